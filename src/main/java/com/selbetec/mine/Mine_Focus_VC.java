/*
 * Fragment showing content that matches the user's focus filters in a pull-to-refresh list with
 * load-more paging. Each resume rereads the filters and requests the first page. Pulling refreshes
 * the list, and reaching its end loads more. Network results arrive as Mine_Focus_Message codes
 * handled on the main thread. Datalist is changed in place and the single adapter is then
 * notified; tapping a row opens its detail screen.
 */
package com.selbetec.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.handmark.pulltorefresh.library.LoadMoreListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selbetec.model.NetWork_Model;
import com.selbetec.model.Search_Content_Model;
import com.selbetec.search.Search_Detail_VC;
import com.selbetec.search.Search_List_Adapter;
import com.selbetec.views.Mine_focus;

import java.util.ArrayList;

public class Mine_Focus_VC extends Mine_Focus_BC implements PullToRefreshBase.OnRefreshListener<ListView>, LoadMoreListView.IOnLoadMoreListener {
	private Mine_focus view;
	private Search_List_Adapter search_List_Adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = new Mine_focus(getContext(), getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		setListener();
		return view;
	}

	@Override
	public void onMessage(Object msg) {
	}

	@Override
	public void onMessageBackgroundThread(Object msg) {
	}

	@Override
	public void onMessageMainThread(Object msg) {
		if (msg instanceof Mine_Focus_Message) {
			Mine_Focus_Message obj = (Mine_Focus_Message) msg;
			// Code 1 starts a load, 2 delivers a first page, 3 delivers a further page and 4
			// reports a failure.
			switch (obj.getCode()) {
				case 1 :
					// 初次获取数据
					getContext().showProgressDialog("正在加载数据，请稍后……");
					break;
				case 2 :
					getContext().dissProgressDialog();
					view.search_list.onRefreshComplete();
					// New first page: further pages can be loaded again.
					view.search_list.onLoadMoreComplete(false);
					// Cleared and refilled in place rather than replaced, because the adapter
					// keeps a reference to this list object.
					datalist.clear();
					ArrayList<Search_Content_Model> models = (ArrayList<Search_Content_Model>) obj.getObj();
					datalist.addAll(models);
					refreshListAdapter();
					break;
				case 3 :
					// 加载更多
					getContext().dissProgressDialog();
					ArrayList<Search_Content_Model> models2 = (ArrayList<Search_Content_Model>) obj.getObj();
					// A page shorter than NetWork_Model.LOADMORECONTENTNUMBER is taken as the last
					// one and stops further load-more calls; a full page keeps loading open.
					if (models2.size() < NetWork_Model.LOADMORECONTENTNUMBER) {
						view.search_list.onLoadMoreComplete(true);
					} else {
						view.search_list.onLoadMoreComplete(false);
					}
					datalist.addAll(models2);
					refreshListAdapter();
					break;
				case 4 :
					getContext().dissProgressDialog();
					view.search_list.onRefreshComplete();
					// Both list states are reset so the user can pull or scroll again after the
					// error.
					view.search_list.onLoadMoreComplete(false);
					getContext().showMessageDialog("数据加载失败，请检查网络");
					break;
			}

		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == view.manage_btn.getId()) {
			Intent intent = new Intent(getContext(), Manage_Focus_VC.class);
			getContext().startActivity(intent);
		}
	}

	@Override
	public EventMessage initEventMessage() {
		// Returns a non-null EventMessage, while Add_Focus_VC and Manage_Focus_VC return null;
		// this fragment is the one whose base class sends eventMessage with its network requests.
		return new EventMessage();
	}

	public void setListener() {
		view.manage_btn.setOnClickListener(this);
		view.search_list.setOnLoadMoreListener(this);
		view.search_list.setOnRefreshListener(this);
		view.search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				Intent intent = new Intent(getContext(), Search_Detail_VC.class);
				Bundle mBundle = new Bundle();
				// the list has a header row, so item positions start at 1
				mBundle.putSerializable(Search_Detail_VC.INTENT_KEY, datalist.get(position - 1));
				intent.putExtras(mBundle);
				startActivityForResult(intent, 1);
			}

		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Filters are reread before the request because refreshListcontent sends
		// mine_Focus_Models, which may have changed in Manage_Focus_VC.
		getFocusFromDB();
		refreshListcontent();
		view.search_list.onLoadMoreComplete(false);
	}

	@Override
	public void OnLoadMore() {
		loadMoreListcontent();
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshListcontent();
		view.search_list.onLoadMoreComplete(false);
	}

	private void refreshListAdapter() {
		if (search_List_Adapter == null) {
			// Created once; later calls only notify, which works because datalist is always the
			// same list object.
			search_List_Adapter = new Search_List_Adapter(getContext(), datalist);
			view.search_list.setAdapter(search_List_Adapter);
		} else {
			search_List_Adapter.notifyDataSetChanged();
		}
	}
}
