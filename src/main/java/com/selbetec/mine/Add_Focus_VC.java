/*
 * Screen where the user builds one focus entry. The origin and destination buttons open the city
 * picker, and the category button opens the option picker. Each result comes back in
 * onActivityResult, keyed by its request code. Picked cities are stored in startCity and endCity
 * and shown as text. The add button copies them into a new Mine_Focus_Model, saves it and closes
 * the screen.
 */
package com.selbetec.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.choose.City_Choose_VC;
import com.selbetec.choose.Options_Choose_VC;
import com.selbetec.constant.Const;
import com.selbetec.model.Mine_Focus_Model;
import com.selbetec.model.Select_City_Model;
import com.selbetec.views.Add_focus;

public class Add_Focus_VC extends Add_Focus_BC {
	private Add_focus view;
	/**
	 * Request codes for startActivityForResult; onActivityResult relies on the three being
	 * distinct to tell origin, destination and category results apart.
	 */
	public static final int ADD_FOCUS_MSG_START = 2;
	public static final int ADD_FOCUS_MSG_END = 3;
	public static final int ADD_FOCUS_MSG_CATEGORY = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new Add_focus(this, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		setContentView(view);
		setListener();
	}

	@Override
	public void onMessageMainThread(Object obj) {

	}

	@Override
	public void onMessageBackgroundThread(Object obj) {

	}

	@Override
	public void onMessage(Object obj) {

	}

	@Override
	public EventMessage initEventMessage() {
		return null;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == view.back_btn.getId()) {
			this.finish();
		} else if (v.getId() == view.add_btn.getId()) {
			// The check reads the displayed texts, not the city fields, so a record needs at least
			// one city shown. A side left empty keeps its model fields unset.
			if (view.end_content.getText().toString().trim().length() > 0 || view.start_content.getText().toString().trim().length() > 0) {
				Mine_Focus_Model mine_Focus_Model = new Mine_Focus_Model();
				// The category is whatever text is shown, which is empty if no category was
				// picked.
				mine_Focus_Model.setCategory(view.category_content.getText().toString().trim());
				if (startCity != null) {
					mine_Focus_Model.setStart_province(startCity.getProvice());
					mine_Focus_Model.setStart_city(startCity.getCity());
					mine_Focus_Model.setStart_area(startCity.getArea());
				}
				if (endCity != null) {
					mine_Focus_Model.setEnd_provice(endCity.getProvice());
					mine_Focus_Model.setEnd_city(endCity.getCity());
					mine_Focus_Model.setEnd_area(endCity.getArea());
				}
				saveFocus(mine_Focus_Model);
				finish();
			} else {
				showMessageDialog("请至少选择一个关注的城市");
			}
		} else if (v.getId() == view.category_btn.getId()) {
			Intent intent = new Intent(this, Options_Choose_VC.class);
			Bundle mBundle = new Bundle();
			// The picker receives the category options from Const under the key option_datalist
			// and returns the chosen one under option_result_datalist.
			mBundle.putSerializable("option_datalist", Const.getSearch_Category_List());
			intent.putExtras(mBundle);
			this.startActivityForResult(intent, ADD_FOCUS_MSG_CATEGORY);
		} else if (v.getId() == view.destination_btn.getId()) {
			Intent intent = new Intent(this, City_Choose_VC.class);
			this.startActivityForResult(intent, ADD_FOCUS_MSG_END);
		} else if (v.getId() == view.origin_btn.getId()) {
			Intent intent = new Intent(this, City_Choose_VC.class);
			this.startActivityForResult(intent, ADD_FOCUS_MSG_START);
		}
	}

	public void setListener() {
		view.back_btn.setOnClickListener(this);
		view.add_btn.setOnClickListener(this);
		view.category_btn.setOnClickListener(this);
		view.destination_btn.setOnClickListener(this);
		view.origin_btn.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker closed without setting a result delivers null data; returning here leaves the
		// earlier choice in place.
		if (data == null)
			return;
		switch (requestCode) {
			case ADD_FOCUS_MSG_START:
				// Province, city and area are read under the same three keys for both origin and
				// destination, so only the request code decides which side is updated.
				String province = data.getStringExtra("key_province");
				String city = data.getStringExtra("key_city");
				String area = data.getStringExtra("key_area");
				startCity = new Select_City_Model(province, city, area);
				view.start_content.setText(startCity.toString());
				break;
			case ADD_FOCUS_MSG_END:
				province = data.getStringExtra("key_province");
				city = data.getStringExtra("key_city");
				area = data.getStringExtra("key_area");
				endCity = new Select_City_Model(province, city, area);
				view.end_content.setText(endCity.toString());
				break;
			case ADD_FOCUS_MSG_CATEGORY:
				view.category_content.setText((String) data.getSerializableExtra("option_result_datalist"));
				break;
		}
	}

	@Override
	public void onPositiveButtonClicked(int requestCode) {

	}

	@Override
	public void onCancelled(int requestCode) {

	}
}
