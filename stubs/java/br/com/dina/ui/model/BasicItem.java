// Replacement for the "br.com.dina.ui" library (UITableView): one row of a UITableView, a title.
package br.com.dina.ui.model;

public class BasicItem {

	private final String mTitle;

	public BasicItem(String title) {
		mTitle = title;
	}

	public String getTitle() {
		return mTitle;
	}
}
