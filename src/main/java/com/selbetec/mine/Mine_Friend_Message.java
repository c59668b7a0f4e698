/*
 * Pairs a message type code with a payload object of any type.
 */
package com.selbetec.mine;

/**
 * 好友列表消息对象
 */
public class Mine_Friend_Message {

	/*消息类型*/
	public int code;
	/*携带消息*/
	public Object obj;

	public Mine_Friend_Message(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

}
