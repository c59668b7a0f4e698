/*
 * Shared base for the per-item adapters of Send_VC: each subclass builds its rows, reacts to
 * clicks and text edits, and receives results that Send_VC passes on through onActivityResult. The
 * application object and database model are created lazily from context, so a subclass must set
 * context before the getters run. intentToOptionsChoose opens the option picker with the option
 * number as request code, which is how a later result is matched to the field that asked.
 */
package com.selbetec.send;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.selbetec.choose.Options_Choose_VC;
import com.selbetec.main.MyApplication;
import com.selbetec.model.DB_Model;

import java.util.ArrayList;

public abstract class Send_Adapter implements View.OnClickListener, TextWatcher {

	protected Send_VC context;
	protected MyApplication myApplication;
	protected DB_Model db_Model;

	public abstract View getView(int position, View convertView, ViewGroup parent);

	public abstract void onActivityResult(int requestCode, int resultCode,
			Intent data);

	public abstract void updateContentViewString();

	/**
	 * Cached after the first call; context must already be set.
	 */
	protected MyApplication getMyApplication() {
		if (myApplication == null) {
			myApplication = (MyApplication) context.getApplication();
		}
		return myApplication;
	}

	protected DB_Model getDb_Model() {
		if (db_Model == null) {
			// One DB_Model per adapter, created on first use.
			db_Model = new DB_Model(context);
		}
		return db_Model;
	}

	/**
	 * Highlight color for a selected field; resetViewColor restores white.
	 */
	public void fixViewColor(View view) {
		view.setBackgroundColor(Color.parseColor("#fedff9"));
	}

	public void resetViewColor(View view) {
		view.setBackgroundColor(Color.parseColor("#ffffff"));
	}

	public void intentToOptionsChoose(ArrayList<String> datalist, int option) {
		Intent intent = new Intent(context, Options_Choose_VC.class);
		Bundle bundle = new Bundle();
		// The list travels under the "option_datalist" key, which Options_Choose_VC must read with
		// the same name.
		bundle.putSerializable("option_datalist",
				datalist);
		intent.putExtras(bundle);
		context.startActivityForResult(intent, option);
	}
}
