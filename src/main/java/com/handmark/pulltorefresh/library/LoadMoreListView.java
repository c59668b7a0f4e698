/*
 * Adds a tappable footer to a sectioned pull-to-refresh list that asks a listener for more data
 * and shows one of three footer states. The footer is inflated and attached during construction. A
 * tap on its load-more area switches the footer to its loading state and calls
 * IOnLoadMoreListener.OnLoadMore. The caller must then report back through onLoadMoreComplete,
 * because taps are ignored until the stored state returns to normal.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class LoadMoreListView extends
		PullToRefreshListView_Section implements View.OnClickListener {

	public static interface IOnRefreshListener {
		/**
		 * 当下拉刷新获取最新数据时回调此方法
		 */
		public void OnRefresh();
	}

	public static interface IOnLoadMoreListener {
		/**
		 * 当加载更多时调用此方法
		 */
		public void OnLoadMore();
	}

	public static interface IListViewState {
		int LVS_NORMAL = 0;

		int LVS_PULL_REFRESH = 1;

		int LVS_RELEASE_REFRESH = 2;

		int LVS_LOADING = 3;
	}

	public static interface ILoadMoreViewState {
		/*
		 * 初始状态 显示 "查看更多"
		 * 
		 * @see LoadMoreListView#updateLoadMoreViewState
		 */
		public final static int LMVS_NORMAL = 0;

		/*
		 * 正在加载 显示 loading动画
		 * 
		 * @see LoadMoreListView#updateLoadMoreViewState
		 */
		public final static int LMVS_LOADING = 1;

		/*
		 * 加载结束 显示"没有数据了"
		 * 
		 * @see LoadMoreListView#updateLoadMoreViewState
		 */
		public final static int LMVS_OVER = 2;

	}

	/**
	 * Current footer state. onClick only starts a load while this is LMVS_NORMAL, so repeated taps
	 * during loading or after the end do nothing.
	 */
	private int mLoadMoreState = ILoadMoreViewState.LMVS_NORMAL;
	private View mFootView;
	private View mLoadMoreView;
	private View mLoadingView;
	private TextView mLoadMoreTextView;
	private IOnLoadMoreListener mLoadMoreListener;

	public LoadMoreListView(Context context) {
		super(context);
		init(context);
	}

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		
		initLoadMoreView(context);
	}

	private void initLoadMoreView(Context context) {
		// Inflated without a parent, then registered as a list footer; the three child views are
		// looked up once and reused by every state change.
		mFootView = LayoutInflater.from(context).inflate(R.layout.loadmore,
				null);
		mLoadMoreView = mFootView.findViewById(R.id.load_more_view);
		mLoadMoreTextView = (TextView) mFootView.findViewById(R.id.load_more_tv);
		mLoadingView = mFootView.findViewById(R.id.loading_layout);
		mLoadMoreView.setOnClickListener(this);
		addFooterView(mFootView);
	}

	public void setOnLoadMoreListener(IOnLoadMoreListener loadMoreListener) {
		mLoadMoreListener = loadMoreListener;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.load_more_view) {
			// Both checks guard the callback: with no listener the tap does nothing and the footer
			// stays in its normal state.
			if (mLoadMoreListener != null
					&& mLoadMoreState == ILoadMoreViewState.LMVS_NORMAL) {
				updateLoadMoreViewState(ILoadMoreViewState.LMVS_LOADING);
				mLoadMoreListener.OnLoadMore();
			}
		}
	}

	/**
	 * 显示加载更多
	 */
	public void onLoadMoreStart() {
		updateLoadMoreViewState(ILoadMoreViewState.LMVS_LOADING);
	}

	/**
	 * @param loadOver Whether all data has been loaded
	 */
	public void onLoadMoreComplete(boolean loadOver) {
		// Passing true moves to LMVS_OVER, which keeps further taps from loading; false restores
		// the normal text so the user can tap again.
		if (loadOver) {
			updateLoadMoreViewState(ILoadMoreViewState.LMVS_OVER);
		} else {
			updateLoadMoreViewState(ILoadMoreViewState.LMVS_NORMAL);
		}
	}

	/**
	 * 更新加载更多状态
	 * 
	 * @param state
	 */
	private void updateLoadMoreViewState(int state) {
		switch (state) {
		case ILoadMoreViewState.LMVS_NORMAL:
			mLoadingView.setVisibility(View.GONE);
			mLoadMoreTextView.setVisibility(View.VISIBLE);
			mLoadMoreTextView.setText("查看更多");
			break;
		case ILoadMoreViewState.LMVS_LOADING:
			mLoadingView.setVisibility(View.VISIBLE);
			mLoadMoreTextView.setVisibility(View.GONE);
			break;
		case ILoadMoreViewState.LMVS_OVER:
			mLoadingView.setVisibility(View.GONE);
			mLoadMoreTextView.setVisibility(View.VISIBLE);
			mLoadMoreTextView.setText("没有数据了");
			break;
		default:
			break;
		}

		// Stored even for a value outside the three cases, in which case the views stay as they
		// were.
		mLoadMoreState = state;
	}
	
	public void removeFootView(){
		removeFooterView(mFootView);
	}

}
