// Replacement for the "newpopupmenu" library (u1aryz NewPopupMenu): a titled list of items shown
// as a dialog whose rows are built in code; choosing one reports it and closes the menu.
package main.java.com.u1aryz.android.lib.newpopupmenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PopupMenu {

	public interface OnItemSelectedListener {
		void onItemSelected(MenuItem item);
	}

	private final Context mContext;
	private final List<MenuItem> mItems = new ArrayList<MenuItem>();
	private String mHeaderTitle;
	private OnItemSelectedListener mListener;

	public PopupMenu(Context context) {
		mContext = context;
	}

	public void setHeaderTitle(String title) {
		mHeaderTitle = title;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		mListener = listener;
	}

	public MenuItem add(int itemId, String title) {
		MenuItem item = new MenuItem(itemId, title);
		mItems.add(item);
		return item;
	}

	public void show() {
		final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
				mContext.getResources().getDisplayMetrics());
		ArrayAdapter<MenuItem> adapter = new ArrayAdapter<MenuItem>(mContext, 0, mItems) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
				MenuItem item = getItem(position);
				row.setText(item.mTitle);
				row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				row.setGravity(Gravity.CENTER_VERTICAL);
				row.setPadding(padding, padding, padding, padding);
				row.setCompoundDrawablePadding(padding);
				row.setCompoundDrawablesWithIntrinsicBounds(item.mIcon, null, null, null);
				return row;
			}
		};
		new AlertDialog.Builder(mContext).setTitle(mHeaderTitle)
				.setAdapter(adapter, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// the dialog closes itself after an item is chosen
						if (mListener != null) {
							mListener.onItemSelected(mItems.get(which));
						}
					}
				}).show();
	}
}
