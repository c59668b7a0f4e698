/*
 * Database row for the "friend" table, with one public string field per profile attribute plus an
 * int id. Getters turn null into "" through nullToKong without touching the field, except
 * getUser_id, which writes "0" into it. The static create fills every field at once from raw
 * values, and createWithUserModel builds a row from a User_Model by passing its fields in the same
 * order. DB_Model saves, finds and deletes these rows, matching on user_id.
 */
package com.selbetec.model;

import net.tsz.afinal.annotation.sqlite.Table;

/**
 * 好友信息
 */
@Table(name = "friend")
public class Friend_Model {

	/**
	 * Separate from user_id: the user's identifier goes into user_id, and create never sets this
	 * field, so new instances keep 0 here.
	 */
	public int id;
	/**
	 * DB_Model.isFriend and deleteFriend match on this value as a quoted string in their
	 * where-clauses.
	 */
	public String user_id;
	public String hylx;
	public String usertype;
	public String sex;
	public String sf;
	public String dq;
	public String xq;
	public String contact;
	public String tel;
	public String mobile;
	public String moretel;
	public String qq;
	public String email;

	public String company;
	public String address;
	public String http;

	public String locked;
	public String ifsfyz;
	public String ifjzyz;
	public String ifxszyz;
	public String ifmsyz;

	public String ifzzyz;
	public String ifbzj;
	public String bzj;

	public String xypf;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUser_id() {
		if (user_id == null) {

			// Unlike the other getters, a missing id becomes "0" rather than "", and it is stored
			// back in the field, so after this call the instance holds "0".
			user_id = "0";
		}
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getHylx() {
		return nullToKong(hylx);
	}

	public void setHylx(String hylx) {
		this.hylx = hylx;
	}

	public String getUsertype() {
		return nullToKong(usertype);
	}

	public void setUsertype(String usertype) {
		this.usertype = usertype;
	}

	public String getSex() {
		return nullToKong(sex);
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getSf() {
		return nullToKong(sf);
	}

	public void setSf(String sf) {
		this.sf = sf;
	}

	public String getDq() {
		return nullToKong(dq);
	}

	public void setDq(String dq) {
		this.dq = dq;
	}

	public String getXq() {
		return nullToKong(xq);
	}

	public void setXq(String xq) {
		this.xq = xq;
	}

	public String getContact() {
		return nullToKong(contact);
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getTel() {
		return nullToKong(tel);
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getMobile() {
		return nullToKong(mobile);
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMoretel() {
		return nullToKong(moretel);
	}

	public void setMoretel(String moretel) {
		this.moretel = moretel;
	}

	public String getQq() {
		return nullToKong(qq);
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getEmail() {
		return nullToKong(email);
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCompany() {
		return nullToKong(company);
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getAddress() {
		return nullToKong(address);
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getHttp() {
		return nullToKong(http);
	}

	public void setHttp(String http) {
		this.http = http;
	}

	public String getLocked() {
		return nullToKong(locked);
	}

	public void setLocked(String locked) {
		this.locked = locked;
	}

	public String getIfsfyz() {
		return nullToKong(ifsfyz);
	}

	public void setIfsfyz(String ifsfyz) {
		this.ifsfyz = ifsfyz;
	}

	public String getIfjzyz() {
		return nullToKong(ifjzyz);
	}

	public void setIfjzyz(String ifjzyz) {
		this.ifjzyz = ifjzyz;
	}

	public String getIfxszyz() {
		return nullToKong(ifxszyz);
	}

	public void setIfxszyz(String ifxszyz) {
		this.ifxszyz = ifxszyz;
	}

	public String getIfmsyz() {
		return nullToKong(ifmsyz);
	}

	public void setIfmsyz(String ifmsyz) {
		this.ifmsyz = ifmsyz;
	}

	public String getIfzzyz() {
		return nullToKong(ifzzyz);
	}

	public void setIfzzyz(String ifzzyz) {
		this.ifzzyz = ifzzyz;
	}

	public String getIfbzj() {
		return nullToKong(ifbzj);
	}

	public void setIfbzj(String ifbzj) {
		this.ifbzj = ifbzj;
	}

	public String getBzj() {
		return nullToKong(bzj);
	}

	public void setBzj(String bzj) {
		this.bzj = bzj;
	}

	public String getXypf() {
		return nullToKong(xypf);
	}

	public void setXypf(String xypf) {
		this.xypf = xypf;
	}

	/**
	 * Only the local parameter is replaced, so the field stays null and just the returned value
	 * changes.
	 */
	public String nullToKong(String string) {
		if (string == null) {
			string = "";
		}
		return string;
	}

	/**
	 * 创建好友信息
	 */
	public static Friend_Model create(String user_id, String hylx,
			String usertype, String sex, String sf, String dq, String xq,
			String contact, String tel, String mobile, String moretel,
			String qq, String email, String company, String address,
			String http, String locked, String ifsfyz, String ifjzyz,
			String ifxszyz, String ifmsyz, String ifzzyz, String ifbzj,
			String bzj, String xypf) {
		// Fields are assigned directly, not through the setters, so null arguments stay null and
		// id stays 0.
		Friend_Model model = new Friend_Model();
		model.user_id = user_id;
		model.hylx = hylx;
		model.usertype = usertype;
		model.sex = sex;
		model.sf = sf;
		model.dq = dq;
		model.xq = xq;
		model.contact = contact;
		model.tel = tel;
		model.mobile = mobile;
		model.moretel = moretel;
		model.qq = qq;
		model.email = email;
		model.company = company;
		model.address = address;
		model.http = http;
		model.locked = locked;
		model.ifsfyz = ifsfyz;
		model.ifjzyz = ifjzyz;
		model.ifxszyz = ifxszyz;
		model.ifmsyz = ifmsyz;
		model.ifzzyz = ifzzyz;
		model.ifbzj = ifbzj;
		model.bzj = bzj;
		model.xypf = xypf;

		return model;
	}

	/**
	 * 将user转换为friend
	 */
	public static Friend_Model createWithUserModel(User_Model user) {

		// Every parameter is a String, so a swapped argument would still compile; the order must
		// match create's list exactly, and the user's id lands in user_id.
		Friend_Model model = Friend_Model.create(user.id, user.hylx,
				user.usertype, user.sex, user.sf, user.dq, user.xq,
				user.contact, user.tel, user.mobile, user.moretel, user.qq,
				user.email, user.company, user.address, user.http, user.locked,
				user.ifsfyz, user.ifjzyz, user.ifxszyz, user.ifmsyz,
				user.ifzzyz, user.ifbzj, user.bzj, user.xypf);

		return model;
	}

}
