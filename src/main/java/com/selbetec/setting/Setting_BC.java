/*
 * Base for settings fragments: it caches the host MainActivity and the MyApplication on first
 * access, and it reads the app's version name through the package manager.
 */
package com.selbetec.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.selbetec.main.Base_Fragment;
import com.selbetec.main.MainActivity;
import com.selbetec.main.MyApplication;

public abstract class Setting_BC extends Base_Fragment {
	private MainActivity context;
	private MyApplication myApplication;
	
	public MainActivity getContext() {
		if(context ==null){
			// The cast assumes the fragment is hosted by MainActivity. Before the fragment is
			// attached, getActivity returns null, and that null would be cached.
			context =  (MainActivity) getActivity();
		}
		return context;
	}
	
	public MyApplication getMyApplication() {
		if(myApplication == null){
			myApplication = (MyApplication) getActivity().getApplication();
		}
		return myApplication;
	}
	
	/**
	 * 获取版本名
	 */
	public String getVersion() { 
		PackageManager manager =getContext().getPackageManager(); 
		// Stays an empty string if the package lookup throws NameNotFoundException.
		String version = ""; 
		try { 
			PackageInfo info = manager.getPackageInfo(getContext().getPackageName(), 0); 
			version = info.versionName; 
		} catch (PackageManager.NameNotFoundException e) { 
			e.printStackTrace(); 
		} 
		return version; 
	}
}
