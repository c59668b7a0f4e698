/*
 * Holds the shared logic for a province, city and district picker in which each level opens a new
 * instance of the page. A page reads the parent id from the "city" extra, works out its level from
 * that id, asks City_Database_OP for the rows of that level and turns the returned cursor into
 * datalist. The chosen names collect in select_City_Model. They travel back up the chain of pages
 * in result intents under the three key_ constants, where getReturnExtra merges them without
 * overwriting names already picked on the current page.
 */
package com.selbetec.choose;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import com.selbetec.main.Base_Activity;
import com.selbetec.main.MyApplication;
import com.selbetec.model.City_Model;
import com.selbetec.model.Select_City_Model;

import java.util.ArrayList;

/**
 * 列表选择器BC层
 * 
 * {@link Base_Activity}
 */
public abstract class City_Choose_BC extends Base_Activity {

	/* 省 */
	public final int province = 1;
	/* 市 */
	public final int city = 2;
	/* 区域 */
	public final int area = 3;

	/**
	 * 当前页面所代表的类目
	 */
	protected int nowCategory = 0;
	/**
	 * 最新选择的省市区id之一
	 */
	protected String lastSelectCity_id;

	/**
	 * Extra keys shared by the outgoing result intent and the incoming one, so that setReturnExtra
	 * and getReturnExtra read and write the same entries.
	 */
	public static final String key_province = "key_province";
	public static final String key_city = "key_city";
	public static final String key_area = "key_area";
	/**
	 * 全局变量
	 */
	protected MyApplication myApplication;
	/**
	 * 城市数据库操作
	 */
	protected City_Database_OP city_Database_OP;
	/**
	 * 城市数据集合
	 */
	protected ArrayList<City_Model> datalist;
	/**
	 * 返回结果
	 */
	protected Select_City_Model select_City_Model = new Select_City_Model();

	/**
	 * 返回datalist
	 * 
	 * @return
	 */
	private ArrayList<City_Model> getDatalist() {
		if (datalist == null) {
			datalist = new ArrayList<City_Model>();
		}
		return datalist;
	}

	// #############################################################
	// //
	// getter & setter start //
	// #############################################################

	/**
	 * 
	 * 得到省市区数据操作
	 * 
	 * @return City_Database_OP
	 */
	public City_Database_OP getCity_Database_OP() {
		if (city_Database_OP == null) {
			city_Database_OP = new City_Database_OP(this, eventMessage);
		}
		return city_Database_OP;
	}

	/**
	 * 
	 * 得到全局变量
	 * 
	 * @return MyApplication
	 */
	public MyApplication getMyApplication() {
		if (myApplication == null) {
			myApplication = (MyApplication) getApplication();
		}
		return myApplication;
	}

	// #############################################################
	// //
	// getter & setter end //
	// #############################################################

	// #############################################################
	// //
	// 公共方法 start //
	// #############################################################

	/**
	 * 判断当前页面省市区category
	 */
	protected void determineCurrentPageCategory() {
		// With no parent id this is the first page and lists provinces. Otherwise the id's
		// trailing zeros pick the level: for a made-up id 230000, 230000 % 10000 == 0 gives city;
		// for 230100, the remainder 100 is not zero but 230100 % 100 == 0 gives area. An id
		// fitting neither rule leaves nowCategory unchanged, and Integer.valueOf throws on
		// non-numeric text.
		if (lastSelectCity_id == null) {
			nowCategory = province;
		} else if (Integer.valueOf(lastSelectCity_id) % 10000 == 0) {
			nowCategory = city;
		} else if (Integer.valueOf(lastSelectCity_id) % 10000 != 0
				&& Integer.valueOf(lastSelectCity_id) % 100 == 0) {
			nowCategory = area;
		}
	}

	/**
	 * 获取上一页传进来的城市
	 */
	protected void getLastSelectCity() {
		Intent i = getIntent();
		lastSelectCity_id = i.getStringExtra("city");
		getReturnExtra(i);
	}

	/**
	 * 按nowCategory读取列表
	 */
	protected void getDataList() {
		// Nothing is returned here; the subclass receives Cursor objects in
		// onMessageBackgroundThread and reads them with readCursor.
		switch (nowCategory) {
		case province:
			getCity_Database_OP().getProvinces();
			break;

		case city:
			getCity_Database_OP().getCities(lastSelectCity_id);
			break;

		case area:
			getCity_Database_OP().getArea(lastSelectCity_id);
			break;

		default:
			break;
		}
	}

	/**
	 * 读取列表数据
	 * 
	 * @param cursor
	 */
	protected void readCursor(Cursor cursor) {
		// A "全部" entry with id "0" goes first on the area level, and on any level that has no
		// rows, so the list is never empty. Rows are read from the cursor's current position
		// onward, column 0 as id and column 1 as name, so the cursor must already sit on its first
		// row.
		final int cityNumber = cursor.getCount();
		if (cityNumber == 0 || nowCategory == area) {
			getDatalist().add(new City_Model("0", "全部"));
		}
		for (int i = 0; i < cityNumber; i++) {
			getDatalist().add(
					new City_Model(cursor.getString(0), cursor.getString(1)));
			cursor.moveToNext();
		}
	}

	// #############################################################
	// //
	// 公共方法 end //
	// #############################################################

	// #############################################################
	// //
	// 子类特色公共方法 start //
	// #############################################################

	/**
	 * 直接return出结果 带着新地址返回上一页
	 */
	protected void returnResult() {
		Intent intent = new Intent();
		setReturnExtra(intent);
		this.setResult(Activity.RESULT_OK, intent);
		this.finish();
	}

	/**
	 * 存储returnExtra
	 * 
	 * @param intent
	 */
	protected void setReturnExtra(Intent intent) {
		intent.putExtra(key_province, select_City_Model.getProvice());
		intent.putExtra(key_city, select_City_Model.getCity());
		intent.putExtra(key_area, select_City_Model.getArea());

	}

	/**
	 * 提取returnExtra
	 * 
	 * @param intent
	 */
	protected void getReturnExtra(Intent intent) {
		String tmpprovince = intent.getStringExtra(key_province);
		String tmpcity = intent.getStringExtra(key_city);
		String tmparea = intent.getStringExtra(key_area);
		// Only empty fields take the incoming value, so a name chosen on this page survives a
		// child's result, while the child's deeper choices fill the fields still blank.
		if (select_City_Model.getProvice() == null
				|| select_City_Model.getProvice().length() == 0)// 当前省份为空时候才装入上一级
			select_City_Model.setProvice(tmpprovince);
		if (select_City_Model.getCity() == null
				|| select_City_Model.getCity().length() == 0)
			select_City_Model.setCity(tmpcity);
		if (select_City_Model.getArea() == null
				|| select_City_Model.getArea().length() == 0)
			select_City_Model.setArea(tmparea);
	}
	
	/**
	 * 判断市不存在，北京，天津，上海，重庆
	 * 
	 * @return
	 */
	private boolean isSpeCity1() {
		Boolean isSpe = false;
		String[] speStrings = { "110000", "120000", "310000", "500000" };
		for (int i = 0; i < speStrings.length; i++) {
			if (lastSelectCity_id.equals(speStrings[i])) {
				isSpe = true;
				break;
			}
		}
		return isSpe;
	}
	// #############################################################
	// //
	// 子类特色公共方法 end //
	// #############################################################

}
