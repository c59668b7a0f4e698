/*
 * Search result list screen for a category chosen by the caller: it loads a first page of items,
 * reloads on pull-down or after new search conditions, and appends further pages on load-more.
 * Network results arrive as Search_List_Message objects in onMessageMainThread, whose numeric code
 * decides whether to update the marquee text, the progress dialog or the shared datalist. The
 * adapter wraps that same datalist, so every change to it is followed by refreshListAdapter.
 * search_Conditions_Model must be set before any request is made.
 */
package com.selbetec.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.handmark.pulltorefresh.library.LoadMoreListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selbetec.model.NetWork_Model;
import com.selbetec.model.Search_Conditions_Model;
import com.selbetec.model.Search_Content_Model;
import com.selbetec.views.Search_list;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Listens to its own list for pull-to-refresh and for load-more, so both gestures route back into
 * this activity.
 */
public class Search_List_VC extends Search_List_BC implements
		PullToRefreshBase.OnRefreshListener<ListView>,
		LoadMoreListView.IOnLoadMoreListener {

	/**
	 * Intent extra key holding the category title; it is also shown as the screen title and
	 * decides the category value below.
	 */
	public static final String INTENT_CATEGORY_KEY = "Search_List_category";
	private Search_list view;
	private Search_List_Adapter search_List_Adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new Search_list(getContext(), getMyApplication().pro,
				getMyApplication().screenW, getMyApplication().screenH);
		setContentView(view);
		// The extra is required: without it getExtras() or getString() yields null and onCreate
		// fails.
		view.title_tv.setText(getIntent().getExtras().getString(
				INTENT_CATEGORY_KEY));
		// Only the two recognised titles set category; any other title leaves category with
		// whatever value the base class gave it.
		if (getIntent().getExtras().getString(INTENT_CATEGORY_KEY)
				.equals("找货")) {
			category = "货源";
		} else if (getIntent().getExtras().getString(INTENT_CATEGORY_KEY)
				.equals("找车")) {
			category = "车源";
		}
		// The initial conditions carry only the category, so the first load lists everything in
		// that category.
		search_Conditions_Model = new Search_Conditions_Model(category, null,
				null, null);
		init();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The requestCode is not checked, so any returning activity that supplies data replaces
		// the conditions and triggers a reload.
		if (data != null) {
			// 点击搜索条件进入 --采取筛选结果重新显示
			search_Conditions_Model = (Search_Conditions_Model) data
					.getSerializableExtra(Search_Conditions_VC.INTENT_RESULT_KEY);
			// 网络请求，显示筛选结果
			refreshListcontent();
		}
	}

	@Override
	public void onMessageMainThread(Object obj) {
		Search_List_Message search_List_Message = ((Search_List_Message) obj);
		// Codes 1–3 drive the marquee text, 4 shows the blocking dialog, 5 replaces the data with
		// a new first page, 6 appends a page and 7 ends all loading states after a failure.
		switch (search_List_Message.getCode()) {
		case 1:
			// 显示网络请求滚动提示
			view.marqueetext.setText("正在加载数据...");
			break;
		case 2:
			// 滚动提示显示请求进度文字
			view.marqueetext.setText((String) search_List_Message.getObj());
			break;
		case 3:
			// 网络请求错误，结束滚动提示
			view.marqueetext.setText("数据加载失败，请检查网络...");
			break;
		case 4:
			// 下拉刷新开始，显示正在加载提示
			dissProgressDialog();
			showProgressDialog("正在加载数据,请稍后...");
			break;
		case 5:
			// 下拉刷新完成，刷新listview,清空datalist,将现有内容添加到datalist，更新adapter
			dissProgressDialog();
			view.search_list.onRefreshComplete();
			// New first page: further pages can be loaded again.
			view.search_list.onLoadMoreComplete(false);
			datalist.clear();
			datalist.addAll((Collection<Search_Content_Model>) search_List_Message
					.getObj());
			refreshListAdapter();
			break;
		case 6:
			// 加载更多完成，刷新listview,将现有内容添加到datalist，更新adapter
			// 判断是否还有更多的数据存在
			dissProgressDialog();
			ArrayList<Search_Content_Model> arrayList = (ArrayList<Search_Content_Model>) search_List_Message
					.getObj();
			// A page shorter than NetWork_Model.LOADMORECONTENTNUMBER means the server has nothing
			// further, so load-more is switched off; a full page keeps it on.
			if (arrayList.size() < NetWork_Model.LOADMORECONTENTNUMBER) {
				// 加载完了，已经没有更多数据
				view.search_list.onLoadMoreComplete(true);
			} else {
				view.search_list.onLoadMoreComplete(false);
			}
			datalist.addAll(arrayList);
			refreshListAdapter();
			break;
		case 7:
			// 加载失败，结束加载更多状态，弹出toast提示
			dissProgressDialog();
			view.search_list.onRefreshComplete();
			view.search_list.onLoadMoreComplete(false);
			Toast.makeText(context, "数据加载失败，请检查网络...", Toast.LENGTH_SHORT)
					.show();
			break;
		default:
			break;
		}
	}

	@Override
	public void onMessageBackgroundThread(Object obj) {

	}

	@Override
	public void onMessage(Object obj) {

	}

	@Override
	public EventMessage initEventMessage() {
		return new EventMessage();
	}

	@Override
	public void onPositiveButtonClicked(int requestCode) {

	}

	@Override
	public void onCancelled(int requestCode) {

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == view.back_btn.getId()) {
			finish();
		} else if (v.getId() == view.search_btn.getId()) {
			Intent intent = new Intent(this, Search_Conditions_VC.class);
			intent.putExtra(Search_Conditions_VC.INTENT_CATEGORY_KEY,
					view.title_tv.getText().toString().trim());
			startActivityForResult(intent, 1);
		}
	}

	/**
	 * Wires the listeners, schedules the marquee and advertisement start, then makes the first
	 * request; it runs once from onCreate.
	 */
	private void init() {
		view.back_btn.setOnClickListener(this);
		view.search_btn.setOnClickListener(this);
		view.search_list.setOnLoadMoreListener(this);
		view.search_list.setOnRefreshListener(this);

		// 设置listview item点击事件
		view.search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// 进入消息详情
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				Intent intent = new Intent(Search_List_VC.this,
						Search_Detail_VC.class);
				Bundle bundle = new Bundle();
				// The position is offset by one, so the row at position 1 opens datalist index 0.
				bundle.putSerializable(Search_Detail_VC.INTENT_KEY, datalist.get(position - 1));
				intent.putExtras(bundle);
				startActivityForResult(intent, 1);
			}
		});

		((Activity) getContext()).getWindow().getDecorView()
				.post(new Runnable() {

					// Posted to the decor view so the marquee setup waits until the current
					// main-thread work is done, after setContentView has attached the view.
					@Override
					public void run() {
						// 初始化滚动提示
						view.marqueeview.init();
						view.marqueeview.setSpeed(20);
						view.marqueeview.startMarquee();
						// 加载广告
						getADcontent();
					}
				});

		// 加载消息数据
		refreshListcontent();
	}

	/**
	 * The adapter is created on the first result and keeps the datalist reference, so later calls
	 * only notify it of changes.
	 */
	private void refreshListAdapter() {
		// 已获取指定类型消息列表
		if (search_List_Adapter == null) {
			search_List_Adapter = new Search_List_Adapter(context, datalist);
			view.search_list.setAdapter(search_List_Adapter);
		} else {
			search_List_Adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void OnLoadMore() {
		loadMoreListcontent();
	}


	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshListcontent();
		// A new first page is coming, so any earlier end-of-data state is cleared and load-more
		// can fire again.
		view.search_list.onLoadMoreComplete(false);
	}

}
