/*
 * Holds the app's settings (screen size, saved login name and password, remember-password and
 * auto-login flags) as one process-wide instance stored in the private SharedPreferences file
 * "config". getDefault loads it once by reading the "config" string, Base64-decoding it and
 * deserializing it, and falls back to a blank instance if that fails; save reverses this path.
 * clear wipes the file but not the in-memory instance, so getDefault keeps returning the old
 * values until the process restarts.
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

public class Config_Model implements Serializable {

	int screenW, screenH;
	String username, password;
	boolean isRemeberPSW, isAutoLogin;

	public Config_Model(Context context) {
	}

	/**
	 * Neither field is transient, so both are part of the serialized form; sharedPreferences is
	 * never assigned here, and writeObject in save works only while it stays null, because
	 * SharedPreferences is not Serializable.
	 */
	private String tag = "config";
	private SharedPreferences sharedPreferences;

	/**
	 * 屏幕宽度
	 * 
	 * @return
	 */
	public int getScreenW() {
		return screenW;
	}

	public void setScreenW(int screenW) {
		this.screenW = screenW;
	}

	/**
	 * 屏幕高度
	 * 
	 * @return
	 */
	public int getScreenH() {
		return screenH;
	}

	public void setScreenH(int screenH) {
		this.screenH = screenH;
	}

	public String getUsername() {
		// A missing name is replaced by "" and kept in the field, so callers never receive null.
		if (username == null) {
			username = "";
		}
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		if (password == null) {
			// As with username, a missing password reads back as an empty string.
			password = "";
		}
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isRemeberPSW() {
		return isRemeberPSW;
	}

	public void setRemeberPSW(boolean isRemeberPSW) {
		this.isRemeberPSW = isRemeberPSW;
	}

	public boolean isAutoLogin() {
		return isAutoLogin;
	}

	public void setAutoLogin(boolean isAutoLogin) {
		this.isAutoLogin = isAutoLogin;
	}

	private volatile static Config_Model defaultInstance = null;

	public static Config_Model getDefault(Context context) {
		// double checked locking -- need volatile for JRE 1.5
		if (defaultInstance == null) {
			synchronized (Config_Model.class) {
				if (defaultInstance == null) {
					defaultInstance = readFromFile(context);
				}
				// This second check covers the case where nothing is stored or the stored bytes
				// can't be deserialized, so callers always get an instance.
				if (defaultInstance == null) {
					defaultInstance = new Config_Model(context);
				}
			}
		}
		return defaultInstance;
	}

	public static void clear(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"config", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.clear().commit();
	}

	/**
	 * 统一存储入口
	 * 
	 * @return
	 */
	public boolean save(Context context) {
		boolean isSuccess = false;
		try {
			// 个人对象信息
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(this);

			// 序列化结果编码为Base64字符串
			String configBase64 = new String(Base64.encodeBase64(baos
					.toByteArray()));

			SharedPreferences sharedPreferences = context
					.getSharedPreferences("config", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("config", configBase64);

			editor.commit();
			// Set once commit has been called without an exception; commit's own boolean result is
			// not checked.
			isSuccess = true;

		} catch (Exception e) {

		}
		return isSuccess;
	}

	public static Config_Model readFromFile(Context context) {
		Config_Model config = null;
		try {
			SharedPreferences sharedPreferences = context
					.getSharedPreferences("config", Context.MODE_PRIVATE);
			// With nothing stored, the empty default decodes to no bytes, the ObjectInputStream
			// constructor throws on the missing stream header, and the catch leaves config null.
			String configBase64 = sharedPreferences.getString("config", "");

			byte[] base64Bytes = Base64.decodeBase64(configBase64.getBytes());
			ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
			ObjectInputStream ois = new ObjectInputStream(bais);

			// 最后对象模型
			config = (Config_Model) ois.readObject();
		} catch (Exception e) {

		}
		return config;
	}
}
