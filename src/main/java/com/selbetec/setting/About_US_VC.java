/*
 * Shows the "about" screen: it builds the Aboutus view from the application's screen metrics,
 * fills its table with eight fixed rows, and wires up the clicks. Tapping the back button finishes
 * the activity. Tapping the hotline row opens a confirmation dialog, and its confirm button places
 * a phone call. The event and dialog callbacks do nothing, and initEventMessage returns null.
 */
package com.selbetec.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.views.Aboutus;
import com.selbetec.views.More_item;

public class About_US_VC extends Base_Fragment_Activity {
	private Aboutus view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new Aboutus(this,getMyApplication().pro,getMyApplication().screenW,
				getMyApplication().screenH);
		setContentView(view);
		setListener();
		setListViewItem();
	}
	
	
	@Override
	public EventMessage initEventMessage() {
		return null;
	}


	@Override
	public void onPositiveButtonClicked(int requestCode) {
		
	}


	@Override
	public void onCancelled(int requestCode) {
		
	}


	@Override
	public void onMessageMainThread(Object message) {
		
	}


	@Override
	public void onMessageBackgroundThread(Object message) {
		
	}


	@Override
	public void onMessage(Object message) {
		
	}


	/**
	 * This listener is registered only on back_btn, so any click that reaches it closes the
	 * screen.
	 */
	@Override
	public void onClick(View v) {
			finish();
	}

	private void setListener(){
		view.back_btn.setOnClickListener(this);
		view.tableView.setClickListener(new UITableView.ClickListener() {
			@Override
			public void onClick(int index) {
				switch (index) {
				// Index 1 is the hotline row added at case 1 of setListViewItem. The row order
				// there and these indices must stay in step, or a tap will trigger the wrong
				// action.
				case 1:
					final AlertDialog callDialog = new AlertDialog.Builder(About_US_VC.this).create();
					// 设置对话框标题  
					callDialog.setTitle("系统提示");
					// 设置对话框消息  
					callDialog.setMessage("是否要拨打电话,点击确认继续.");
					// 添加选择按钮并注册监听  
					DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
						@Override  
						public void onClick(DialogInterface dialog, int which) {  
							switch (which) {  
							// BUTTON1 and BUTTON2 are the positive and negative slots filled by
							// setButton and setButton2 below, so both buttons share this single
							// listener.
							case AlertDialog.BUTTON1:// "确认"按钮拨打电话  
								// ACTION_CALL dials at once without showing the dialer, and it
								// needs the CALL_PHONE permission.
								Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:4000000000"));
								startActivity(intent);
								break;  
							case AlertDialog.BUTTON2:// "取消"第二个按钮取消对话框  
								callDialog.cancel();
								break;  
							default:
								break;  
							}
						}     
					};  
					callDialog.setButton("确定", listener);
					callDialog.setButton2("取消", listener);
					// 显示对话框
					callDialog.show();
					break;
					
				default:
					break;
				}
			}
		});
	}
	
	private void setListViewItem(){
		// The loop counter only picks which row to add. The eight cases add rows in display order,
		// and index 0 is the version title.
		for (int i =0; i<8; i++) {
			new More_item(About_US_VC.this,getMyApplication().pro,getMyApplication().screenW,getMyApplication().screenH);
			switch (i) {
			case 0:
				view.tableView.addBasicItem(new BasicItem("示例信息平台v1.1"));
				break;
			case 1:
				view.tableView.addBasicItem("热线:400-000-0000");
				break;
			case 2:
				view.tableView.addBasicItem("邮箱:support@mail.example");
				break;
			case 3:
				view.tableView.addBasicItem("客服QQ1:10000001");
				break;
			case 4:
				view.tableView.addBasicItem("客服QQ2:10000002");
				break;
			case 5:
				view.tableView.addBasicItem("客服QQ3:10000003");
				break;
			case 6:
				view.tableView.addBasicItem("客服QQ4:10000004");
				break;
			case 7:
				view.tableView.addBasicItem("客服QQ5:10000005");
				break;
			default:
				break;
			}
		}
		// Rows appear only after commit, so it must run after every addBasicItem call.
		view.tableView.commit();
	}
}
