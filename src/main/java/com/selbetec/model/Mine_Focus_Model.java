/*
 * Row in the "focus" table describing one followed route: a category plus a start and end
 * location, each split into province, city and area. The location getters replace null with "" and
 * store it back in the field, while getCategory returns the field as is and may give null.
 * DB_Model lists, saves and deletes these rows.
 */
package com.selbetec.model;

import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "focus")
public class Mine_Focus_Model {

	public int id;// Id
	public String category;// 关注种类
	public String start_province;// 起始地：省份
	public String start_city;// 起始地：城市
	public String start_area;// 起始地：县城
	public String end_provice;// 目的地：省份
	public String end_city;// 目的地：城市
	public String end_area;// 目的地：县城

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCategory() {
		// No null check here, unlike the location getters, so callers must handle null.
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getStart_province() {
		if (start_province == null) {
			start_province = "";
		}
		return start_province;
	}

	public void setStart_province(String start_province) {
		this.start_province = start_province;
	}

	public String getStart_city() {
		if (start_city == null) {
			start_city = "";
		}
		return start_city;
	}

	public void setStart_city(String start_city) {
		this.start_city = start_city;
	}

	public String getStart_area() {
		if (start_area == null) {
			start_area = "";
		}
		return start_area;
	}

	public void setStart_area(String start_area) {
		this.start_area = start_area;
	}

	public String getEnd_provice() {
		if (end_provice == null) {

			end_provice = "";
		}
		return end_provice;
	}

	public void setEnd_provice(String end_provice) {
		this.end_provice = end_provice;
	}

	public String getEnd_city() {
		if (end_city == null) {

			end_city = "";
		}
		return end_city;
	}

	public void setEnd_city(String end_city) {
		this.end_city = end_city;
	}

	public String getEnd_area() {
		if (end_area == null) {
			end_area = "";
		}
		return end_area;
	}

	public void setEnd_area(String end_area) {
		this.end_area = end_area;
	}

	/**
	 * Sets every field, id included, so the caller picks the id.
	 */
	public Mine_Focus_Model(int id, String category, String start_province,
			String start_city, String start_area, String end_provice,
			String end_city, String end_area) {
		super();
		this.id = id;
		this.category = category;
		this.start_province = start_province;
		this.start_city = start_city;
		this.start_area = start_area;
		this.end_provice = end_provice;
		this.end_city = end_city;
		this.end_area = end_area;
	}

	/**
	 * Empty instance for code that creates the class without arguments and fills it through
	 * setters or fields afterwards.
	 */
	public Mine_Focus_Model() {
		super();
	}

}
