/*
 * Builds the eight fixed rows of a detail list for one Search_Content_Model record: two route
 * rows, a description, a validity row, a source row and three phone-number rows. The constructor
 * reads scaling values once from MyApplication. getView maps each zero-based position to one of
 * the one-based row constants and builds a new labelled row view for it. Search_Detail_VC uses the
 * same constants to decide which tapped rows start a call.
 */
package com.selbetec.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selbetec.main.MyApplication;
import com.selbetec.model.Search_Content_Model;
import com.selbetec.views.Search_detail_item1;
import com.selbetec.views.Search_detail_item2;

public class Search_Detail_Adapter extends BaseAdapter {

	public Context context;
	private MyApplication myApplication;

	/**
	 * Scaling factor and screen size copied from the application at construction and passed to
	 * every row view.
	 */
	public float pro, screenW, screenH;
	public Search_Content_Model data;

	public Search_Detail_Adapter(Context context, Search_Content_Model data) {
		this.context = context;
		this.data = data;
		// The Context passed in must be an Activity, because getMyApplication casts it.
		this.pro = getMyApplication().pro;
		this.screenW = getMyApplication().screenW;
		this.screenH = getMyApplication().screenH;
	}

	public MyApplication getMyApplication() {
		if (myApplication == null) {
			// The application is looked up once and cached; a Context that is not an Activity
			// throws ClassCastException here.
			myApplication = (MyApplication) ((Activity) this.context)
					.getApplication();
		}
		return myApplication;
	}

	/**
	 * One-based row numbers: getView compares position + 1 against them, so position 0 is
	 * START_ADD and position 7 is PHONE2.
	 */
	public final static int START_ADD = 1;
	public final static int END_ADD = 2;
	public final static int DETAIL_ADD = 3;
	public final static int END_DATE = 4;
	public final static int SOURCE = 5;

	public final static int MOBILE = 6;
	public final static int PHONE1 = 7;
	public final static int PHONE2 = 8;

	@Override
	public int getCount() {
		// The count equals the highest row constant, so each constant from 1 to 8 gets exactly one
		// row; a new row needs this return value raised as well.
		return PHONE2;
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
		// convertView is not reused, so each call builds a new row view; a position outside 0..7
		// matches no case and returns null.
		View view = null;
		switch (position + 1) {
		case START_ADD:
			view = new Search_detail_item2(context, pro, screenW, screenH);
			((Search_detail_item2) view).name.setText("出发地");
			((Search_detail_item2) view).content.setText(data.getZhsf()
					+ data.getZhds() + data.getZhdz()+data.getAdd1());
			break;
		case END_ADD:
			view = new Search_detail_item2(context, pro, screenW, screenH);
			((Search_detail_item2) view).name.setText("目的地");
			((Search_detail_item2) view).content.setText(data.getXhsf()
					+ data.getXhds() + data.getXhdz()+data.getAdd2());
			
			break;
		case DETAIL_ADD:
			view = new Search_detail_item2(context, pro, screenW, screenH);
			((Search_detail_item2) view).name.setText("详细信息");
			((Search_detail_item2) view).content.setText(data.getContent());
			
			break;

		case END_DATE:
			view = new Search_detail_item1(context, pro, screenW, screenH);
			((Search_detail_item1) view).name.setText("有效期");
			((Search_detail_item1) view).content.setText(data.getYxq());
			
			break;
		case SOURCE:
			view = new Search_detail_item1(context, pro, screenW, screenH);
			((Search_detail_item1) view).name.setText("来源");
			
			// The source label is chosen by the dls_id string: "3", "5" and "7" each pick their
			// own label, and any other value falls to the last branch; a null dls_id throws here.
			if (data.getDls_id().equals("3")) {
				((Search_detail_item1) view).content.setText("电脑客户端");
			} else if (data.getDls_id().equals("5")) {
				((Search_detail_item1) view).content.setText("Android客户端");
			} else if (data.getDls_id().equals("7")) {
				((Search_detail_item1) view).content.setText("iOS客户端");
			} else {
				((Search_detail_item1) view).content.setText("网页");
			}
			break;
		case MOBILE:
			view = new Search_detail_item1(context, pro, screenW, screenH);
			((Search_detail_item1) view).name.setText("手机号码");
			((Search_detail_item1) view).content.setText(data.getMobile());
			((Search_detail_item1) view).content.setTextColor(Color.parseColor("#ff8400"));
			
			break;
		case PHONE1:
			view = new Search_detail_item1(context, pro, screenW, screenH);
			((Search_detail_item1) view).name.setText("电话号码");
			((Search_detail_item1) view).content.setText(data.getTel());
			((Search_detail_item1) view).content.setTextColor(Color.parseColor("#ff8400"));
			
			break;
		case PHONE2:
			view = new Search_detail_item1(context, pro, screenW, screenH);
			((Search_detail_item1) view).name.setText("其他号码");
			((Search_detail_item1) view).content.setText(data.getMoretel());
			((Search_detail_item1) view).content.setTextColor(Color.parseColor("#ff8400"));
			
			break;

		}
		return view;
	}

}
