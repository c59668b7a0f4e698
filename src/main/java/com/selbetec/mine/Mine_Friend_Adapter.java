/*
 * Shows each Friend_Model as a Mine_friend_list_item row with contact name, mobile number, type
 * and region, plus a phone button that calls the friend's number.
 */
package com.selbetec.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selbetec.main.MyApplication;
import com.selbetec.model.Friend_Model;
import com.selbetec.views.Mine_friend_list_item;

import java.util.List;

public class Mine_Friend_Adapter extends BaseAdapter {
	public Context context;
	public List<Friend_Model> list;
	private MyApplication myApplication;

	public MyApplication getMyApplication() {
		if (myApplication == null) {
			myApplication = (MyApplication) ((Activity) context).getApplication();
		}
		return myApplication;
	}

	public Mine_Friend_Adapter(Context context, List<Friend_Model> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Friend_Model model = list.get(position);
		Mine_friend_list_item item = null;
		// A recycled row is reused; otherwise a new item view is built with the application's
		// scaling values.
		if (convertView == null) {
			item = new Mine_friend_list_item(context, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		}else {
			item = (Mine_friend_list_item) convertView;
		}
		
		item.name.setText(model.getContact());
		item.phone.setText(model.getMobile());
		// Type joins two fields with " - "; the region concatenates three fields with no
		// separator.
		item.type.setText(model.getHylx() + " - " + model.getUsertype());
		item.city.setText(model.getSf() + model.getDq() + model.getXq());
		// The listener is replaced on every bind, so a reused row always calls the record at its
		// current position.
		item.phone_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The record is looked up again at click time, so it reflects the list contents
				// then, not when the row was bound.
				Friend_Model model = list.get(position);
				// ACTION_CALL starts the call directly rather than opening the dialler, which on
				// Android needs the call-phone permission.
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + model.getMobile()));
				context.startActivity(intent);
			}
		});
		return item;
	}
}
