/*
 * Feeds a list of City_Model entries into a list view, one City_choose_item row per entry showing
 * that entry's name. New rows are built from the pro, screenW and screenH values of the
 * application object, which is looked up from the context on first use. A recycled row keeps its
 * view and only gets new text.
 */
package com.selbetec.choose;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selbetec.main.MyApplication;
import com.selbetec.model.City_Model;
import com.selbetec.views.City_choose_item;

import java.util.ArrayList;

/**
 * 省市区列表适配器
 */
public class City_Choose_Adapter extends BaseAdapter {
	public Context context;
	public ArrayList<City_Model> list;
	private MyApplication myApplication;

	/**
	 * The context is cast to Activity to reach the application, so the adapter needs an Activity
	 * context; the result is cached after the first call.
	 */
	public MyApplication getMyApplication() {
		if (myApplication == null) {
			myApplication = (MyApplication) ((Activity) context).getApplication();
		}
		return myApplication;
	}

	public City_Choose_Adapter(ArrayList<City_Model> list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		City_choose_item item = null;
		if (convertView == null) {
			item = new City_choose_item(context, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		} else {
			item = (City_choose_item) convertView;
		}
		item.name.setText(list.get(position).getCity_name());
		return item;
	}
}
