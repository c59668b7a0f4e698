/*
 * Binds each stored focus record to a Manage_focus_item row, colouring the category badge by
 * category and showing origin and destination as joined place names. It reads the list it was
 * given directly, so the owner must rebuild or notify it after changing that list.
 */
package com.selbetec.mine;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selbetec.R;
import com.selbetec.main.MyApplication;
import com.selbetec.model.Mine_Focus_Model;
import com.selbetec.views.Manage_focus_item;

import java.util.List;

public class Manage_Focus_Adapter extends BaseAdapter {
	private Context context;
	private List<Mine_Focus_Model> datalist;
	private MyApplication myApplication;

	/**
	 * Cached on first call; the context must be an Activity or the cast fails.
	 */
	public MyApplication getMyApplication() {
		if (myApplication == null) {
			myApplication = (MyApplication) ((Activity) context).getApplication();
		}
		return myApplication;
	}

	public Manage_Focus_Adapter(Context context, List<Mine_Focus_Model> datalist) {
		this.context = context;
		this.datalist = datalist;
	}

	@Override
	public int getCount() {
		return datalist.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are reused when Android passes a convertView, so every field below is set on each
		// call to overwrite the previous record's values.
		if (convertView == null) {
			convertView = new Manage_focus_item(context, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		}
		Manage_focus_item view = (Manage_focus_item) convertView;
		Mine_Focus_Model focus_Model = datalist.get(position);
		// Two category values get their own badge drawables; any other value falls back to the
		// default one.
		if (focus_Model.category.equals("货源")) {
			view.category_back.setBackgroundResource(R.drawable.manage_item_category_back_o);
		} else if (focus_Model.category.equals("车源")) {
			view.category_back.setBackgroundResource(R.drawable.manage_item_category_back_b);
		} else {
			view.category_back.setBackgroundResource(R.drawable.manage_item_category_back);
		}
		view.category.setText(focus_Model.category);
		String start = focus_Model.getStart_city() + focus_Model.getStart_area();
		// City plus area is shown alone. Only when both are empty, for example city "" and area
		// "", does the text fall back to province followed by city and area, which then shows just
		// the province.
		if (start == null || start.length() <= 0) {
			start = focus_Model.getStart_province() + focus_Model.getStart_city() + focus_Model.getStart_area();
		}
		String end = focus_Model.getEnd_city() + focus_Model.getEnd_area();
		if (end == null || end.length() <= 0) {
			end = focus_Model.getEnd_provice() + focus_Model.getEnd_city() + focus_Model.getEnd_area();
		}
		view.start.setText(start);
		view.end.setText(end);
		return convertView;
	}

}
