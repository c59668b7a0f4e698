/*
 * Drives the region picker screen built on City_Choose_BC. onCreate builds the Selectcity view,
 * wires its back button and list, reads the parent id, picks the level and starts the query. The
 * returned Cursor is read in onMessageBackgroundThread, and the posted update message makes
 * onMessageMainThread fill the list. Choosing a province or city opens another instance of this
 * page for the next level, and the results come back through onActivityResult until a page returns
 * to its caller.
 */
package com.selbetec.choose;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.views.Selectcity;

/**
 * 列表选择器VC层

 * {@link City_Choose_BC}
 */
public class City_Choose_VC extends City_Choose_BC {

	private Selectcity view;

	/**
	 * 适配器
	 */
	private City_Choose_Adapter choose_Adapter;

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
		// getLastSelectCity must precede determineCurrentPageCategory, which reads the id it
		// stores, and the query starts last, once the level is known.
		getLastSelectCity();
		determineCurrentPageCategory();
		getDataList();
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
		// A child finishing through returnResult sends an intent; its names are merged and this
		// page passes them on at once, so the pages close in a chain. The back button finishes
		// without setting a result, so no intent arrives and this page stays open.
		if(data!=null)
		{
			getReturnExtra(data);
			returnResult();
		}
		
	}

	@Override
	public void onMessageMainThread(Object obj) {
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
		// Parsing runs off the UI thread; only the adapter refresh is left to the main thread
		// through the posted message.
		if (obj instanceof Cursor) {
			readCursor((Cursor) obj);
			eventMessage.post(new City_Choose_Message(City_Choose_Message.CITY_CHOOSE_MSG_UPDATELIST));
		}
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
				// The "全部" row clears the name at the current level and returns at once. On the
				// province level the row only appears when no rows came back, and tapping it there
				// does nothing.
				if(datalist.get(position).getCity_name().equals("全部"))
				{
					switch (nowCategory) {
					case city:
						 select_City_Model.setCity("");
						returnResult();
						break;
					case area:
						select_City_Model.setArea("");
						returnResult();
						break;
					default:
						break;
					}
				}
				else{
					
					switch (nowCategory) {
					// The chosen name is kept here and the next level opens with this row's id as
					// its "city" extra, using request code 1.
					case province:
						select_City_Model.setProvice(datalist.get(position).getCity_name());
						Intent intent1 = new Intent(City_Choose_VC.this,
								City_Choose_VC.class);
						intent1.putExtra("city", datalist.get(position).getCity_id());
						startActivityForResult(intent1, 1);
						break;

					case city:
							select_City_Model.setCity(datalist.get(position).getCity_name());
							Intent intent2 = new Intent(City_Choose_VC.this,
									City_Choose_VC.class);
							intent2.putExtra("city",
									datalist.get(position).getCity_id());
							startActivityForResult(intent2, 1);
						break;

					case area:
						select_City_Model.setArea(datalist.get(position).getCity_name());
						returnResult();
						break;
					case 4:
						select_City_Model.setCity(datalist.get(position).getCity_name());
						Intent intent4 = new Intent(City_Choose_VC.this,
								City_Choose_VC.class);
						intent4.putExtra("city", datalist.get(position).getCity_id());
						startActivityForResult(intent4, 1);
						break;
					default:
						break;
					}
				}

			}
		});
	}

	/**
	 * 更新适配器
	 */
	private void refreshListAdapter() {
		// The first refresh creates the adapter over datalist; later refreshes only notify it.
		if (choose_Adapter == null) {
			choose_Adapter = new City_Choose_Adapter(datalist, this);
			view.listView.setAdapter(choose_Adapter);
		} else {
			choose_Adapter.notifyDataSetChanged();
		}
	}

}
