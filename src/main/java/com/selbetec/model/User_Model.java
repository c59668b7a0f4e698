/*
 * Holds the same String profile fields as User_Info plus id, enddt, mobuser and stat, and stores
 * one instance on the device. save Java-serializes the object, Base64-encodes the bytes and writes
 * the text under the key "user" in the private SharedPreferences file "user". readFromFile
 * reverses those steps, and clear empties that file. save and readFromFile catch every exception
 * and report failure only through their return value, false or null. Getters map null to "",
 * except getId, which gives "0", and the enddt, mobuser and stat getters, which return null as
 * stored.
 */
package com.selbetec.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.codec.binary.Base64;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing or
 * retyping a field changes it, so a record saved before the change no longer deserializes and
 * readFromFile returns null.
 */
public class User_Model implements Serializable {

	public String id;
	public String hylx;// 会员等级
	public String usertype;
	public String sex;// 性别
	public String sf;// 省份
	public String dq;// 地区
	public String xq;// 县区
	
	/**
	 * The full constructor doesn't take enddt, mobuser or stat, so these stay null unless set
	 * afterwards.
	 */
	public String enddt;
	public String mobuser;
	public String stat;
	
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
	
	public User_Model(){
		
	}
	
	/**
	 * Takes 25 String values by position in field order, starting with id, so swapped arguments
	 * compile and land in the wrong fields.
	 */
	public User_Model(String id, String hylx, String usertype, String sex,
			String sf, String dq, String xq, String contact, String tel,
			String mobile, String moretel, String qq, String email,
			String company, String address, String http, String locked,
			String ifsfyz, String ifjzyz, String ifxszyz, String ifmsyz,
			String ifzzyz, String ifbzj, String bzj, String xypf) {
		this.id = id;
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

	public String getId() {
		// When id is null, writes "0" into the field as well as returning it, so a read changes
		// the object and a later save stores "0" rather than null.
		if(id==null){
			id="0";
		}
		return id;
	}

	public void setId(String id) {
		this.id = id;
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
	 * Unlike the getters above, this one and the next two return the raw field, so callers can get
	 * null here.
	 */
	public String getEnddt() {
		return enddt;
	}

	public void setEnddt(String enddt) {
		this.enddt = enddt;
	}

	public String getMobuser() {
		return mobuser;
	}

	public void setMobuser(String mobuser) {
		this.mobuser = mobuser;
	}

	public String getStat() {
		return stat;
	}

	public void setStat(String stat) {
		this.stat = stat;
	}

	public String nullToKong(String string){
		if(string==null){
			string="";
		}
		return string;
	}
	

	/**
	 * Removes every key in the "user" preferences file, not only the "user" entry. After this,
	 * readFromFile finds the "" default and returns null.
	 */
	public static void clear(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear().commit();
	}
	

	/**
	 * Serializes the whole object, including enddt, mobuser and stat, and replaces any record
	 * saved earlier under the same key.
	 */
	public boolean save(Context context) {
		boolean isSuccess = false;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(this);
			// SharedPreferences stores strings, so the binary serialized form is Base64-encoded
			// into plain ASCII text.
			String userBase64 = new String(Base64.encodeBase64(baos.toByteArray()));
			SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("user", userBase64);
			// commit() writes to storage before returning, unlike apply(), so it blocks the
			// calling thread.
			editor.commit();
			isSuccess = true;
		} catch (Exception e) {

		}
		// False means an exception was thrown before isSuccess was set.
		return isSuccess;
	}
	

	/**
	 * Returns null when nothing is stored, when the stored text doesn't deserialize, or on any
	 * other exception, so callers must check for null before use.
	 */
	public static User_Model readFromFile(Context context) {
		User_Model user = null;
		try {
			SharedPreferences preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
			String userBase64 = preferences.getString("user", "");
			// When no value is stored, the "" default decodes to an empty array. The
			// ObjectInputStream constructor then throws on the missing stream header, and the
			// catch leaves user null.
			byte[] base64Bytes = Base64.decodeBase64(userBase64.getBytes());
			ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
			ObjectInputStream ois = new ObjectInputStream(bais);
			// The cast throws ClassCastException if the stream holds another type, and that
			// exception is caught like any other failure.
			user = (User_Model) ois.readObject();
		} catch (Exception e) {

		}

		return user;
	}
	
}
