/*
 * Holds the filters for one search: a category, keywords, and optional start and end locations.
 * search_getContent reads them through the getters and sends only values that are non-null and
 * non-empty, so any field may be left unset. The class implements Serializable.
 */
package com.selbetec.model;

import java.io.Serializable;

/**
 * 搜索条件实体
 */
public class Search_Conditions_Model implements Serializable
{
	public String category;	//信息类别
	public String keywords;	//搜索关键字
	public Select_City_Model startCity;	//出发地
	public Select_City_Model endCity;		//目的地
	
	public Search_Conditions_Model()
	{
	}


	/**
	 * The fields are public as well, so the setters are not the only way to change them, and any
	 * of the four may be null.
	 */
	public Search_Conditions_Model(String category, String keywords,
			Select_City_Model startCity, Select_City_Model endCity)
	{
		super();
		this.category = category;
		this.keywords = keywords;
		this.startCity = startCity;
		this.endCity = endCity;
	}


	public String getCategory()
	{
		return category;
	}


	public void setCategory(String category)
	{
		this.category = category;
	}


	public String getKeywords()
	{
		return keywords;
	}


	public void setKeywords(String keywords)
	{
		this.keywords = keywords;
	}


	public Select_City_Model getStartCity()
	{
		return startCity;
	}


	public void setStartCity(Select_City_Model startCity)
	{
		this.startCity = startCity;
	}


	public Select_City_Model getEndCity()
	{
		return endCity;
	}


	public void setEndCity(Select_City_Model endCity)
	{
		this.endCity = endCity;
	}

	
}
