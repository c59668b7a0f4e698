/*
 * Pairs a message type code with a payload object of any type.
 */
package com.selbetec.home;

/**
 * 首页消息对象
 */
public class Home_Message {

	/*消息类型*/
	public int code;
	/*携带消息*/
	public Object obj;

	public Home_Message(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

}
