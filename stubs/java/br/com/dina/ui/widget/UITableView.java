// Replacement for the "br.com.dina.ui" library (UITableView): a vertical list of tappable rows,
// built in code when commit() is called; a tap reports the row's index.
package br.com.dina.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.dina.ui.model.BasicItem;

import java.util.ArrayList;
import java.util.List;

public class UITableView extends LinearLayout {

	public interface ClickListener {
		void onClick(int index);
	}

	private final List<BasicItem> mItems = new ArrayList<BasicItem>();
	private ClickListener mClickListener;

	public UITableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void addBasicItem(BasicItem item) {
		mItems.add(item);
	}

	public void addBasicItem(String title) {
		mItems.add(new BasicItem(title));
	}

	public void setClickListener(ClickListener listener) {
		mClickListener = listener;
	}

	/**
	 * Builds one row per added item, in the order they were added.
	 */
	public void commit() {
		removeAllViews();
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
				getResources().getDisplayMetrics());
		for (int i = 0; i < mItems.size(); i++) {
			final int index = i;
			TextView row = new TextView(getContext());
			row.setText(mItems.get(i).getTitle());
			row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			row.setTextColor(Color.BLACK);
			row.setBackgroundColor(Color.WHITE);
			row.setPadding(padding, padding, padding, padding);
			row.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mClickListener != null) {
						mClickListener.onClick(index);
					}
				}
			});
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// a one-pixel gap between rows lets the background show as a separator line
			params.topMargin = i == 0 ? 0 : 1;
			addView(row, params);
		}
	}
}
