/*
 * Holds a user's profile as plain String fields. Each field has a getter that turns null into an
 * empty string and a setter that stores the value unchanged. The fields are public, so code that
 * reads them directly sees null where a getter would give "". No value is checked or converted, so
 * amounts, scores and flags all stay as text.
 */
package com.selbetec.model;

/**
 * Every field is a String, including those the comments mark as amounts, scores and checks, so any
 * parsing into numbers or booleans is left to the caller.
 */
public class User_Info {
	
	public String hylx;// 会员等级
	public String usertype;
	public String sex;// 性别
	public String sf;// 省份
	public String dq;// 地区
	public String xq;// 县区
	
	
	public String contact;// 姓名
	
	public String tel;// 电话
	public String mobile;// 手机
	
	public String moretel;// 备用电话
	public String qq;// QQ
	
	public String email;// 邮箱
	public String company;// 所属企业
	
	public String address;// 通信地址
	public String http;
	
	public String locked;// 余额
	
	public String ifsfyz;// 身份证是否验证	
	public String ifjzyz;// 地址是否验证	
	public String ifxszyz;// 现实照是否验证
	public String ifmsyz;// 名税是否验证
	public String ifzzyz;// 组织机构是否验证
	
	public String ifbzj;// 判断是否交过保证金
	public String bzj;// 判断是否交过保证金数额
	public String xypf;// 判断信用评分
	
	
	/**
	 * Leaves every field null; each getter then returns "" until a setter or a direct assignment
	 * fills it.
	 */
	public User_Info(){
		
	}
	
	/**
	 * All 24 parameters are Strings taken by position in the same order as the field declarations,
	 * so swapping two arguments still compiles and silently stores the values in the wrong fields.
	 */
	public User_Info(String hylx, String usertype, String sex, String sf,
			String dq, String xq, String contact, String tel, String mobile,
			String moretel, String qq, String email, String company,
			String address, String http, String locked, String ifsfyz,
			String ifjzyz, String ifxszyz, String ifmsyz, String ifzzyz,
			String ifbzj, String bzj, String xypf) {
		this.hylx = hylx;
		this.usertype = usertype;
		this.sex = sex;
		this.sf = sf;
		this.dq = dq;
		this.xq = xq;
		this.contact = contact;
		this.tel = tel;
		this.mobile = mobile;
		this.moretel = moretel;
		this.qq = qq;
		this.email = email;
		this.company = company;
		this.address = address;
		this.http = http;
		this.locked = locked;
		this.ifsfyz = ifsfyz;
		this.ifjzyz = ifjzyz;
		this.ifxszyz = ifxszyz;
		this.ifmsyz = ifmsyz;
		this.ifzzyz = ifzzyz;
		this.ifbzj = ifbzj;
		this.bzj = bzj;
		this.xypf = xypf;
	}

	public String getHylx() {
		// Like every getter in this class, goes through nullToKong: a null field reads as "", and
		// a stored value such as "2" comes back as "2".
		return nullToKong(hylx);
	}


	public void setHylx(String hylx) {
		// Setters keep null as given; the mapping to "" happens only when the value is read.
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
		// The value comes back as text, so a caller doing arithmetic must parse it and handle ""
		// for an unset field, which Integer.parseInt rejects with a NumberFormatException.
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
	 * Returns its argument, or "" when it is null. An empty or blank string passes through
	 * unchanged, so callers can't tell a stored "" from a missing value. It reads no field, and
	 * reassigning the parameter doesn't change the caller's reference.
	 */
	public String nullToKong(String string){
		if(string==null){
			string="";
		}
		return string;
	}
	
}
