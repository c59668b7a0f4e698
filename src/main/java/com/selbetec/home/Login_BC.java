/*
 * Base for the login activity: loginWithWeb passes the name, password and device id to the network
 * model along with the activity's event bus, so the result comes back as events. The config model
 * is loaded once on first use and then reused.
 */
package com.selbetec.home;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.model.Config_Model;
import com.selbetec.model.NetWork_Model;

public abstract class Login_BC extends Base_Fragment_Activity {
	
	protected Config_Model config_Model;
	
	
	/**
	 * 登陆
	 */
	protected void loginWithWeb(final String username,final String password,final String mac ) {
		new NetWork_Model().login_login(eventMessage, username, password, mac);
	}
	
	
	
	
	
	
	
	
	
	
	 public Config_Model getConfig_Model(){
			if (config_Model==null) {
				config_Model=Config_Model.getDefault(this);
			}
			return config_Model;
		}
	
	 /**
		 * 获取手机的mac地址
		 */
		public String getLocalMacAddress() {
			WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			// From Android 6.0 every phone reports this same placeholder, so the phone's own id is
			// sent in its place.
			String mac = info.getMacAddress();
			// Because the literal comes first in the comparison, a null address causes no
			// exception and is returned unchanged.
			return "02:00:00:00:00:00".equals(mac) ? Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) : mac;
		}
	

}
