/*
 * Hosts the posting screen. It builds the Send view, picks a car or goods adapter from an intent
 * extra, and forwards activity results to that adapter. Publishing progress arrives as
 * Send_Message objects on the main thread, where codes 1, 2 and 3 drive a progress dialog, a
 * result toast and a success dialog. The back button and both dialog buttons close the screen.
 */
package com.selbetec.send;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.model.Send_Result_Model;
import com.selbetec.views.Send;

import eu.inmite.android.lib.dialogs.ISimpleDialogCancelListener;
import eu.inmite.android.lib.dialogs.ISimpleDialogListener;

public class Send_VC extends Send_BC implements ISimpleDialogListener,ISimpleDialogCancelListener{
	
	/**
	 * Assigned once in onCreate, and only for the two known category values.
	 */
	private Send_Adapter send_Adapter;
	public Send view;
	public final static int CATEGORY_CAR = 1;
	public final static int CATEGORY_GOODS = 2;
	public static final String INTENT_CATEGORY_KEY = "Send_VC_Category";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		view = new Send(this, getMyApplication().pro,getMyApplication().screenW,getMyApplication().screenH);
		setContentView(view);
		
		setListener();
		
		// The launching intent must carry extras holding the category. CATEGORY_CAR and
		// CATEGORY_GOODS are the only values handled.
		int category = getIntent().getExtras().getInt(INTENT_CATEGORY_KEY);
		switch (category) {
			case CATEGORY_CAR:
				view.title_tv.setText("发布车源");
				send_Adapter = new Send_Car_Adapter(this);
				break;
			case CATEGORY_GOODS:
				view.title_tv.setText("发布货源");
				send_Adapter = new Send_Goods_Adapter(this);
				break;
		}
		// Resizes the window for the keyboard and keeps the keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		
		// Skipping results without data means the adapter always receives a non-null Intent.
		if (data != null) {
			send_Adapter.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onMessageMainThread(Object obj) {
		if (obj == null) {
			return;
		}
		if (obj instanceof Send_Message) {
			Send_Message send_Message = (Send_Message)obj;
			// Code 2 carries a Send_Result_Model. A result code of 0 counts as success and adds a
			// dialog after the toast.
			switch (send_Message.code) {
			//开始发布
			case 1:
				showProgressDialog("正在发布信息,请稍后...");
				break;
			//发布完成
			case 2:
				dissProgressDialog();
				Toast.makeText(this, ((Send_Result_Model)send_Message.obj).getMsg(), Toast.LENGTH_SHORT).show();
			//如果发布成功，弹出信息进行提示
				if (((Send_Result_Model)send_Message.obj).getCode() == 0) {
					showMessageDialog("恭喜您,信息发布成功。");
				}
				break;
			//发布失败
			case 3:
				dissProgressDialog();
				Toast.makeText(this, "发布失败，请检查网络", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}
	
	@Override
	public void onMessageBackgroundThread(Object obj) {}

	@Override
	public void onMessage(Object obj) {}

	@Override
	public void onClick(View v) {
		// Only back_btn gets this listener, so any click here leaves the screen.
		finish();
	}

	@Override
	public EventMessage initEventMessage() {
		return new EventMessage();
	}
	
	
	public void setListener(){
		view.back_btn.setOnClickListener(this);
	}


	@Override
	public void onPositiveButtonClicked(int requestCode) {
		finish();
	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {
		finish();
	}

	@Override
	public void onCancelled(int requestCode) {
		// A cancel with request code 1 keeps the screen open; any other code closes it.
		if (requestCode != 1) {
			finish();
		}
	}
}
