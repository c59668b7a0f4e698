/*
 * Login screen: fills the form from saved config, checks input in login() and sends it with a
 * device id, then reacts to Login_Message events on the main thread. Code 4 shows a wait dialog
 * and code 3 shows a network error. Code 1 checks the returned user's stat: "0" saves the user and
 * credentials and closes the screen, "1" to "3" explain why the account cannot be used, and a
 * missing user or stat clears the password. The back key asks before exiting, and a call button
 * dials a support line after confirmation.
 */
package com.selbetec.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.model.User_Model;
import com.selbetec.views.Login;

public class Login_VC extends Login_BC {
	
	private Login view;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		view = new Login(this, getMyApplication().pro,getMyApplication().screenW,getMyApplication().screenH);
		setContentView(view);
		
		//设置用户名
		view.username_ET.setText(getConfig_Model().getUsername());
		//如果记住密码
		if (getConfig_Model().isRemeberPSW()) {
			view.password_ET.setText(getConfig_Model().getPassword());
		}
	
	
		
		//如果自动登陆,则自动触发登陆
		if (getConfig_Model().isAutoLogin()) {
			// Runs before setListener, so an auto login uses the restored fields without any
			// click.
			login();
		}
		//添加按钮监听
		setListener();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	
	}
	

	
	@Override
	public void onMessageMainThread(Object obj) {
		
		// The cast is unchecked, so every object sent on this activity's bus must be a
		// Login_Message.
		Login_Message login_Message = (Login_Message) obj;
		switch (login_Message.getCode()) {
		
		/*登陆成功*/
		case 1:
			
			//隐藏加载框
			dissProgressDialog();
			
			User_Model user_Model = (User_Model) login_Message.obj;
			
			// A null user or null stat counts as wrong credentials; a stat outside "0" to "3"
			// closes the wait dialog and shows nothing else.
			if (user_Model != null&&user_Model.getStat()!=null) {
				if (user_Model.getStat().equals("0")) {
					//保存用户信息
					user_Model.save(this);
					
					//保存用户名密码
					getConfig_Model().setUsername(view.username_ET.getText().toString().trim());
					// Credentials are read back from the fields and saved whatever the
					// remember-password flag is.
					getConfig_Model().setPassword(view.password_ET.getText().toString().trim());
					getConfig_Model().save(this);

					
					
					//提示登陆成功,并关闭登陆界面
					Toast.makeText(this, "登陆成功", Toast.LENGTH_SHORT).show();
					finish();
					
				}else if (user_Model.getStat().equals("1")) {
					
					showMessageDialog("请查看您的帐号是否开通或到期。");

					
				}else if (user_Model.getStat().equals("2")) {
					showMessageDialog("请联系客服查看您是否为手机用户。");


				}else if (user_Model.getStat().equals("3")) {
					showMessageDialog("帐号只能在一台手机上使用,请联系客服重新绑定");
					
				}
			}else{
				view.password_ET.setText("");
				showMessageDialog("登陆失败，请核对用户名和密码后重新登陆");
			}

			dissProgressDialog();
			
			break;

		/*登陆失败*/
		case 3:
			
			dissProgressDialog();

			showMessageDialog("连接失败,请检查网络");
			
			break;
			
			/*登陆等待*/
		case 4:
			
			showProgressDialog("正在登陆,请稍后...");
			
			break;
			
		default:
			
			break;
		}
	
	
	}
	
	@Override
	public void onMessageBackgroundThread(Object obj) {
		
		
	}
	

	
	@Override
	public void onMessage(Object obj) {
		
	}
	

	
	
	@Override
	public void onClick(View v) {
		if (v.getId() == view.login_btn.getId()) {
			login();
		}else if (v.getId() == view.tel_btn.getId()) {
			//确认是否拨打电话
			final AlertDialog callDialog = new AlertDialog.Builder(this).create();
			// 设置对话框标题
			callDialog.setTitle("系统提示");
			// 设置对话框消息
			callDialog.setMessage("是否要拨打电话,点击确认继续.");
			// 添加选择按钮并注册监听
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					switch (which) {
					case AlertDialog.BUTTON1:// "确认"按钮拨打电话
					   Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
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
			// One listener serves both buttons and tells them apart by the which value.
			callDialog.setButton("确定", listener);
			callDialog.setButton2("取消", listener);
			// 显示对话框
			callDialog.show();
		}
	}
	


	@Override
	public EventMessage initEventMessage() {
		return new EventMessage();
	}

	
	/**
	 * 监听事件
	 */
	public void setListener() {
		view.login_btn.setOnClickListener(this);
		view.tel_btn.setOnClickListener(this);
	
		
	}

	
	/**
	 *  登陆
	 */
	public void login() {
		String usernameString = view.username_ET.getText().toString().trim();
		String passwordString = view.password_ET.getText().toString().trim();
		String mac = getLocalMacAddress();
		// Checks run in order and stop at the first failure: empty name, empty password, a
		// password shorter than 6 characters (so 5 fails and 6 passes), then a missing device id.
		// The request is sent only when all of them pass.
		if (usernameString.length()<=0) {
			showMessageDialog("请输入用户名后继续登陆");
		}else if (passwordString.length()<=0) {
			showMessageDialog("请输入密码后继续登陆");
		}else if (passwordString.length()<6) {
			showMessageDialog("请输入至少6位的密码登陆");
		}else if (mac==null||mac.length()<=0) {
			showMessageDialog("无法获取手机绑定信息，请联系客服");
		}else {
			loginWithWeb(usernameString, passwordString, mac);
			
		}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a press opens the dialog; repeats from a held key are
		// skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			//如果选择直接退出
			final AlertDialog isExit = new AlertDialog.Builder(this).create();
			// 设置对话框标题
			isExit.setTitle("系统提示");
			// 设置对话框消息
			isExit.setMessage("确定要退出吗");
			// 添加选择按钮并注册监听
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					switch (which) {
					case AlertDialog.BUTTON1:// "确认"按钮退出程序
						exitWithBroadCast();
						break;
					case AlertDialog.BUTTON2:// "取消"第二个按钮取消对话框
						isExit.cancel();
						break;
					default:
						break;
					}
				}

			};
			isExit.setButton("确定", listener);
			isExit.setButton2("取消", listener);
			// 显示对话框
			isExit.show();

		}
		return false;
	}


	@Override
	public void onPositiveButtonClicked(int requestCode) {
		
	}


	@Override
	public void onCancelled(int requestCode) {
		
	}

}
