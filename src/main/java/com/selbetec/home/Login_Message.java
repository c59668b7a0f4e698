/*
 * Pairs a message type code with a payload of any type; the code also has a getter.
 */
package com.selbetec.home;

/**
 * 登陆消息对象
 */
public class Login_Message {

	/*消息类型*/
	public int code;
	/*携带消息*/
	public Object obj;

	public Login_Message(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

	public int getCode() {
		return code;
	}

}
