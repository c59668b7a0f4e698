/*
 * Base for the home fragment that caches the host activity as context and the application object
 * on first use. It starts a notice load by posting a loading message (code 1) to the event bus and
 * then passing that bus to the network model.
 */
package com.selbetec.home;

import android.content.Context;

import com.selbetec.main.Base_Fragment;
import com.selbetec.main.MainActivity;
import com.selbetec.main.MyApplication;
import com.selbetec.model.NetWork_Model;

public abstract class Home_BC extends Base_Fragment{
	
	private Context context;
	
	private MyApplication myApplication;
	
	public Context getContext() {
		
		if (context == null) {
			// The cast requires a MainActivity host, and getActivity() is only non-null while the
			// fragment is attached.
			context = (MainActivity) getActivity();
		}
		
		return context;
	}
	
	public MyApplication getMyApplication() {
		if (myApplication == null) {
			myApplication = (MyApplication) getActivity().getApplication();
		}
		return myApplication;
	}
	
	protected void getNotice() {
		
		//加载等待界面
		eventMessage.post(new Home_Message(1, null));
		
		new NetWork_Model().home_getNotice(eventMessage);
		
	}
	
	

}
