/*
 * Shared logic for a picker that shows a caller-supplied list of strings and returns the tapped
 * one. The list is read from the launching intent under Options_Choose_VC.INTENT_KEY, and
 * returnResult ends the page with the chosen string under INTENT_RESULT_KEY.
 */
package com.selbetec.choose;

import android.content.Intent;

import com.selbetec.main.Base_Activity;
import com.selbetec.main.MyApplication;

import java.util.ArrayList;

/**
 * 选择器BC层

 * {@link Base_Activity}
 */
public abstract class Options_Choose_BC extends Base_Activity {

	/**
	 * 全局变量
	 */
	protected MyApplication myApplication;
	/**
	 * 数据集合
	 */
	protected ArrayList<String> datalist;
	// #############################################################
	// //
	// getter & setter start //
	// #############################################################

	/**
	 * 
	 * 得到全局变量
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
	// 子类特色公共方法 start //
	// #############################################################


	/**
	 * 设置数据列表从extras获取
	 */
	public void setDatalistFromExtra() {
		Intent intent = getIntent();
		// Unchecked cast: the caller must put an ArrayList<String>, and a missing extra leaves
		// datalist null.
		datalist = (ArrayList<String>) intent.getSerializableExtra(Options_Choose_VC.INTENT_KEY);
	}
	/**
	 * 直接return出结果 带着选择项返回上一页
	 */
	protected void returnResult(String select) {
		Intent intent = new Intent();
		intent.putExtra(Options_Choose_VC.INTENT_RESULT_KEY, select);
		// Uses INTENT_RESULT_CODE instead of RESULT_OK, so the caller should compare the result
		// code against that value.
		this.setResult(Options_Choose_VC.INTENT_RESULT_CODE, intent);
		this.finish();
	}

	// #############################################################
	// //
	// 子类特色公共方法 end //
	// #############################################################

}
