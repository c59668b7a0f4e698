/*
 * Sends queued automatic messages in the background and keeps itself on a one-minute timer. Each
 * start loads due records from the database model and, if both username and password are set,
 * hands every record to the network model. It then sets an alarm that starts the service again one
 * minute later. Send results come back as messages, where a success result removes that record
 * from the database. The static helpers start or stop the service only when its running state
 * calls for it, and two label/value tables supply the resend choices.
 */
package com.selbetec.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.eventmvc.controller.IUCDService;

import com.selbetec.model.AutoSend_Model;
import com.selbetec.model.Config_Model;
import com.selbetec.model.DB_Model;
import com.selbetec.model.NetWork_Model;
import com.selbetec.model.Send_Result_Model;

import java.util.ArrayList;
import java.util.List;

public class AutoSend_Service extends IUCDService {
	public static String serviceName = "com.selbetec.service.autosend_service";
	
	/**
	 * Each row pairs a display label with its value as a string. getAutoSend_Number returns only
	 * column 0, so a chosen position must be mapped back through this same array, e.g. position 1
	 * gives "3".
	 */
	public static String [][]numbers = new String[][]{
			{"不重发","0"},{"重发三次","3"},
			{"重发五次","5"},{"重发十次","10"},
	};
	
	public static ArrayList<String> getAutoSend_Number(){
		ArrayList<String> tmpArrayList = new ArrayList<String>();
		for (int i = 0; i < numbers.length; i++) {
			tmpArrayList.add(numbers[i][0]);
		}
		return tmpArrayList;
	}
	
	/**
	 * Values are milliseconds: "300000" is 5 × 60 × 1000, which matches the five-minute label in
	 * the same row.
	 */
	public  static String [][]times = new String[][]{
		{"五分钟","300000"},{"十分钟","600000"},
		{"二十分钟","1200000"},{"三十分钟","1800000"},
		{"六十分钟","3600000"},
	};
	
	public static ArrayList<String> getAutoSend_Time(){
		ArrayList<String> tmpArrayList = new ArrayList<String>();
		for (int i = 0; i < times.length; i++) {
			tmpArrayList.add(times[i][0]);
		}
		return tmpArrayList;
	}
	
	
	/**
	 * Created lazily on first access, with no synchronization.
	 */
	private NetWork_Model netWork_Model;
	public NetWork_Model getNetWork_Model(){
		if(netWork_Model == null){
			netWork_Model = new NetWork_Model();
		}
		return netWork_Model;
	}
	private DB_Model db_Model;
	public DB_Model getDb_Model(){
		if(db_Model == null){
			db_Model = new DB_Model(this);
		}
		return db_Model; 
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		List<AutoSend_Model> autoSend_Models = getDb_Model().getAutoSendInfoListBeforeNow();
		// Nothing is sent for a null or empty list, but the alarm below is still set.
		if(autoSend_Models!=null && autoSend_Models.size() > 0){
			Config_Model config_Model = Config_Model.getDefault(this);
			// Sending is skipped entirely unless both credentials are non-null and non-empty.
			if(config_Model!=null && config_Model.getPassword() !=null 
					&& config_Model.getPassword().length() > 0 &&
					config_Model.getUsername() != null && config_Model.getUsername().length() > 0){
				for (int i = 0; i < autoSend_Models.size(); i++) {
					// Records are not removed here; deletion happens only in
					// onMessageBackgroundThread on a success result, so a record that is not
					// confirmed stays for the next pass.
					getNetWork_Model().sendContentFromService(eventMessage,
							config_Model.getUsername(), 
							config_Model.getPassword(), 
							autoSend_Models.get(i));
				}
			}
		}
		//一分钟检查一次
		Intent i = new Intent();
		i.setAction(serviceName);
		i.setPackage(getPackageName());
		// Request code 0 and the same action and package give an equal PendingIntent on every
		// pass, so each am.set replaces the previous alarm rather than stacking new ones.
		PendingIntent pIntent = PendingIntent.getService(this, 0, i, 0);
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		am.set(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis()+(1*60*1000),
				pIntent);
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public EventMessage initEventMessage() {
		return new EventMessage();
	}

	@Override
	public void onMessage(Object message) {
	}

	@Override
	public void onMessageMainThread(Object message) {
	}

	@Override
	public void onMessageBackgroundThread(Object message) {
		if(message != null && message instanceof AutoSend_Message){
			final AutoSend_Message send_Message = (AutoSend_Message) message;
			switch (send_Message.code) {
			// Code 2 carries a Send_Result_Model in obj, and only result code 0 deletes the record
			// attached to the message.
			case 2:
				//发送成功后，将本地数据库该条记录删除
				final Send_Result_Model send_Result_Model = (Send_Result_Model) send_Message.obj;
				if(send_Result_Model.getCode() == 0){
					getDb_Model().deleteOneOfAutoSendInfo(send_Message.getAutoSend_Model());
				}
				break;
			}
		}
	}
	
	public static boolean isServiceRunning(Context context) {
		ActivityManager mActivityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : mActivityManager
				.getRunningServices(Integer.MAX_VALUE)) {
			// Matches by class name against every running service the ActivityManager reports.
			if (AutoSend_Service.class.getName().equals(service.service.getClassName()))
				return true;
		}
		return false;
	}
	
	/**
	 * Guarded by isServiceRunning so an already running service is not started again.
	 */
	public static void open(Context context) {
		if (!isServiceRunning(context)) {
			Intent intent = new Intent();
			intent.setAction(serviceName);
			intent.setPackage(context.getPackageName());
			context.startService(intent);
		}
	}

	public static void close(Context context) {
		if (isServiceRunning(context)) {
			Intent intent = new Intent();
			intent.setAction(serviceName);
			intent.setPackage(context.getPackageName());
			context.stopService(intent);
		}
	}
}
