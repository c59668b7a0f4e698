/*
 * Base for the friend list screen: it caches the application, database and config models on first
 * use and keeps the friend list shown by the screen.
 */
package com.selbetec.mine;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.main.MyApplication;
import com.selbetec.model.Config_Model;
import com.selbetec.model.DB_Model;
import com.selbetec.model.Friend_Model;

import java.util.ArrayList;
import java.util.List;

public abstract class Mine_Friend_BC extends Base_Fragment_Activity {
	protected MyApplication myApplication;
	protected DB_Model db_Model;
	protected Config_Model config_Model;
	protected List<Friend_Model> datalist;

	@Override
	public MyApplication getMyApplication() {
		if (myApplication == null) {
			myApplication = (MyApplication) getApplication();
		}
		return myApplication;
	}

	@Override
	public DB_Model getDb_Model() {
		if (db_Model == null) {
			db_Model = new DB_Model(this);
		}
		return db_Model;
	}

	public Config_Model getConfig_Model() {
		if (config_Model == null) {
			config_Model = Config_Model.getDefault(this);
		}
		return config_Model;
	}

	public List<Friend_Model> getDatalist() {
		return datalist;
	}

	/**
	 * Stores an empty list for null input, so getDatalist returns null only before the first call
	 * here.
	 */
	public void setDatalist(List<Friend_Model> datalist) {
		if (datalist == null) {
			this.datalist = new ArrayList<Friend_Model>();
		} else {
			this.datalist = datalist;
		}

	}

	protected void getDataFromDB() {
		// Returns nothing itself. The friend list is requested with the inherited eventMessage
		// passed along, and no result is stored in datalist here.
		getDb_Model().getFriendList(eventMessage);
	}

	protected void deleteFriend(String id) {
		getDb_Model().deleteFriend(id);
	}
}
