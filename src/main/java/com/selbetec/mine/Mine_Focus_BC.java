/*
 * Base for the focus feed fragment. It loads the saved focus filters from the database and asks
 * the network model for matching content pages, passing the inherited eventMessage.
 * refreshListcontent starts from the first page, and loadMoreListcontent continues after the last
 * loaded item. Both send the filters held in mine_Focus_Models, so getFocusFromDB should run
 * first.
 */
package com.selbetec.mine;

import com.selbetec.main.Base_Fragment;
import com.selbetec.main.MainActivity;
import com.selbetec.main.MyApplication;
import com.selbetec.model.DB_Model;
import com.selbetec.model.Mine_Focus_Model;
import com.selbetec.model.NetWork_Model;
import com.selbetec.model.Search_Content_Model;

import java.util.ArrayList;
import java.util.List;

public abstract class Mine_Focus_BC extends Base_Fragment {
	private MainActivity context;
	private MyApplication myApplication;
	protected NetWork_Model netWork_Model;
	private DB_Model db_Model;
	private List<Mine_Focus_Model> mine_Focus_Models;
	/**
	 * Package-private so Mine_Focus_VC can fill and read it; the adapter there works on this same
	 * list object.
	 */
	ArrayList<Search_Content_Model> datalist = new ArrayList<Search_Content_Model>();

	public MainActivity getContext() {
		if (context == null) {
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

	public NetWork_Model getNetWork_Model() {
		if (netWork_Model == null) {
			netWork_Model = new NetWork_Model();
		}
		return netWork_Model;
	}

	public DB_Model getDb_Model() {
		if (db_Model == null) {
			db_Model = new DB_Model(getContext());
		}
		return db_Model;
	}

	protected void refreshListcontent() {
		// "0" is passed as the paging id to request the first page.
		getNetWork_Model().mine_focus_getMineFocusList(eventMessage, "0", mine_Focus_Models);
	}

	protected void loadMoreListcontent() {
		if (datalist != null && datalist.size() > 0) {
			// The id of the last loaded item marks where the next page starts; with an empty list
			// nothing is requested.
			getNetWork_Model().mine_focus_getMineFocusList(eventMessage, datalist.get(datalist.size() - 1).getId(), mine_Focus_Models);
		}
	}

	protected void getFocusFromDB() {
		mine_Focus_Models = getDb_Model().getFocusList();
	}
}
