/*
 * Holds one post sent automatically in the background: its text, category and validity, a start
 * and a destination place, each as province, city, county and detail, and the send time. The
 * afinal @Table annotation maps the class to the autosend table. Every field is public, so it can
 * be read or written directly as well as through the accessors below.
 */
package com.selbetec.model;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 后台自动发布的信息
 */
@Table(name = "autosend")
public class AutoSend_Model {

	public int id;// Id
	public String content;// 信息内容
	public String category;// 信息类别
	public String yxq;// 有效期
	public String start_province;// 起始地：省份
	public String start_city;// 起始地：城市
	public String start_area;// 起始地：县城
	public String start_Detail;// 起始地：详址
	public String end_provice;// 目的地：省份
	public String end_city;// 目的地：城市
	public String end_area;// 目的地：县城
	public String end_Detail;// 目的地：详址
	/**
	 * Milliseconds kept as text, so comparing or sorting needs parsing first: as strings "9000"
	 * sorts after "10000" because the first characters are compared.
	 */
	public String send_Time;// 发送时间(毫秒)

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getYxq() {
		return yxq;
	}

	public void setYxq(String yxq) {
		this.yxq = yxq;
	}

	public String getStart_province() {
		return start_province;
	}

	public void setStart_province(String start_province) {
		this.start_province = start_province;
	}

	public String getStart_city() {
		return start_city;
	}

	public void setStart_city(String start_city) {
		this.start_city = start_city;
	}

	public String getStart_area() {
		return start_area;
	}

	public void setStart_area(String start_area) {
		this.start_area = start_area;
	}

	public String getStart_Detail() {
		return start_Detail;
	}

	public String getEnd_provice() {
		return end_provice;
	}

	public void setEnd_provice(String end_provice) {
		this.end_provice = end_provice;
	}

	public String getEnd_city() {
		return end_city;
	}

	public void setEnd_city(String end_city) {
		this.end_city = end_city;
	}

	public String getEnd_area() {
		return end_area;
	}

	public void setEnd_area(String end_area) {
		this.end_area = end_area;
	}

	public String getEnd_Detail() {
		return end_Detail;
	}

	public void setSend_Time(String send_Time) {
		this.send_Time = send_Time;
	}

}
