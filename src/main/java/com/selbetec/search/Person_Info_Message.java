/*
 * Pairs a message type code with a payload of any type, which also has a getter.
 */
package com.selbetec.search;

/**
 * 用户信息消息对象
 */
public class Person_Info_Message {

	/*消息类型*/
	public int code;
	/*携带消息*/
	public Object obj;

	public Person_Info_Message(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

	public Object getObj() {
		return obj;
	}

}
