/*
 * Shows one user's details and lets the viewer call them or toggle them as a friend. onCreate
 * builds the view, wires the clicks, reads the user id, requests the user data and sets the friend
 * button icon, in that order. Loading progress arrives through onMessageMainThread as
 * Person_Info_Message codes, and on success the list adapter is created from the received
 * User_Model.
 */
package com.selbetec.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.R;
import com.selbetec.model.User_Model;
import com.selbetec.views.Person_info;

public class Person_Info_VC extends Person_Info_BC
{

	/**
	 * Extra key for the user id; launchers must put a String under it.
	 */
	public static final String INTENT_KEY = "Person_Info_VC_USER_ID";
	
	public Person_info view;

	private Person_Info_Adapter person_Info_Adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		view = new Person_info(this, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		setContentView(view);
		setListener();
		// Must come before getContentFromWeb and refreshFriendBtn, which both use user_id.
		parseIntentData();
		getContentFromWeb();
		refreshFriendBtn();
	}

	@Override
	public void onPositiveButtonClicked(int requestCode)
	{

	}

	@Override
	public void onCancelled(int requestCode)
	{

	}

	@Override
	public void onMessageMainThread(Object message)
	{
		if (!(message instanceof Person_Info_Message))
			return;
		Person_Info_Message msg = (Person_Info_Message) message;
		// Code 1 opens the loading dialog, 2 closes it and shows the data, and 3 closes it and
		// reports a network failure; any other code is ignored.
		switch (msg.code)
		{
		case 1:
			showProgressDialog("正在加载用户数据，请稍后……");
			break;
		case 2:
			dissProgressDialog();
			user_Model = (User_Model) msg.getObj();
			// A null payload falls back to an empty model, so the adapter still has an object to
			// read.
			if (user_Model == null)
				user_Model = new User_Model();
			refreshListAdapter();
			break;
		case 3:
			dissProgressDialog();
			showMessageDialog("加载数据失败，请检查网络.");
			break;
		}
	}

	@Override
	public void onMessageBackgroundThread(Object message)
	{

	}

	@Override
	public void onMessage(Object message)
	{

	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == view.btn_back.getId())
			finish();
		else if (v.getId() == view.btn_add_friend.getId())
			clickFriendBtn();
	}

	@Override
	public EventMessage initEventMessage()
	{
		// All five buttons share this activity's onClick, which tells them apart by view id.
		return new EventMessage();
	}
	
	public void setListener()
	{
		view.btn_back.setOnClickListener(this);
		view.btn_add_friend.setOnClickListener(this);
		view.listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Uses the same one-based shift as the adapter, so position 3 becomes MOBILE (4).
				// The list only has rows once user_Model is set, so user_Model is not null here.
				position = position + 1;
				switch (position)
				{
				case Person_Info_Adapter.MOBILE:
					if (user_Model.getMobile() != null)
					{
						// ACTION_CALL places the call directly instead of opening the dialer, so
						// the app needs the call-phone permission.
						Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + user_Model.getMobile()));
						startActivity(dialIntent);
					}
					break;
				case Person_Info_Adapter.TEL:
					if (user_Model.getTel() != null)
					{
						Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + user_Model.getTel()));
						startActivity(dialIntent);
					}
					break;
				case Person_Info_Adapter.MORETEL:
					if (user_Model.getMoretel() != null)
					{
						Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + user_Model.getMoretel()));
						startActivity(dialIntent);
					}
					break;
				}

			}
		});
	}

	private void refreshListAdapter()
	{
		// The adapter keeps the model it was built with; later calls only ask the list to redraw.
		if (person_Info_Adapter == null)
		{
			person_Info_Adapter = new Person_Info_Adapter(Person_Info_VC.this, user_Model);
			view.listView.setAdapter(person_Info_Adapter);
		}
		else
			person_Info_Adapter.notifyDataSetChanged();
	}
	
	public void clickFriendBtn()
	{
		// The database, not the button icon, decides the action; the icon is then set to show the
		// opposite action.
		if (isMyFriend())
		{
			removeMyFriend();
			view.btn_add_friend.setBackgroundResource(R.drawable.person_add_btn_icon);
		}
		else
		{
			addMyFriend();
			view.btn_add_friend.setBackgroundResource(R.drawable.person_remove_btn_icon);
		}
    }
    
    public void refreshFriendBtn()
    {
    	// Shows the remove icon for an existing friend and the add icon otherwise, matching the
    	// state clickFriendBtn leaves.
    	if (isMyFriend())
    		view.btn_add_friend.setBackgroundResource(R.drawable.person_remove_btn_icon);
    	else
    		view.btn_add_friend.setBackgroundResource(R.drawable.person_add_btn_icon);
    }
}
