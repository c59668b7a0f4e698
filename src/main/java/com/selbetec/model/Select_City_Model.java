/*
 * Holds a chosen province, city and county by name; being Serializable, it can travel in Intent
 * extras. toString joins the parts for display.
 */
package com.selbetec.model;

import java.io.Serializable;

/**
 * 选择的省市区
 */
public class Select_City_Model implements Serializable {

	public String provice;// 省份
	public String city;// 城市
	public String area;// 县区

	public Select_City_Model() {
	}

	public Select_City_Model(String provice, String city, String area) {
		this.provice = provice;
		this.city = city;
		this.area = area;
	}

	public String getProvice() {
		return provice;
	}

	public void setProvice(String provice) {
		this.provice = provice;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	/**
	 * The parts chosen, separated by spaces; null and "" parts are left out.
	 */
	@Override
	public String toString() {
		// Province "A", city null and area "C" give "A C"; all three null or empty give "".
		String result = "";
		for (String part : new String[] { provice, city, area }) {
			if (part != null && part.length() > 0) {
				// A space goes in only once result already holds a part, so there is never a
				// leading or trailing space.
				result += (result.length() > 0 ? " " : "") + part;
			}
		}
		return result;
	}

}
