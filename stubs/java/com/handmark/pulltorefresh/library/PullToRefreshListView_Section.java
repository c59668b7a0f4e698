// Replacement for the "com.handmark.pulltorefresh.library" library (Android-PullToRefresh): a
// pull-to-refresh ListView whose pull-down header is the list's one header row, so data rows
// start at position 1.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView_Section extends PullToRefreshBase<ListView> {

	public PullToRefreshListView_Section(Context context) {
		this(context, null);
	}

	public PullToRefreshListView_Section(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context);
		listView.addHeaderView(mHeader, null, false);
		return listView;
	}

	@Override
	protected boolean isReadyForPull() {
		return mRefreshableView.getFirstVisiblePosition() == 0;
	}

	public ListView getListView() {
		return mRefreshableView;
	}

	public void setAdapter(ListAdapter adapter) {
		mRefreshableView.setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mRefreshableView.setOnItemClickListener(listener);
	}

	public void addFooterView(View view) {
		mRefreshableView.addFooterView(view);
	}

	public boolean removeFooterView(View view) {
		return mRefreshableView.removeFooterView(view);
	}
}
