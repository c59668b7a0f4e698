/*
 * Builds one Search_list_item row per Search_Content_Model in dataList, showing the sender name, a
 * route from start to end address, the time and the content, plus a button that calls the row's
 * mobile number. The row count comes from dataList rather than from the ArrayAdapter's own items.
 */
package com.selbetec.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.haarman.listviewanimations.ArrayAdapter;
import com.selbetec.main.MyApplication;
import com.selbetec.model.Search_Content_Model;
import com.selbetec.views.Search_list_item;

import java.util.ArrayList;

public class Mine_Send_Adapter extends ArrayAdapter<Integer> {

	private ArrayList<Search_Content_Model> dataList;
	private MyApplication myApplication;
	private Context context;

	public MyApplication getMyApplication() {
		// The context must be an Activity, since the application is read through it; the result is
		// cached after the first call.
		if (myApplication == null) {
			myApplication = (MyApplication) ((Activity) context).getApplication();
		}
		return myApplication;
	}
	

	public Mine_Send_Adapter(Context context,
			ArrayList<Search_Content_Model> datalist) {
		this.context = context;
		this.dataList = datalist;
	}

	@Override
	public int getCount() {
		return dataList != null ? dataList.size() : 0;
	}

	@Override
	public Integer getItem(int position) {
		return super.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Search_list_item view = null;
		if (convertView == null) {
			view = new Search_list_item(context, getMyApplication().pro,
					getMyApplication().screenW, getMyApplication().screenH);
		} else {
			// Recycled rows are reused by casting, which assumes every row view in this list is a
			// Search_list_item.
			view = (Search_list_item) convertView;
		}
		final Search_Content_Model content_Model = dataList.get(position);
		view.category_tv.setText("[" + content_Model.getUname() + "]");

		String startString = content_Model.getZhds() + content_Model.getZhdz();
		// When the two start parts join to an empty string, the text is rebuilt with getZhsf() in
		// front; the end address below follows the same rule.
		if (startString == null || startString.length() <= 0) {
			startString = content_Model.getZhsf() + content_Model.getZhds()
					+ content_Model.getZhdz();
		}
		String endString = content_Model.getXhds() + content_Model.getXhdz();
		if (endString == null || endString.length() <= 0) {
			endString = content_Model.getXhsf() + content_Model.getXhds()
					+ content_Model.getXhdz();
		}

		view.title_tv.setText(startString + " - " + endString);
		view.time_tv.setText(content_Model.getFcdt());
		view.content_tv.setText(content_Model.getContent());
		view.phone_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The row is looked up by position at click time, so the number comes from
				// whatever dataList holds there when the button is pressed.
				Search_Content_Model content_Model = dataList
						.get(position);
				

				// ACTION_CALL places the call directly instead of opening the dialer.
				Intent intent = new Intent(Intent.ACTION_CALL,
						Uri.parse("tel:" + content_Model.getMobile()));
				context.startActivity(intent);
			}
		});

		return view;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}
}
