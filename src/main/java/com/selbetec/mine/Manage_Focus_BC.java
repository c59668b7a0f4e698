/*
 * Base for the focus management screen: it keeps the stored focus list and deletes entries through
 * the inherited database model.
 */
package com.selbetec.mine;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.model.Mine_Focus_Model;

import java.util.ArrayList;
import java.util.List;

public abstract class Manage_Focus_BC extends Base_Fragment_Activity {
	protected List<Mine_Focus_Model> datalist;

	/**
	 * Never returns null: an empty list is created on first use if nothing was loaded.
	 */
	public List<Mine_Focus_Model> getDatalist() {
		if (datalist == null) {
			datalist = new ArrayList<Mine_Focus_Model>();
		}
		return datalist;
	}

	/**
	 * Replaces the list reference with a fresh read, so an adapter built on the old list does not
	 * see it.
	 */
	protected void getDataListFromDB() {
		datalist = getDb_Model().getFocusList();
	}

	protected void deleteDatalistItem(Mine_Focus_Model focus_Model) {
		getDb_Model().deleteFocus(focus_Model);
	}
}
