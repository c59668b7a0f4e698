/*
 * Holds the server's answer when listing the user's posts: a status code, a message and the posts.
 */
package com.selbetec.model;

import java.util.List;

/**
 * 我发布的信息结果
 */
public class Mine_Send_Result_Model {

	public int code;// 0为成功
	public String msg;// 服务器提示
	public List<Search_Content_Model> list;// 我发布的信息

	public String getMsg() {
		return msg;
	}

	public List<Search_Content_Model> getList() {
		return list;
	}

}
