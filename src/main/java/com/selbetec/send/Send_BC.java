/*
 * Base activity for publishing a message: it lazily creates the application object, network model
 * and configuration, then hands a publish request to the network model. send_Content passes the
 * inherited eventMessage along, so the reply is delivered through the event message mechanism
 * instead of being returned.
 */
package com.selbetec.send;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.main.MyApplication;
import com.selbetec.model.Config_Model;
import com.selbetec.model.NetWork_Model;
import com.selbetec.model.Select_City_Model;

public abstract class Send_BC extends Base_Fragment_Activity {

	protected MyApplication myApplication;
	public Config_Model config_Model;
	public NetWork_Model netWork_Model;

	public Send_BC() {
		super();
	}

	@Override
	public MyApplication getMyApplication() {
		if (myApplication == null) {
			myApplication = (MyApplication) getApplication();
		}
		return myApplication;
	}

	@Override
	public NetWork_Model getNetWork_Model() {
		if (netWork_Model == null) {
			netWork_Model = new NetWork_Model();
		}
		return netWork_Model;
	}

	public Config_Model getConfig_Model() {
		if (config_Model == null) {
			// Read on first use from the defaults tied to this activity, then cached.
			config_Model = Config_Model.getDefault(this);
		}
		return config_Model;
	}

	/** 发送网络请求发布消息 */
	public void send_Content(String username, String password, String content,
			String category, String yxq,
			Select_City_Model startCity_Model, String start_Detail,
			Select_City_Model endCity_Model, String end_Detail) {

		// Returns immediately; the outcome comes back later through eventMessage.
		getNetWork_Model().sendContent(eventMessage, username, password,
				content, category, yxq, startCity_Model, start_Detail,
				endCity_Model, end_Detail);
	}

}
