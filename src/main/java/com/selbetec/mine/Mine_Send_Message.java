/*
 * Pairs a message type code with a payload object of any type.
 */
package com.selbetec.mine;

/**
 * 我发布的信息消息对象
 */
public class Mine_Send_Message {

	/*消息类型*/
	public int code;
	/*携带消息*/
	public Object obj;

	public Mine_Send_Message(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

}
