/*
 * Shows the user's friend list loaded by getDataFromDB, opens a friend's details on a tap, and
 * lets a row be swiped away to ask whether to delete that friend. The loaded list arrives in
 * onMessageMainThread as code 5, which stores it and calls refreshListAdapter. A swipe ends in
 * onDismiss, whose dialog carries the row position as its request code: the negative button
 * deletes the friend and drops the row, while the positive button only redraws the list.
 */
package com.selbetec.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.haarman.listviewanimations.itemmanipulation.SwipeDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoAdapter;
import com.selbetec.model.Friend_Model;
import com.selbetec.search.Person_Info_VC;
import com.selbetec.views.MyFriend_list;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.util.List;

public class Mine_Friend_VC extends Mine_Friend_BC implements OnDismissCallback, ContextualUndoAdapter.DeleteItemCallback {

	private MyFriend_list view;
	private Mine_Friend_Adapter mine_Friend_Adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view must be built before setListener, which attaches handlers to its back button
		// and list, and before any loaded data is drawn into it.
		view = new MyFriend_list(this, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		setContentView(view);
		setListener();
		getDataFromDB();
	}
	
	@Override
	public void onMessageMainThread(Object obj) {
		if (obj instanceof Mine_Friend_Message) {
			Mine_Friend_Message message = (Mine_Friend_Message) obj;
			switch (message.code) {
			case 5:
			{
				dissProgressDialog();
				// message.obj is cast unchecked to the friend list for code 5.
				List<Friend_Model> list = (List<Friend_Model>) message.obj;
				setDatalist(list);
				refreshListAdapter();
				
			}
				break;

			default:
				break;
			}
		}
		
		
	
	}
	

	@Override
	public void onMessageBackgroundThread(Object obj) {
		
	}

	@Override
	public void onMessage(Object obj) {
		
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public EventMessage initEventMessage() {
		return new EventMessage();
	}
	
	@Override
	public void onCancelled(int requestCode) {
		switch (requestCode) {
		default:
			break;
		}
		
	}
	
	
	@Override
	public void onPositiveButtonClicked(int requestCode) {
		// The positive button is the "no" answer, so nothing is removed; refreshing rebinds the
		// list to datalist, which still holds the swiped row.
		refreshListAdapter();
	}
	
	
	
	@Override
	public void onNegativeButtonClicked(int requestCode) {
		super.onNegativeButtonClicked(requestCode);
		if (getDatalist().size() > 0) {
			// The user id is read before remove, because removing first would shift the next row
			// into index requestCode.
			deleteFriend(getDatalist().get(requestCode).getUser_id());
			getDatalist().remove(requestCode);
			refreshListAdapter();
		}
	}

	@Override
	public void deleteItem(int position) {
		
	}

	@Override
	public void onDismiss(AbsListView listView, int[] reverseSortedPositions) {
		if (reverseSortedPositions.length > 0) {
			// Positions come highest first, so only the highest dismissed row is offered for
			// deletion; its position becomes the request code read by the button handlers.
			SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
			.setMessage("是否继续删除?")
			.setPositiveButtonText("否")
			.setNegativeButtonText("是")
			.setRequestCode(reverseSortedPositions[0])
			.show();
		}
		
	}
	
	
	/**
	 * 监听器
	 */
	public void setListener() {
		view.back_btn.setOnClickListener(this);
		view.search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Intent intent = new Intent(Mine_Friend_VC.this, Person_Info_VC.class);
				// The position indexes datalist directly, so rows must stay in the same order as
				// the list.
				intent.putExtra(Person_Info_VC.INTENT_KEY, datalist.get(position).getUser_id());
				startActivity(intent);
			}
		});		
	}
	
	/**
	 * 刷新列表
	 */
	
	private void refreshListAdapter() {
		if (mine_Friend_Adapter == null) {
			mine_Friend_Adapter = new Mine_Friend_Adapter(this, datalist);
			view.search_list.setAdapter(mine_Friend_Adapter);
		} else {
			mine_Friend_Adapter.notifyDataSetChanged();
		}
		
		// Each refresh wraps the inner adapter in a new SwipeDismissAdapter and sets that wrapper
		// on the list, replacing the inner adapter set just above on the first call.
		setSwipeDismissAdapter(mine_Friend_Adapter, view.search_list);
	}
	
	/**
	 * 配置Dismiss Adapter
	 * @param madapter
	 */
	private void setSwipeDismissAdapter(BaseAdapter madapter, ListView listView) {
		SwipeDismissAdapter adapter = new SwipeDismissAdapter(madapter, this);
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
	}
	
}
