// Replacement for the "com.handmark.pulltorefresh.library" library (Android-PullToRefresh): a
// wrapper around a scrollable view whose header grows as the user pulls down at the top; letting
// go past the header's full height shows the refreshing state and calls the refresh listener.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<V extends View> extends LinearLayout implements View.OnTouchListener {

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	/** The pull-down header; the subclass places it at the top of the refreshable view. */
	protected final TextView mHeader;
	protected final V mRefreshableView;
	private final int mHeaderHeight;
	private OnRefreshListener<V> mOnRefreshListener;
	private float mStartY = Float.NaN;
	private boolean mReleaseToRefresh;
	private boolean mRefreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
				getResources().getDisplayMetrics());
		mHeader = new TextView(context);
		mHeader.setGravity(Gravity.CENTER);
		mRefreshableView = createRefreshableView(context, attrs);
		mRefreshableView.setOnTouchListener(this);
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		onRefreshComplete();
	}

	protected abstract V createRefreshableView(Context context, AttributeSet attrs);

	/** Whether the refreshable view shows its top, so a downward pull means refresh. */
	protected abstract boolean isReadyForPull();

	public void setOnRefreshListener(OnRefreshListener<V> listener) {
		mOnRefreshListener = listener;
	}

	/** Ends the refreshing state and hides the header again. */
	public void onRefreshComplete() {
		mRefreshing = false;
		mReleaseToRefresh = false;
		mStartY = Float.NaN;
		mHeader.setText("下拉刷新");
		mHeader.setHeight(0);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (mRefreshing) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mStartY = Float.NaN;
			// falls through: a touch down at the top starts the pull
		case MotionEvent.ACTION_MOVE:
			// the pull is measured from where the finger was when the top was first in view
			if (!isReadyForPull()) {
				mStartY = Float.NaN;
			} else if (Float.isNaN(mStartY)) {
				mStartY = event.getY();
			} else {
				int pulled = (int) Math.max(0, (event.getY() - mStartY) / 2);
				mReleaseToRefresh = pulled >= mHeaderHeight;
				mHeader.setText(mReleaseToRefresh ? "松开刷新" : "下拉刷新");
				mHeader.setHeight(pulled);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mReleaseToRefresh) {
				mRefreshing = true;
				mStartY = Float.NaN;
				mHeader.setText("正在刷新...");
				mHeader.setHeight(mHeaderHeight);
				if (mOnRefreshListener != null) {
					mOnRefreshListener.onRefresh(this);
				}
			} else {
				onRefreshComplete();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			onRefreshComplete();
			break;
		default:
			break;
		}
		// the view still gets every event and scrolls as usual
		return false;
	}
}
