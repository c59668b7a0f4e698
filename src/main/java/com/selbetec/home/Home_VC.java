/*
 * Home screen fragment: builds the Home view, makes this fragment the click listener for its six
 * tiles, and starts a scrolling notice bar. A task posted to the UI thread initialises and starts
 * the marquee and then calls getNotice(). The notice then arrives as Home_Message events on the
 * main thread, where codes 1, 2 and 3 show loading, loaded and failure text. Each tile opens an
 * activity, and the search and send screens get an intent extra that says whether they handle
 * vehicles or goods.
 */
package com.selbetec.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.mine.Mine_Friend_VC;
import com.selbetec.mine.Mine_Send_VC;
import com.selbetec.search.Search_List_VC;
import com.selbetec.send.Send_VC;
import com.selbetec.views.Home;

/**
 * 首页控制类
 * 
 *
 */
public class Home_VC extends Home_BC {
	
	private  Home view;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 
		// Screen size and the pro value come from the application object, so the host activity
		// must already be attached here.
		view = new Home(getContext(), getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
		
		((Activity)getContext()).getWindow().getDecorView().post(new Runnable() {
			
			@Override
			public void run() {
				//初始化滚动条
				view.marqueeview.init();
				//设置滚动速度
				view.marqueeview.setSpeed(20);
				//开始滚动
				view.marqueeview.startMarquee();
				
				getNotice();
				
				
			}
		});
		
		setListener();

		return view;
	}
	
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	

	
	
	
	private void setListener() {
		
		view.home_content_car_search.setOnClickListener( this);
		view.home_content_car_send.setOnClickListener(this);
		
		view.home_content_goods_search.setOnClickListener(this);
		view.home_content_goods_send.setOnClickListener(this);
		
		view.home_content_mine_friend.setOnClickListener(this);
		view.home_content_mine_send.setOnClickListener(this);
		
	}


	@Override
	public void onMessage(Object message) {
		
	}

	@Override
	public void onMessageBackgroundThread(Object message) {
		
	}

	@Override
	public void onMessageMainThread(Object message) {
		
	
		// Only the simple class name is compared, so other message types fall through untouched
		// instead of failing the cast below.
		if (message.getClass().getSimpleName().equals(Home_Message.class.getSimpleName())) {
			Home_Message home_Message = (Home_Message) message;
			switch (home_Message.code) {
			case  1:
				view.marqueetext.setText("正在加载公告...");
			
				break;

			case  2:
				// Code 2 expects obj to hold the notice text; anything that is not a CharSequence
				// throws here.
				view.marqueetext.setText((CharSequence)home_Message.obj);

				break;
				
			case  3:
				view.marqueetext.setText("公告加载失败，请检查网络...");

				break;

			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
	
		if (v.getId() == view.home_content_car_search.getId()) {//我要找车
			Intent intent = new Intent(getContext(), Search_List_VC.class);
			// The search list is given a label string, while the send screen below is given a
			// constant from Send_VC.
			intent.putExtra(Search_List_VC.INTENT_CATEGORY_KEY, "找车");
			startActivity(intent);
			
		}else if (v.getId() == view.home_content_car_send.getId()) {//发车源
			Intent intent = new Intent(getContext(), Send_VC.class);
			intent.putExtra(Send_VC.INTENT_CATEGORY_KEY, Send_VC.CATEGORY_CAR);
			startActivity(intent);

		}else if (v.getId() == view.home_content_goods_search.getId()) {//我要找货
			Intent intent = new Intent(getContext(), Search_List_VC.class);
			intent.putExtra(Search_List_VC.INTENT_CATEGORY_KEY, "找货");
			startActivity(intent);

		}else if (v.getId() == view.home_content_goods_send.getId()) {//发货源
			Intent intent = new Intent(getContext(), Send_VC.class);
			intent.putExtra(Send_VC.INTENT_CATEGORY_KEY, Send_VC.CATEGORY_GOODS);
			startActivity(intent);

		}else if (v.getId() == view.home_content_mine_friend.getId()) {//货源好友
			Intent intent = new Intent(getContext(), Mine_Friend_VC.class);
			startActivity(intent);

		}else if (v.getId() == view.home_content_mine_send.getId()) {//已发的货源
			Intent intent = new Intent(getContext(), Mine_Send_VC.class);
			startActivity(intent);

		}
	}




	@Override
	public EventMessage initEventMessage() {
		return new EventMessage();
	}

}
