/*
 * Collects search filters (category, keywords, start city and end city) and returns them to the
 * caller as one Search_Conditions_Model. Category and cities are chosen in child activities
 * started for a result, and onActivityResult writes each pick into the screen and the inherited
 * city fields. Pressing search reads the text fields, turns empty or all-category values into
 * null, and finishes with the model under INTENT_RESULT_KEY.
 */
package com.selbetec.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.choose.City_Choose_VC;
import com.selbetec.choose.Options_Choose_VC;
import com.selbetec.constant.Const;
import com.selbetec.model.Search_Conditions_Model;
import com.selbetec.model.Select_City_Model;
import com.selbetec.views.Search_conditions;

public class Search_Conditions_VC extends Search_Conditions_BC
{
	private Search_conditions view;

	/**
	 * Launchers must supply a String category under this key, because onCreate calls equals on it.
	 */
	public static final String INTENT_CATEGORY_KEY = "Search_Conditions_CATEGORY";

	/**
	 * These values are request codes for startActivityForResult and are matched again in
	 * onActivityResult.
	 */
	public static final int SEARCH_CONDITIONS_MSG_CATEGORY = 100;
	public static final int SEARCH_CONDITIONS_MSG_START = 2;
	public static final int SEARCH_CONDITIONS_MSG_END = 3;

	public static final String INTENT_RESULT_KEY = "Search_Conditions_result";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		view = new Search_conditions(this, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		setContentView(view);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		String category = bundle.getString(INTENT_CATEGORY_KEY);
		// A "找货" or "找车" category fixes the label to "货源" or "车源" and disables the picker; any
		// other value leaves the category choosable.
		if (category.equals("找货"))
		{
			view.category_content.setText("货源");
			view.category_btn.setEnabled(false);
		}
		else if (category.equals("找车"))
		{
			view.category_content.setText("车源");
			view.category_btn.setEnabled(false);
		}
		setListener();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A child activity that closes without returning data leaves the current selection
		// unchanged.
		if (data == null)
			return;
		switch (requestCode)
		{
		case SEARCH_CONDITIONS_MSG_START:
			// The picked city is rebuilt from three string extras, and the screen shows whatever
			// its toString returns.
			startCity = new Select_City_Model(data.getStringExtra("key_province"), data.getStringExtra("key_city"), data.getStringExtra("key_area"));
			view.start_content.setText(startCity.toString());
			break;
		case SEARCH_CONDITIONS_MSG_END:
			endCity = new Select_City_Model(data.getStringExtra("key_province"), data.getStringExtra("key_city"), data.getStringExtra("key_area"));
			view.end_content.setText(endCity.toString());
			break;
		case SEARCH_CONDITIONS_MSG_CATEGORY:
			// The option picker returns its choice as a serializable extra, which is cast to
			// String here.
			String result = (String) data.getSerializableExtra("option_result_datalist");
			view.category_content.setText(result);
			break;
		}
	}

	@Override
	public EventMessage initEventMessage()
	{
		return new EventMessage();
	}

	public void setListener()
	{
		view.back_btn.setOnClickListener(this);
		view.category_btn.setOnClickListener(this);
		view.origin_btn.setOnClickListener(this);
		view.destination_btn.setOnClickListener(this);
		view.search_btn.setOnClickListener(this);
	}

	@Override
	public void onMessageMainThread(Object message)
	{

	}

	@Override
	public void onMessageBackgroundThread(Object message)
	{

	}

	@Override
	public void onMessage(Object message)
	{

	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == view.back_btn.getId())
			finish();
		else if (v.getId() == view.category_btn.getId())
		{
			Intent intent = new Intent(this, Options_Choose_VC.class);
			Bundle bundle = new Bundle();
			// The picker receives the full category list, and its chosen entry comes back under
			// request code 100.
			bundle.putSerializable("option_datalist", Const.getSearch_Category_List());
			intent.putExtras(bundle);
			startActivityForResult(intent, SEARCH_CONDITIONS_MSG_CATEGORY);
		}
		else if (v.getId() == view.origin_btn.getId())
		{
			Intent intent = new Intent(this, City_Choose_VC.class);
			startActivityForResult(intent, SEARCH_CONDITIONS_MSG_START);
		}
		else if (v.getId() == view.destination_btn.getId())
		{
			Intent intent = new Intent(this, City_Choose_VC.class);
			startActivityForResult(intent, SEARCH_CONDITIONS_MSG_END);
		}
		else if (v.getId() == view.search_btn.getId())
		{
			String category = null;
			// An empty category or "全部" sends a null category.
			if (view.category_content.getText().toString().trim().length() > 0)
			{
				category = view.category_content.getText().toString().trim();
				if (category.equals("全部"))
					category = null;
			}
			
			// An empty keyword field sends null keywords.
			String keywords = null;
			if (view.keyword_content.getText().toString().trim().length() > 0)
			{
				keywords = view.keyword_content.getText().toString().trim();
			}
			
			// Cities that were never picked are passed as null. Example: category "全部", blank
			// keywords and only a start city give a model of (null, null, startCity, null).
			returnResult(new Search_Conditions_Model(category, keywords, startCity, endCity));
		}
	}

	protected void returnResult(Search_Conditions_Model select)
	{
		// The model travels as a Serializable extra, so Search_Conditions_Model and the city
		// models it holds must be serializable.
		Intent result = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable(INTENT_RESULT_KEY, select);
		result.putExtras(bundle);
		// The result code is 1, not RESULT_OK (-1); Search_List_VC only checks that data is present.
		setResult(1, result);
		// Finishing here hands the result back to the launching activity.
		finish();
	}
}
