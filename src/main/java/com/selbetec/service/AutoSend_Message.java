/*
 * Pairs a message type code and a payload of any type with the AutoSend_Model record the message
 * concerns; only that record has a getter.
 */
package com.selbetec.service;

import com.selbetec.model.AutoSend_Model;

/**
 * 后台自动发布消息对象
 */
public class AutoSend_Message {

	/*消息类型*/
	public int code;
	/*携带消息*/
	public Object obj;
	/*发布的记录*/
	public AutoSend_Model autoSend_Model;

	public AutoSend_Message(int code, Object obj, AutoSend_Model autoSend_Model) {
		this.code = code;
		this.obj = obj;
		this.autoSend_Model = autoSend_Model;
	}

	public AutoSend_Model getAutoSend_Model() {
		return autoSend_Model;
	}

}
