/*
 * Base screen for the user's sent messages: it keeps the message list and creates the network
 * model, stored login and application object lazily on first use. getDataFromWeb and deleteMessage
 * send requests with the stored username and password, and replies come back through eventMessage.
 */
package com.selbetec.mine;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.main.MyApplication;
import com.selbetec.model.Config_Model;
import com.selbetec.model.NetWork_Model;
import com.selbetec.model.Search_Content_Model;

import java.util.ArrayList;
import java.util.List;

public abstract class Mine_Send_BC extends Base_Fragment_Activity{
	
	protected List<Search_Content_Model> datalist;
	protected NetWork_Model netWork_Model;
	protected Config_Model config_Model;
	protected MyApplication myApplication;
	
	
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
			config_Model = Config_Model.getDefault(this);
		}
		return config_Model;
	}
	
	
	public List<Search_Content_Model> getDatalist() {
		return datalist;
	}

	public void setDatalist(List<Search_Content_Model> datalist) {
		// A null list becomes an empty one, so getDatalist() returns non-null after any call here;
		// before the first call it is still null.
		if (datalist == null) {
			this.datalist = new ArrayList<Search_Content_Model>();
		} else {
			this.datalist = datalist;
		}
	}

	/**
	 * 获取Web数据
	 */
	protected void getDataFromWeb() {
		getNetWork_Model().mySend_searchList(eventMessage, getConfig_Model().getUsername(), getConfig_Model().getPassword());
	}
	
	/**
	 * 删除消息
	 * @param id
	 */
	protected void deleteMessage(String id) {
		getNetWork_Model().mySend_deleteMessage(eventMessage, getConfig_Model().getUsername(), getConfig_Model().getPassword(), id);
	}
	
	
	
	
	
}
