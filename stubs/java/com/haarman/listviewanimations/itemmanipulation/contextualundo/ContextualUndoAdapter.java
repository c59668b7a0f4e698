// Stands in for "com.haarman.listviewanimations" (ListViewAnimations before its package rename):
// the served com.nhaarman.listviewanimations 2.6.0 ContextualUndoAdapter under the old name; the
// project uses only its DeleteItemCallback.
package com.haarman.listviewanimations.itemmanipulation.contextualundo;

import android.widget.BaseAdapter;

public class ContextualUndoAdapter extends com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.contextualundo.ContextualUndoAdapter {

	public interface DeleteItemCallback extends com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.contextualundo.ContextualUndoAdapter.DeleteItemCallback {
	}

	public ContextualUndoAdapter(BaseAdapter baseAdapter, int undoLayoutResId, int undoActionResId, DeleteItemCallback callback) {
		super(baseAdapter, undoLayoutResId, undoActionResId, callback);
	}
}
