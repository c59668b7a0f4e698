/*
 * Carries an integer code between event threads; CITY_CHOOSE_MSG_UPDATELIST asks for a list
 * refresh.
 */
package com.selbetec.choose;

/**
 * choose消息对象
 */
public class City_Choose_Message {

	/**
	 * UpdateList
	 */
	public static final int CITY_CHOOSE_MSG_UPDATELIST = 100;

	/*消息类型*/
	public int code;

	public City_Choose_Message(int code) {
		this.code = code;
	}

}
