/*
 * Holds the text of one notice or advertisement.
 */
package com.selbetec.model;

/**
 * 公告/广告信息
 */
public class Notice_Model {

	public String content;// 内容

	public String getContent() {
		return content;
	}

}
