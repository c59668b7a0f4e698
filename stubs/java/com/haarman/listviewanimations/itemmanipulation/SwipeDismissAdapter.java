// Stands in for "com.haarman.listviewanimations" (ListViewAnimations before its package rename):
// the served com.nhaarman.listviewanimations 2.6.0 SwipeDismissAdapter under the old name, so the
// swipe-to-dismiss is that library's.
package com.haarman.listviewanimations.itemmanipulation;

import android.widget.BaseAdapter;

public class SwipeDismissAdapter extends com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter {

	public SwipeDismissAdapter(BaseAdapter baseAdapter, OnDismissCallback callback) {
		super(baseAdapter, callback);
	}
}
