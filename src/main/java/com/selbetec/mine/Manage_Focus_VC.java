/*
 * Lists the saved focus records with swipe-to-delete. Each swipe asks for confirmation in a dialog
 * whose request code is the swiped row's position. The dialog buttons either delete that record
 * from the database and the list, or just redraw the list. The list is reloaded from the database
 * and the adapter rebuilt on every resume, so a record added in Add_Focus_VC shows up on return.
 */
package com.selbetec.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.haarman.listviewanimations.itemmanipulation.SwipeDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoAdapter;
import com.selbetec.views.Manage_focus;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

public class Manage_Focus_VC extends Manage_Focus_BC implements OnDismissCallback, ContextualUndoAdapter.DeleteItemCallback {
	private Manage_focus view;
	private Manage_Focus_Adapter manage_Focus_Adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new Manage_focus(this, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		setContentView(view);
		setListener();
	}

	@Override
	public void onResume() {
		super.onResume();
		getDataListFromDB();
		refreshListAdapter();
	}

	@Override
	public void onMessageMainThread(Object obj) {

	}

	@Override
	public void onMessageBackgroundThread(Object obj) {

	}

	@Override
	public void onMessage(Object obj) {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == view.back_btn.getId()) {
			this.finish();
		} else if (v.getId() == view.add_btn.getId()) {
			Intent intent = new Intent(this, Add_Focus_VC.class);
			this.startActivity(intent);
		}
	}

	@Override
	public EventMessage initEventMessage() {
		return null;
	}

	public void setListener() {
		view.back_btn.setOnClickListener(this);
		view.add_btn.setOnClickListener(this);
	}

	private void refreshListAdapter() {
		// A new adapter is built on the current datalist each time. The plain adapter set here is
		// then replaced by the swipe wrapper set in setSwipeDismissAdapter.
		manage_Focus_Adapter = new Manage_Focus_Adapter(this, datalist);
		view.search_list.setAdapter(manage_Focus_Adapter);
		setSwipeDismissAdapter(manage_Focus_Adapter, view.search_list);
	}

	@Override
	public void onCancelled(int requestCode) {
		switch (requestCode) {
			default :
				break;
		}
	}

	@Override
	public void onPositiveButtonClicked(int requestCode) {
		// The positive button is labelled as the refusal, so nothing is deleted; rebuilding the
		// adapter brings the swiped row back.
		refreshListAdapter();
	}

	@Override
	public void onNegativeButtonClicked(int requestCode) {
		super.onNegativeButtonClicked(requestCode);
		// requestCode carries the swiped position from onDismiss, so the same index removes the
		// record from the database and from the in-memory list before redrawing.
		if (getDatalist().size() > 0) {
			deleteDatalistItem(getDatalist().get(requestCode));
			getDatalist().remove(requestCode);
			refreshListAdapter();
		}
	}

	@Override
	public void deleteItem(int position) {
	}

	/**
	 * 这里为Swipedismiss 动画提供支持。滑动删除后弹出确认对话框，请求码即被滑动项的位置。
	 *
	 * @param listView               The originating {@link AbsListView}.
	 * @param reverseSortedPositions An array of positions to dismiss, sorted in
	 *                               descending order for convenience.
	 */
	@Override
	public void onDismiss(final AbsListView listView, final int[] reverseSortedPositions) {
		// Only the first entry is used; positions come sorted high to low, so with several
		// dismissed rows this is the highest one.
		if (reverseSortedPositions.length > 0) {
			SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
					.setMessage("是否继续删除?").setPositiveButtonText("否").setNegativeButtonText("是").setRequestCode(reverseSortedPositions[0]).show();
		}
	}

	/**
	 * 为ListView设置{@link com.haarman.listviewanimations.itemmanipulation.SwipeDismissAdapter} 以支持基于左右滑动删除的ListView
	 *
	 * @param listView The {@code ListView} to set the {@code BaseListAdapter} on.
	 */
	private void setSwipeDismissAdapter(BaseAdapter madapter, ListView listView) {
		// The wrapper reports finished swipes to this activity's onDismiss.
		SwipeDismissAdapter swipeDismissAdapter = new SwipeDismissAdapter(madapter, this);
		swipeDismissAdapter.setAbsListView(listView);
		listView.setAdapter(swipeDismissAdapter);
	}
}
