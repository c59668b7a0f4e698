/*
 * Holds one administrative division: its code and its display name, both set by the constructor,
 * with no setters.
 */
package com.selbetec.model;

/**
 * 省市区
 */
public class City_Model {

	public String city_id;// 行政区划代码
	public String city_name;// 名称

	public City_Model(String city_id, String city_name) {
		this.city_id = city_id;
		this.city_name = city_name;
	}

	public String getCity_id() {
		return city_id;
	}

	public String getCity_name() {
		return city_name;
	}

}
