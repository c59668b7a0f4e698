/*
 * Base for the add-focus screen: it holds the chosen origin and destination cities and saves a
 * finished focus record through the inherited database model.
 */
package com.selbetec.mine;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.model.Mine_Focus_Model;
import com.selbetec.model.Select_City_Model;

public abstract class Add_Focus_BC extends Base_Fragment_Activity {
	protected Select_City_Model startCity;
	protected Select_City_Model endCity;

	protected void saveFocus(Mine_Focus_Model add_Focus_Model) {
		getDb_Model().insertFocus(add_Focus_Model);
	}
}
