/*
 * Holds the server's status code and message after posting or deleting.
 */
package com.selbetec.model;

/**
 * 发布/删除结果
 */
public class Send_Result_Model {

	public int code;// 0为成功
	public String msg;// 服务器提示

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

}
