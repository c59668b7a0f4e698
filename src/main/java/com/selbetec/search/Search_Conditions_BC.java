/*
 * Base for the search-conditions screen, holding the chosen start and end cities and a lazily
 * cached application object that supplies screen metrics.
 */
package com.selbetec.search;

import android.content.Intent;

import com.selbetec.main.Base_Activity;
import com.selbetec.main.MyApplication;
import com.selbetec.model.Select_City_Model;

public abstract class Search_Conditions_BC extends Base_Activity
{
	/**
	 * Both stay null until the user picks a city, and are passed on as null if no city is picked.
	 */
	protected Select_City_Model startCity;
	protected Select_City_Model endCity;
	
	protected MyApplication myApplication;
	public MyApplication getMyApplication()
	{
		if (myApplication == null)
			myApplication = (MyApplication) getApplication();
		return myApplication;
	}
	
	protected void setReturnExtra(Intent data, Select_City_Model select)
	{		
		select = new Select_City_Model(data.getStringExtra("key_province"), data.getStringExtra("key_city"), data.getStringExtra("key_area"));
	}
}
