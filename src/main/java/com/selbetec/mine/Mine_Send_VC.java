/*
 * Shows the messages the user has sent, fetched by getDataFromWeb on creation, opens a message's
 * details on a tap, and lets a row be swiped away to ask whether to delete it. Network progress
 * and results reach onMessageMainThread as codes 1 to 6: 1 to 3 cover deletion and 4 to 6 loading.
 * A swipe ends in onDismiss, whose dialog carries the row position as request code; the negative
 * button sends deleteMessage and removes the row locally at once, without waiting for code 2 or 3.
 */
package com.selbetec.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.haarman.listviewanimations.itemmanipulation.SwipeDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.contextualundo.ContextualUndoAdapter;
import com.selbetec.model.Mine_Send_Result_Model;
import com.selbetec.search.Search_Detail_VC;
import com.selbetec.search.Search_List_Adapter;
import com.selbetec.views.Mysend_list;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

public class Mine_Send_VC extends Mine_Send_BC implements OnDismissCallback, ContextualUndoAdapter.DeleteItemCallback {

	private Mysend_list view;
	private Search_List_Adapter search_List_Adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = new Mysend_list(this, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		setContentView(view);
		setListener();
		getDataFromWeb();
	}
	
	@Override
	public void onMessageMainThread(Object obj) {
		if (obj instanceof Mine_Send_Message) {
			Mine_Send_Message message = (Mine_Send_Message) obj;
			switch (message.code) {
			case 1:
			{
				showProgressDialog("正在删除,请稍后...");
			}
				break;
			case 2:
			{
				dissProgressDialog();
				showMessageDialog("删除成功.");
			}
				break;
			case 3:
			{
				dissProgressDialog();
				showMessageDialog("删除失败,请检查网络.");
			}
				break;
			case 4:
			{
				showProgressDialog("正在加载数据,请稍后...");
			}
				break;
			case 5:
			{
				dissProgressDialog();
				// A code 5 carrying any other payload only hides the progress dialog.
				if (message.obj instanceof Mine_Send_Result_Model) {
					Mine_Send_Result_Model mine_Send_Result_Model = (Mine_Send_Result_Model) message.obj;
					// A result code of 0 means success; any other code shows the result's own
					// message and leaves the list as it was.
					if (mine_Send_Result_Model.code == 0) {
						setDatalist(mine_Send_Result_Model.getList());
						refreshListAdapter();
					} else {
						showMessageDialog(mine_Send_Result_Model.getMsg());
					}
				}
			}
				break;
			case 6:
			{
				dissProgressDialog();
				showMessageDialog("数据加载失败,请检查网络.");
			}
				break;

			default:
				break;
			}
		}
		
		
	
	}
	

	@Override
	public void onMessageBackgroundThread(Object obj) {
		
	}

	@Override
	public void onMessage(Object obj) {
		
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public EventMessage initEventMessage() {
		return new EventMessage();
	}
	
	@Override
	public void onCancelled(int requestCode) {
		switch (requestCode) {
		default:
			break;
		}
		
	}
	
	
	@Override
	public void onPositiveButtonClicked(int requestCode) {
		refreshListAdapter();
	}
	
	
	
	@Override
	public void onNegativeButtonClicked(int requestCode) {
		super.onNegativeButtonClicked(requestCode);
		if (getDatalist().size() > 0) {
			// The id is read before remove, since removing first would shift the next row into
			// index requestCode. The local removal does not wait for the reply, so a later code 3
			// does not bring the row back.
			deleteMessage(getDatalist().get(requestCode).getId());
			getDatalist().remove(requestCode);
			refreshListAdapter();
		}
	}

	@Override
	public void deleteItem(int position) {
		// search_List_Adapter exists only after the first refreshListAdapter call, so this must
		// not run before data has been shown.
		getDatalist().remove(position);
		search_List_Adapter.notifyDataSetChanged();
	}

	@Override
	public void onDismiss(AbsListView listView, int[] reverseSortedPositions) {
		if (reverseSortedPositions.length > 0) {
			// Positions come highest first, so the dialog asks only about the highest dismissed
			// row.
			SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
			.setMessage("是否继续删除?")
			.setPositiveButtonText("否")
			.setNegativeButtonText("是")
			.setRequestCode(reverseSortedPositions[0])
			.show();
		}
		
	}
	
	
	/**
	 * 监听器
	 */
	public void setListener() {
		view.back_btn.setOnClickListener(this);
		view.search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Intent intent = new Intent(Mine_Send_VC.this, Search_Detail_VC.class);
				Bundle bundle = new Bundle();
				// The tapped model is passed whole as a Serializable extra, indexed by position
				// into datalist.
				bundle.putSerializable(Search_Detail_VC.INTENT_KEY, datalist.get(position));
				intent.putExtras(bundle);
				startActivityForResult(intent, 1);
			}
		});		
	}
	
	/**
	 * 刷新列表
	 */
	
	private void refreshListAdapter() {
		if (search_List_Adapter == null) {
			search_List_Adapter = new Search_List_Adapter(this, datalist);
			view.search_list.setAdapter(search_List_Adapter);
		} else {
			search_List_Adapter.notifyDataSetChanged();
		}
		
		// Each refresh wraps the inner adapter in a new SwipeDismissAdapter and sets that wrapper
		// on the list, replacing the inner adapter set just above on the first call.
		setSwipeDismissAdapter(search_List_Adapter, view.search_list);
	}
	
	/**
	 * 配置Dismiss Adapter
	 * @param madapter
	 */
	private void setSwipeDismissAdapter(BaseAdapter madapter, ListView listView) {
		SwipeDismissAdapter adapter = new SwipeDismissAdapter(madapter, this);
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
	}
	
}
