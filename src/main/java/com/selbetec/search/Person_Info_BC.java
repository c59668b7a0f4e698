/*
 * Holds the data side of the user-detail screen: the target user id read from the launching
 * intent, the loaded User_Model, and lazily created network, database and application helpers.
 * Subclasses must call parseIntentData before getContentFromWeb or any of the friend methods,
 * because all of them use user_id.
 */
package com.selbetec.search;

import android.content.Intent;
import android.os.Bundle;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.main.MyApplication;
import com.selbetec.model.DB_Model;
import com.selbetec.model.Friend_Model;
import com.selbetec.model.NetWork_Model;
import com.selbetec.model.User_Model;

public abstract class Person_Info_BC extends Base_Fragment_Activity
{
	protected String user_id;
	protected User_Model user_Model;
	
	protected NetWork_Model netWork_Model;
	@Override
	public NetWork_Model getNetWork_Model()
	{
		if (netWork_Model == null)
			netWork_Model = new NetWork_Model();
		return netWork_Model;
	}

	protected DB_Model db_Model;
	@Override
	public DB_Model getDb_Model()
	{
		if (db_Model == null)
			db_Model = new DB_Model(this);
		return db_Model;
	}
	
	protected MyApplication myApplication;
	@Override
	public MyApplication getMyApplication()
	{
		if (myApplication == null)
			myApplication = (MyApplication) getApplication();
		return myApplication;
	}

	protected void parseIntentData()
	{
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The id is read under the key the detail activity publishes, so any caller launching it
		// must put the id there.
		user_id = bundle.getString(Person_Info_VC.INTENT_KEY);
	}

	protected void getContentFromWeb()
	{
		getNetWork_Model().person_getUser_Info(eventMessage, user_id);
	}

	protected Boolean isMyFriend()
	{
		return getDb_Model().isFriend(user_id);
	}
	
	protected void addMyFriend()
	{
		// The stored friend is built from user_Model, so this needs the user data to be loaded
		// first.
		getDb_Model().insertFriend(Friend_Model.createWithUserModel(user_Model));
	}
	
	protected void removeMyFriend()
	{
		getDb_Model().deleteFriend(user_id);
	}
}
