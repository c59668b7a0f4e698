/*
 * Shows a list of strings passed in by the caller on the Selectcity view and finishes with the
 * tapped string as its result. The public keys and result code defined here are the ones
 * Options_Choose_BC uses to read the list and write the result. onCreate wires the listeners,
 * loads the list from the intent and binds the adapter at once, since no background query is
 * involved. The back button finishes without a result.
 */
package com.selbetec.choose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.views.Selectcity;

/**
 * 选择器VC层

 * {@link Options_Choose_BC}
 */
public class Options_Choose_VC extends Options_Choose_BC {
	/**
	 * 标签
	 */
	public static final String INTENT_KEY = "option_datalist";
	/**
	 * 返回标签
	 */
	public static final String INTENT_RESULT_KEY = "option_result_datalist";
	/**
	 * 返回数据CODE
	 */
	public static final int INTENT_RESULT_CODE = 100;
	/**
	 * view
	 */
	private Selectcity view;

	/**
	 * 适配器
	 */
	private Options_Choose_Adapter choose_Adapter;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new Selectcity(this,getMyApplication().pro
				,getMyApplication().screenW,getMyApplication().screenH);
		setContentView(view);
		setListener();
		setDatalistFromExtra();
		// The caller must supply the list; an empty list leaves the view without an adapter.
		if (datalist.size() > 0) {
			refreshListAdapter();
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onMessageMainThread(Object obj) {
		// Reuses the City_Choose_Message update code; nothing in this class posts such a message
		// itself.
		if (obj.getClass().getSimpleName()
				.equals(City_Choose_Message.class.getSimpleName())) {
			switch (((City_Choose_Message) obj).code) {
			case City_Choose_Message.CITY_CHOOSE_MSG_UPDATELIST:
				refreshListAdapter();
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void onMessageBackgroundThread(Object obj) {

	}

	@Override
	public void onMessage(Object msg) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		if (v instanceof Button) {
			finish();
		}
	}

	@Override
	public EventMessage initEventMessage() {
		return new EventMessage();
	}

	private void setListener() {
		view.back_btn.setOnClickListener(this);
		view.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// The position indexes datalist directly, so the adapter is expected to show rows
				// in the list's order.
				returnResult(datalist.get(position));
			}
		});
	}

	/**
	 * 更新适配器
	 */
	private void refreshListAdapter() {
		// Created once over datalist; later calls only notify.
		if (choose_Adapter == null) {
			choose_Adapter = new Options_Choose_Adapter(datalist, this);
			view.listView.setAdapter(choose_Adapter);
		} else {
			choose_Adapter.notifyDataSetChanged();
		}
	}

}
