/*
 * Pairs a message type code with a payload of any type.
 */
package com.selbetec.send;

/**
 * 信息发布消息对象
 */
public class Send_Message {

	/*消息类型*/
	public int code;
	/*携带消息*/
	public Object obj;

	public Send_Message(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

}
