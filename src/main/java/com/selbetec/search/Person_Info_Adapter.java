/*
 * Builds the fixed sixteen-row detail list for one user, where each row is a freshly created
 * label/value item view filled from the User_Model passed in. getCount returns MARGIN, and getView
 * shifts the zero-based list position up by one so that it matches the row constants NAME (1)
 * through MARGIN (16). Layout scale and screen size are copied from the application object once,
 * in the constructor, and handed to every item view.
 */
package com.selbetec.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selbetec.main.MyApplication;
import com.selbetec.model.User_Model;
import com.selbetec.views.Person_info_item1;
import com.selbetec.views.Person_info_item2;

public class Person_Info_Adapter extends BaseAdapter
{
	/**
	 * Must be an Activity, because getMyApplication casts it to one to reach the application
	 * object.
	 */
	Context context;
	
	User_Model user_Model;
	
	public float pro;
	public float screenW;
	public float screenH;
	
	private MyApplication myApplication;
	/**
	 * Lazily caches the application object; the cast throws ClassCastException if the adapter was
	 * given a context that is not an Activity.
	 */
	public MyApplication getMyApplication()
	{
		if (myApplication == null)
			myApplication = (MyApplication) ((Activity) context).getApplication();
		return myApplication;
	}

	public Person_Info_Adapter(Context context, User_Model user_Model)
	{
		super();
		this.context = context;
		this.user_Model = user_Model;
		// Screen metrics are copied once here as plain floats, so later changes on the application
		// object do not reach this adapter.
		pro = getMyApplication().pro;
		screenW = getMyApplication().screenW;
		screenH = getMyApplication().screenH;
	}

	@Override
	public int getCount()
	{
		// The row count equals the highest row constant, so positions 0..15 map to constants 1..16
		// and every switch case in getView is reached.
		return MARGIN;
	}

	@Override
	public Object getItem(int position)
	{
		// Items are not model objects; the position itself serves as both item and id.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Row constants are one-based list positions, and their order here is the on-screen order;
	 * getView and the activity's item-click handler both depend on these values.
	 */
	public static final int NAME = 1;
	public static final int TYPE = 2;
	public static final int CITY = 3;
	public static final int MOBILE = 4;
	public static final int TEL = 5;
	public static final int MORETEL = 6;
	public static final int QQ = 7;
	
	public static final int COMPANY_NAME = 8;
	public static final int COMPANY_ADDRESS = 9;
	public static final int COMPANY_URL = 10;

	public static final int ID_CARD = 11;
	public static final int DRIVER_CARD = 12;
	public static final int DRIVING_CARD = 13;
	public static final int BUSINESS_CARD = 14;
	
	public static final int BUSINESS_ADDRESS_CARD = 15;

	public static final int MARGIN = 16;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Stays null only for a position outside 1..16, which getCount keeps from happening.
		View view = null;
		// row constants start at 1
		position = position + 1;
		// Example: list position 3 becomes 4 and lands on MOBILE. A new view is built on every
		// call and convertView is ignored, so no row is recycled.
		switch (position)
		{
		case NAME:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("姓名");
			((Person_info_item1) view).content.setText(user_Model.getContact());
			break;
		case TYPE:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("会员类型");
			((Person_info_item1) view).content.setText(user_Model.getHylx() + " - " + user_Model.getUsertype());
			break;
		case CITY:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("所在城市");
			((Person_info_item1) view).content.setText(user_Model.getSf() + user_Model.getDq() + user_Model.getXq());
			break;
		case MOBILE:
			// The three phone rows (MOBILE, TEL, MORETEL) and the URL row get the highlight color
			// #ff8400; the activity's item-click handler dials only the three phone rows.
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("手机号码");
			((Person_info_item1) view).content.setText(user_Model.getMobile());
			((Person_info_item1) view).content.setTextColor(Color.parseColor("#ff8400"));
			break;
		case TEL:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("电话号码");
			((Person_info_item1) view).content.setText(user_Model.getTel());
			((Person_info_item1) view).content.setTextColor(Color.parseColor("#ff8400"));
			break;
		case MORETEL:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("其他电话号码");
			((Person_info_item1) view).content.setText(user_Model.getMoretel());
			((Person_info_item1) view).content.setTextColor(Color.parseColor("#ff8400"));
			break;
		case QQ:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("QQ号码");
			((Person_info_item1) view).content.setText(user_Model.getQq());
			break;
		case COMPANY_NAME:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("公司名");
			((Person_info_item1) view).content.setText(user_Model.getCompany());
			break;
		case COMPANY_ADDRESS:
			// Only the address row uses the second item view class; every other row uses the
			// first.
			view = new Person_info_item2(context, pro, screenW, screenH);
			((Person_info_item2) view).name.setText("经营地点");
			((Person_info_item2) view).content.setText(user_Model.getAddress());
			break;
		case COMPANY_URL:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("公司网址");
			((Person_info_item1) view).content.setText(user_Model.getHttp());
			((Person_info_item1) view).content.setTextColor(Color.parseColor("#ff8400"));
			break;
		case ID_CARD:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("身份证核实");
			// Each verification row defaults to the unverified text shown in red; only a flag
			// equal to "1" switches it to the verified text in black.
			String msg = "未核实";
			if (user_Model.getIfsfyz().equals("1"))
			{
				msg = "已核实";
				((Person_info_item1) view).content.setTextColor(Color.BLACK);
			}
			else
				((Person_info_item1) view).content.setTextColor(Color.RED);
			((Person_info_item1) view).content.setText(msg);
			break;
		case DRIVER_CARD:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("驾驶证核实");
			String msg1 = "未核实";
			if (user_Model.getIfjzyz().equals("1"))
			{
				msg1 = "已核实";				
				((Person_info_item1) view).content.setTextColor(Color.BLACK);
			}
			else
				((Person_info_item1) view).content.setTextColor(Color.RED);
			((Person_info_item1) view).content.setText(msg1);
			break;
		case DRIVING_CARD:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("行驶证核实");
			String msg2 = "未核实";
			if (user_Model.getIfxszyz().equals("1"))
			{
				msg2 = "已核实";								
				((Person_info_item1) view).content.setTextColor(Color.BLACK);
			}
			else
				((Person_info_item1) view).content.setTextColor(Color.RED);
			((Person_info_item1) view).content.setText(msg2);
			break;
		case BUSINESS_CARD:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("营业执照核实");
			String msg3 = "未核实";
			if (user_Model.getIfzzyz().equals("1"))
			{
				msg3 = "已核实";								
				((Person_info_item1) view).content.setTextColor(Color.BLACK);
			}
			else
				((Person_info_item1) view).content.setTextColor(Color.RED);
			((Person_info_item1) view).content.setText(msg3);
			break;
		case BUSINESS_ADDRESS_CARD:
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("经营地址核实");
			String msg4 = "未核实";
			if (user_Model.getIfmsyz().equals("1"))
			{
				msg4 = "已核实";
				((Person_info_item1) view).content.setTextColor(Color.BLACK);
			}
			else
				((Person_info_item1) view).content.setTextColor(Color.RED);
			((Person_info_item1) view).content.setText(msg4);
			break;
		case MARGIN:
			// The final row, MARGIN, always shows its value in red.
			view = new Person_info_item1(context, pro, screenW, screenH);
			((Person_info_item1) view).name.setText("保证金金额");
			((Person_info_item1) view).content.setText(user_Model.getBzj());
			((Person_info_item1) view).content.setTextColor(Color.RED);
			break;
		}

		return view;
	}
}
