/*
 * Shows the settings menu fragment. onCreateView builds a More view, installs the table click
 * handler, and then adds four rows whose order must match the switch indices in setListener. Row 0
 * opens About_US_VC. Row 1 runs an Umeng update check and reports the status it returns. Rows 2
 * and 3 open confirmation dialogs. Confirming logout clears the stored config and user data and
 * then opens Login_VC. The message callbacks and onClick do nothing, and initEventMessage returns
 * null.
 */
package com.selbetec.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.home.Login_VC;
import com.selbetec.model.Config_Model;
import com.selbetec.model.User_Model;
import com.selbetec.views.More;
import com.selbetec.views.More_item;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class Setting_VC extends Setting_BC{

	private More view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A new More view is built on every onCreateView, so the rows below are added to a fresh
		// table each time, not appended to an old one.
		view=new More(getContext(),getMyApplication().pro,getMyApplication().screenW,getMyApplication().screenH);		
		//初始化监听
		setListener();
		//初始化数据
		setListViewItem();
		return view;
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
	
	@Override
	public void onClick(View v) {
		
	}

	@Override
	public EventMessage initEventMessage() {
		return null;
	}
	
	public void setListener(){
		
		view.tableView.setClickListener(new UITableView.ClickListener() {
			@Override
			public void onClick(int index) {
				switch (index) {
				case 0:
					getContext().startActivity(new Intent(getContext(),About_US_VC.class));
					break;
				case 1:
					// forceUpdate checks even if the user has ignored an update before. The
					// listener set next decides what the user sees for each status code.
					UmengUpdateAgent.forceUpdate(getContext());
					UmengUpdateAgent.setUpdateListener(new UmengUpdateListener(){
						@Override
						public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
							// Status 0 hands the response to Umeng's own update dialog, 1 and 3
							// show a text message, and any other code, such as 2, is ignored
							// without feedback.
							switch (updateStatus){
							case 0: //has update
								UmengUpdateAgent.showUpdateDialog(getContext(), updateInfo);
								break;
							case 1: //has no update
								getContext().showMessageDialog("没有更新");
								break;
							case 3: //time out
								getContext().showMessageDialog("超时");
								break;
							default:
								break;
							}
						}
					});
					break;
				case 2:
					showIsClearMemory();
					break;
				case 3:
					showIsExitDialog();
					break;
				default:
					break;
				}
			}
		});
	}
	
	
	public void setListViewItem(){
		// The cases add rows at indices 0 to 3, and setListener relies on that order: About,
		// update check, clear cache, logout.
		for (int i =0; i<4; i++) {
			new More_item(getContext(),getMyApplication().pro,getMyApplication().screenW,getMyApplication().screenH);
			switch (i) {
			case 0:
				view.tableView.addBasicItem(new BasicItem("联系我们"));
				break;
			case 1:
				view.tableView.addBasicItem("检查新版本");
				break;
			case 2:
				view.tableView.addBasicItem("清除缓存");
				break;
			case 3:
				view.tableView.addBasicItem("退出登陆");
				break;
			default:
				break;
			}
		}
		view.tableView.commit();		
	}
	
	public void showIsExitDialog(){
		final AlertDialog isExit = new AlertDialog.Builder(getContext()).create();
		// 设置对话框标题  
		isExit.setTitle("系统提示");
		// 设置对话框消息  
		isExit.setMessage("您本地的数据将被清空,确定要退出账号吗?");
		// 添加选择按钮并注册监听  
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override  
			public void onClick(DialogInterface dialog, int which) {  
				switch (which) {  
				case AlertDialog.BUTTON1:// "确认"按钮退出账号  
					// Config and user data are both cleared before Login_VC starts, so the login
					// screen finds no saved credentials. Without credentials, AutoSend_Service
					// skips sending.
					Config_Model.clear(getContext());
					User_Model.clear(getContext());
					getContext().startActivity(new Intent(getContext(),Login_VC.class));
					break;  
				case AlertDialog.BUTTON2:// "取消"第二个按钮取消对话框  
					isExit.cancel();
					break;  
				default:
					break;  
				}
			}     
		};  
		// setButton fills the BUTTON1 slot and setButton2 fills BUTTON2, which lets the single
		// listener above tell confirm from cancel.
		isExit.setButton("确定", listener);
		isExit.setButton2("取消", listener);
		// 显示对话框
		isExit.show();
	}
	
	public void showIsClearMemory(){
		final AlertDialog clearCacheDialog = new AlertDialog.Builder(getContext()).create();
		// 设置对话框标题  
		clearCacheDialog.setTitle("系统提示");
		// 设置对话框消息  
		clearCacheDialog.setMessage("您本地的数据将被清空,确定清楚缓存吗?");
		// 添加选择按钮并注册监听  
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override  
			public void onClick(DialogInterface dialog, int which) {  
				switch (which) {  
				// Confirming only shows the success message.
				case AlertDialog.BUTTON1:// "确认"    
					getContext().showMessageDialog("清除成功");
					break;  
				case AlertDialog.BUTTON2:// "取消"第二个按钮取消对话框  
					clearCacheDialog.cancel();
					break;  
				default:
					break;  
				}
			}     
		};  
		clearCacheDialog.setButton("确定", listener);
		clearCacheDialog.setButton2("取消", listener);
		// 显示对话框
		clearCacheDialog.show();
	}
	
}
