// Replacement for the "newpopupmenu" library (u1aryz NewPopupMenu): one entry of a PopupMenu,
// an id, a title and an optional icon.
package main.java.com.u1aryz.android.lib.newpopupmenu;

import android.graphics.drawable.Drawable;

public class MenuItem {

	private final int mItemId;
	final String mTitle;
	Drawable mIcon;

	MenuItem(int itemId, String title) {
		mItemId = itemId;
		mTitle = title;
	}

	public void setIcon(Drawable icon) {
		mIcon = icon;
	}

	public int getItemId() {
		return mItemId;
	}
}
