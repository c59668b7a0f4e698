/*
 * Pairs a message type code with a payload of any type, both public and also readable through
 * getters.
 */
package com.selbetec.mine;

/**
 * 我的关注消息对象
 */
public class Mine_Focus_Message {

	/*消息类型*/
	public int code;
	/*携带消息*/
	public Object obj;

	public Mine_Focus_Message(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

	public int getCode() {
		return code;
	}

	public Object getObj() {
		return obj;
	}

}
