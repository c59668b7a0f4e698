/*
 * Pairs a message type code with a payload of any type, both also readable through getters.
 */
package com.selbetec.search;

/**
 * 搜索列表消息对象
 */
public class Search_List_Message {

	/*消息类型*/
	public int code;
	/*携带消息*/
	public Object obj;

	public Search_List_Message(int code, Object obj) {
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
