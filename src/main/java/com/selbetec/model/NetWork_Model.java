/*
 * Sends requests to one HTTP API endpoint and reports on them only by posting typed messages on
 * the EventMessage each method is given, never by a return value. Each request method builds form
 * parameters whose "op" value names the server operation, then POSTs them through the one
 * FinalHttp client held by this instance. A request's callback posts a message when it starts,
 * another with the Gson-parsed JSON result, and another if the server cannot be reached. Every
 * message carries a small integer code that names the stage, and the codes differ per message
 * type. The list requests page with a start id plus the shared LOADMORECONTENTNUMBER count, and a
 * start id of "0" marks the first page.
 */
package com.selbetec.model;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbetec.home.Home_Message;
import com.selbetec.home.Login_Message;
import com.selbetec.mine.Mine_Focus_Message;
import com.selbetec.mine.Mine_Send_Message;
import com.selbetec.search.Person_Info_Message;
import com.selbetec.search.Search_List_Message;
import com.selbetec.send.Send_Message;
import com.selbetec.service.AutoSend_Message;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class NetWork_Model 
{
	/**
	 * Shared by every request method of this instance, so the timeout and charset set in the
	 * constructor apply to all of them.
	 */
	FinalHttp finalHttp;
	
	/**
	 * Every operation posts to this one address, and the server tells them apart only by the op
	 * parameter.
	 */
	public static final String API_URL = "http://app.example/";
	public static final String API_OP_NOTICE = "notice";	//公告
	public static final String API_OP_SEARCH = "search";	//搜索界面
	public static final String API_OP_LOGIN = "login";		//用户登录
	public static final String API_OP_SEND = "send";		//用户发布信息，
	public static final String API_OP_MYSEND = "mysend";	//用户管理，我发布的信息
	public static final String API_OP_DELMYSEND = "delmysend";	//用户管理，删除我发布的信息
	public static final String API_OP_USERINFO = "p_info";		//查询用户信息
	public static final String API_OP_MYFOCUS = "m_focus";		//用户信息，我关注的信息
	
	
	/**
	 * Sent as num by the search and followed-item requests. It is public, static and not final, so
	 * changing it alters every later request from every instance.
	 */
	public static int LOADMORECONTENTNUMBER = 10;
	
	
	public NetWork_Model()
	{
		finalHttp = new FinalHttp();
		
		//设置超时时间,10秒
		finalHttp.configTimeout(10000);
		
		//设置编码格式为GBK
		finalHttp.configCharset("gbk");
	}
	
	//主界面 获取公告
	public void home_getNotice(final EventMessage eventMessage)
	{
		// Message codes for this request are 1 when it starts, 2 with the text to show and 3 on
		// connection failure. The c value selects the notice category of the same op that
		// search_getAD uses with another category.
		AjaxParams params = new AjaxParams();
		params.put("op", API_OP_NOTICE);
		params.put("c", "公告");
		params.put("top", "3");	//设置只需要获取3条公告信息即可
		
		finalHttp.post(API_URL, params,new AjaxCallBack<Object>()
				{
					@Override
					public void onStart() 
					{
						super.onStart();
						
						//发送消息通知主页面，开始更新公告
						eventMessage.post(new Home_Message(1,null));
					}
					
					@Override
					public void onSuccess(Object t) 
					{
						super.onSuccess(t);
						
						//解析返回的json字符串，转换为实体类
						Gson gson = new Gson();
						// The response body arrives as a String and is expected to be a JSON array
						// of notice objects.
						ArrayList<Notice_Model> notice_Models = gson.fromJson(((String)t),new TypeToken<ArrayList<Notice_Model>>(){}.getType());
						
						// An empty array still posts code 2, with a fixed placeholder text, so the
						// page shows a message rather than an empty string.
						if(notice_Models.size() > 0)
						{
							String content = "";
							for(int i=0;i<notice_Models.size();i++)
							{
								// Each notice becomes "> " plus its content plus a run of spaces,
								// so two notices A and B give "> A              > B              "
								// as one string.
								content += "> " + notice_Models.get(i).getContent() +"              ";
							}
							
							//将获取到的数据通过事件传递到主页面
							eventMessage.post(new Home_Message(2,content));
						}
						else 
							eventMessage.post(new Home_Message(2,"无最新公告"));
					}
					
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) 
					{
						super.onFailure(t, errorNo, strMsg);
						
						//连接服务器失败后，通知主页面
						eventMessage.post(new Home_Message(3,null));
					}
				});
	}

	//搜索页面，获取推荐信息
	public void search_getAD(final EventMessage eventMessage)
	{
		// This uses the same notice operation as home_getNotice, but with the ad category and up
		// to five entries. Codes 1 to 3 are used here because search_getContent posts the same
		// message type with codes 4 to 7.
		AjaxParams params = new AjaxParams();
		params.put("op", API_OP_NOTICE);
		params.put("c", "广告");	//获取广告信息
		params.put("top", "5");
		
		finalHttp.post(API_URL, params, new AjaxCallBack<Object>() 
				{
					@Override
					public void onStart() 
					{
						super.onStart();
						
						//发送消息通知搜索页面，开始更新广告信息
						eventMessage.post(new Search_List_Message(1,null));
					}
					
					@Override
					public void onSuccess(Object t) 
					{
						super.onSuccess(t);
						
						//解析返回的json字符串，转换为实体类
						Gson gson = new Gson();
						ArrayList<Notice_Model> notice_Models = gson.fromJson(((String)t),new TypeToken<ArrayList<Notice_Model>>(){}.getType());
						
						if(notice_Models.size() > 0)
						{
							String content = "";
							for(int i=0;i<notice_Models.size();i++)
							{
								// The entries are joined in the same "> " plus spaces format as
								// the home notices.
								content += "> " + notice_Models.get(i).getContent() +"              ";
							}
							
							//将获取到的数据通过事件传递到搜索页面
							eventMessage.post(new Search_List_Message(2,content));
						}
						else 
							eventMessage.post(new Search_List_Message(2,"无最新推荐信息"));
					}
					
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) 
					{
						super.onFailure(t, errorNo, strMsg);
						eventMessage.post(new Search_List_Message(3,null));
					}
				});
	}
	
	//搜索页面，获取搜索内容
	public void search_getContent(final EventMessage eventMessage, 
			                      final String lastid,
			                      Search_Conditions_Model search_Conditions_Model)
	{
		// search_Conditions_Model must be non-null because it is dereferenced without a check.
		// Every filter is optional and is put only when it is set and non-empty, so a model with
		// no fields set sends just op, startid and num.
		AjaxParams params = new AjaxParams();
		params.put("op", API_OP_SEARCH);
		
		//如果指定了搜索条件
		if(search_Conditions_Model.getCategory() != null
				&& search_Conditions_Model.getCategory().length() > 0)
		{
			params.put("source", search_Conditions_Model.getCategory());//搜索条件->信息类别
		}
		if(search_Conditions_Model.getKeywords() != null
				&& search_Conditions_Model.getKeywords().length() > 0)
		{
			params.put("key", search_Conditions_Model.getKeywords());
		}
		
		// Province, city and area are checked one by one, so a start city that has only a province
		// sends just s_p.
		if(search_Conditions_Model.getStartCity() != null)
		{
			if(search_Conditions_Model.getStartCity().getProvice() != null
					&& search_Conditions_Model.getStartCity().getProvice().length() > 0)
			params.put("s_p", search_Conditions_Model.getStartCity().getProvice());
			if(search_Conditions_Model.getStartCity().getCity() != null
					&& search_Conditions_Model.getStartCity().getCity().length() > 0)
			params.put("s_c", search_Conditions_Model.getStartCity().getCity());
			if(search_Conditions_Model.getStartCity().getArea() != null
					&& search_Conditions_Model.getStartCity().getArea().length() > 0)
			params.put("s_a", search_Conditions_Model.getStartCity().getArea());
		}
		// The end location mirrors the start location, with e_ keys in place of s_ keys.
		if(search_Conditions_Model.getEndCity() != null)
		{
			if(search_Conditions_Model.getEndCity().getProvice() != null
					&& search_Conditions_Model.getEndCity().getProvice().length() > 0)
			params.put("e_p", search_Conditions_Model.getEndCity().getProvice());
			if(search_Conditions_Model.getEndCity().getCity() != null
					&& search_Conditions_Model.getEndCity().getCity().length() > 0)
			params.put("e_c", search_Conditions_Model.getEndCity().getCity());
			if(search_Conditions_Model.getEndCity().getArea() != null
					&& search_Conditions_Model.getEndCity().getArea().length() > 0)
			params.put("e_a", search_Conditions_Model.getEndCity().getArea());
		}
		
		// lastid is sent unchanged as startid, and num limits how many items one page returns.
		params.put("startid", lastid);		//起始id位
		params.put("num", LOADMORECONTENTNUMBER + "");		//获取内容条数
		
		finalHttp.post(API_URL, params, new AjaxCallBack<Object>() 
				{
					@Override
					public void onStart() 
					{
						super.onStart();
						// Code 4 marks the start of a content search, kept apart from the ad codes
						// 1 to 3.
						eventMessage.post(new Search_List_Message(4,null));
					}
					
					@Override
					public void onSuccess(Object t) {
						super.onSuccess(t);
						
						//解析返回的json字符串，转换为实体类
						Gson gson = new Gson();
						// The JSON array becomes a list of Search_Content_Model. lastid picks the
						// code: "0" posts code 5 for a first page, and any other value, for
						// example "57", posts code 6 for a further page.
						ArrayList<Search_Content_Model> content_Models = gson.
								fromJson(((String)t),
										 new TypeToken<ArrayList<Search_Content_Model>>(){}.getType());
						
						//此次获取到的数据，是首次从服务器获取的数据
						if(lastid.equals("0"))
						{
							//将获取到的数据通过事件传递到搜索页面
							eventMessage.post(new Search_List_Message(5,content_Models));
						}
						else 	//获取更多内容
						{
							eventMessage.post(new Search_List_Message(6,content_Models));
						}
					}
					
					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) 
					{
						super.onFailure(t, errorNo, strMsg);
						// Code 7 is the content-search failure, whatever the errorNo or message.
						eventMessage.post(new Search_List_Message(7,null));
					}
				});
	}
	

	//登陆，获取会员信息
	public void login_login(final EventMessage eventMessage,String username,String pwd,String macAddress)
	{
		// Login uses its own code order: 4 when it starts, 1 with the parsed user and 3 on
		// failure. The device mac address is sent along with the credentials.
		AjaxParams params = new AjaxParams();
		params.put("op", API_OP_LOGIN);
		params.put("username", username);
		params.put("password", pwd);
		params.put("mac", macAddress);
		
		finalHttp.post(API_URL, params, new AjaxCallBack<Object>() {
			@Override
			public void onStart() 
			{
				super.onStart();
				
				eventMessage.post(new Login_Message(4,null));
			}
			
			@Override
			public void onSuccess(Object t) 
			{
				super.onSuccess(t);
				
				//解析返回的json字符串，转换为实体类
				Gson gson = new Gson();
				// The whole response is parsed as one User_Model object, not a list.
				User_Model user_Model = gson.fromJson(((String)t),User_Model.class);
				eventMessage.post(new Login_Message(1,user_Model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo,
					String strMsg) 
			{
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new Login_Message(3,null));
			}
			
			
		});		
	}
	

	//信息发布页面，提交发布内容
	public void sendContent(final EventMessage eventMessage,
							String user,
							String password,
							String content,
							String category,
							String yxq,
							Select_City_Model startCity_Model,
							String start_Detail,
							Select_City_Model endCity_Model,
							String end_Detail)
	{
		// Unlike search_getContent, the optional values here are put whenever they are non-null,
		// even when empty. u, p, content and category are put without any check.
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("op", API_OP_SEND);
		ajaxParams.put("u", user);
		ajaxParams.put("p", password);
		ajaxParams.put("content", content);
		ajaxParams.put("category", category);
		// A null start city skips all three s_ keys, and a non-null one still skips any part that
		// is null.
		if(startCity_Model != null)
		{
			if(startCity_Model.getProvice() != null)
			ajaxParams.put("s_p", startCity_Model.getProvice());
			if(startCity_Model.getCity() != null)
			ajaxParams.put("s_c", startCity_Model.getCity());
			if(startCity_Model.getArea() != null)
			ajaxParams.put("s_a", startCity_Model.getArea());
		}
		if(start_Detail != null)
		ajaxParams.put("s_d", start_Detail);
		if(endCity_Model != null)
		{
			if(endCity_Model.getProvice() != null)
			ajaxParams.put("e_p", endCity_Model.getProvice());
			if(endCity_Model.getCity() != null)
			ajaxParams.put("e_c", endCity_Model.getCity());
			if(endCity_Model.getArea() != null)
			ajaxParams.put("e_a", endCity_Model.getArea());
		}
		if(end_Detail != null)
		ajaxParams.put("e_d", end_Detail);
		if(yxq != null)
		ajaxParams.put("yxq", yxq);

		
		finalHttp.post(API_URL, ajaxParams, new AjaxCallBack<Object>() {
			
			@Override
			public void onStart() 
			{
				super.onStart();
				// Send_Message codes are 1 when the request starts, 2 with the parsed result and 3
				// on failure.
				eventMessage.post(new Send_Message(1,null));
			}
			
			@Override
			public void onSuccess(Object t) 
			{
				super.onSuccess(t);
				
				Gson gson = new Gson();
				// The reply is parsed as a single Send_Result_Model, which is passed on with code
				// 2 for the page to inspect.
				Send_Result_Model result_Model = gson.fromJson(((String)t),Send_Result_Model.class);
				eventMessage.post(new Send_Message(2,result_Model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo,
					String strMsg) 
			{
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new Send_Message(3,null));
			}
		});
	}
	
	//信息发布页面，提交发布内容(后台自动发布)
	public void sendContentFromService(final EventMessage eventMessage,
							String user,
							String password,
							 final AutoSend_Model autoSend_Model)
	{
		// This builds the same send request as sendContent, but reads every value from
		// autoSend_Model. autoSend_Model must be non-null because it is dereferenced before any
		// check.
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("op", API_OP_SEND);
		ajaxParams.put("u", user);
		ajaxParams.put("p", password);
		ajaxParams.put("content", autoSend_Model.getContent());
		ajaxParams.put("category", autoSend_Model.getCategory());
		
		
		if(autoSend_Model.getStart_province() != null)
			ajaxParams.put("s_p", autoSend_Model.getStart_province());
			
		if(autoSend_Model.getStart_city() != null)
			ajaxParams.put("s_c", autoSend_Model.getStart_city());
			
		if(autoSend_Model.getStart_area() != null)
			ajaxParams.put("s_a",autoSend_Model.getStart_area());
			
	
		if(autoSend_Model.getStart_Detail() != null)
		ajaxParams.put("s_d", autoSend_Model.getStart_Detail());
		
		if(autoSend_Model.getEnd_provice() != null)
			ajaxParams.put("e_p",autoSend_Model.getEnd_provice());
			
		if(autoSend_Model.getEnd_city() != null)
			ajaxParams.put("e_c",autoSend_Model.getEnd_city());
			
		if(autoSend_Model.getEnd_area() != null)
			ajaxParams.put("e_a",autoSend_Model.getEnd_area());
		
		if(autoSend_Model.getEnd_Detail() != null)
			ajaxParams.put("e_d",autoSend_Model.getEnd_Detail());
			
		if(autoSend_Model.getEnd_Detail() != null)
		ajaxParams.put("e_d", autoSend_Model.getEnd_Detail());
		
		if(autoSend_Model.getYxq() != null)
		ajaxParams.put("yxq", autoSend_Model.getYxq());

		
		// autoSend_Model is final so the anonymous callback can capture it. Each AutoSend_Message,
		// with code 1, 2 or 3, carries it back so the receiver knows which queued item the outcome
		// belongs to.
		finalHttp.post(API_URL, ajaxParams, new AjaxCallBack<Object>() {
			
			@Override
			public void onStart() 
			{
				super.onStart();
				eventMessage.post(new AutoSend_Message(1,null,autoSend_Model));
			}
			
			@Override
			public void onSuccess(Object t) 
			{
				super.onSuccess(t);
				
				Gson gson = new Gson();
				Send_Result_Model result_Model = gson.fromJson(((String)t),Send_Result_Model.class);
				eventMessage.post(new AutoSend_Message(2,result_Model,autoSend_Model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo,
					String strMsg) 
			{
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new AutoSend_Message(3,null,autoSend_Model));
			}
		});
	}
	
	//删除我发布的信息
	public void mySend_deleteMessage(final EventMessage eventMessage,
			                         String user,
			                         String password,
			                         String m_id)
	{
		// m_id names the posted item to delete. This request uses Mine_Send_Message codes 1, 2 and
		// 3, while mySend_searchList posts codes 4 to 6 on the same type.
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("op", API_OP_DELMYSEND);
		ajaxParams.put("u", user);
		ajaxParams.put("p", password);
		ajaxParams.put("m_id", m_id);
		
		finalHttp.post(API_URL, ajaxParams, new AjaxCallBack<Object>() {
			
			@Override
			public void onStart() 
			{
				super.onStart();
				eventMessage.post(new Mine_Send_Message(1,null));
			}
			
			@Override
			public void onSuccess(Object t) 
			{
				super.onSuccess(t);
				
				Gson gson = new Gson();
				// The delete reply has the same shape as a send reply, so it is parsed as
				// Send_Result_Model.
				Send_Result_Model result_Model = gson.fromJson(((String)t),Send_Result_Model.class);
				eventMessage.post(new Mine_Send_Message(2,result_Model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo,
					String strMsg) 
			{
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new Mine_Send_Message(3,null));
			}
		});
	}
	
	//获取我发布的信息
	public void mySend_searchList(final EventMessage eventMessage, 
			                      String user,
			                      String password)
	{
		// There is no paging here: only credentials are sent, and the reply is parsed as one
		// Mine_Send_Result_Model object rather than a list.
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("op", API_OP_MYSEND);
		ajaxParams.put("u", user);
		ajaxParams.put("p", password);
		
		finalHttp.post(API_URL, ajaxParams, new AjaxCallBack<Object>() {
			
			@Override
			public void onStart() 
			{
				super.onStart();
				// Code 4 is the list start, 5 carries the parsed result and 6 reports failure.
				eventMessage.post(new Mine_Send_Message(4,null));
			}
			
			@Override
			public void onSuccess(Object t) 
			{
				super.onSuccess(t);

				Gson gson = new Gson();
				Mine_Send_Result_Model result_Model =
						gson.fromJson(((String)t), Mine_Send_Result_Model.class);
				eventMessage.post(new Mine_Send_Message(
						5,result_Model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo,
					String strMsg) 
			{
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new Mine_Send_Message(
						6,null));
			}
		});
	}
	
	//获取用户信息
	public void person_getUser_Info(final EventMessage eventMessage, String user_id)
	{
		// Looks up a user by u_id. The reply is parsed into the same User_Model type as the login
		// reply and posted with code 2, after code 1 at the start, or with code 3 on failure.
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("op", API_OP_USERINFO);
		ajaxParams.put("u_id", user_id);
		
		finalHttp.post(API_URL, ajaxParams, new AjaxCallBack<Object>() {
			
			@Override
			public void onStart() 
			{
				super.onStart();
				eventMessage.post(new Person_Info_Message(
						1,null));
			}
			
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				Gson gson = new Gson();
				User_Model user_Model = gson.fromJson(((String)t), User_Model.class);
				eventMessage.post(new Person_Info_Message(
						2,user_Model));
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo,
					String strMsg) 
			{
				super.onFailure(t, errorNo, strMsg);
				eventMessage.post(new Person_Info_Message(
						3,null));
			}
		});
	}
	
	//获取我关注的信息
	public void mine_focus_getMineFocusList(final EventMessage eventMessage,
										    final String lastid,
			                                List<Mine_Focus_Model> mineFocusList)
	{
		// A null or empty focus list sends nothing and posts no message, so in that case the
		// caller gets no start, result or failure event at all.
		if(mineFocusList != null)
		{
			if(mineFocusList.size() > 0)
			{
				AjaxParams params = new AjaxParams();
				params.put("op", API_OP_MYFOCUS);		//获取我关注的信息
				
				params.put("startid", lastid);		//起始id位
				params.put("num", LOADMORECONTENTNUMBER + "");		//获取内容条数
				
				Gson gson = new Gson();
				// The whole focus list is sent as one JSON string in parameter g. For example, a
				// list of two Mine_Focus_Model objects becomes a JSON array of two objects built
				// from their fields.
				params.put("g", gson.toJson(mineFocusList));
				
				finalHttp.post(API_URL, params, new AjaxCallBack<Object>()
						{
							@Override
							public void onStart() {
								super.onStart();
								eventMessage.post(new Mine_Focus_Message(1,null));
							}
							
							@Override
							public void onSuccess(Object t) {
								super.onSuccess(t);
								
								//解析返回的json字符串，转换为实体类
								Gson gson = new Gson();
								// Results use the search item type. lastid "0" posts code 2, and
								// any other value posts code 3, which mirrors codes 5 and 6 in
								// search_getContent.
								ArrayList<Search_Content_Model> content_Models = gson.
										fromJson(((String)t),
												 new TypeToken<ArrayList<Search_Content_Model>>(){}.getType());
								
								//此次获取到的数据，是首次从服务器获取的数据
								if(lastid.equals("0"))
								{
									//将获取到的数据通过事件传递出去
									eventMessage.post(new Mine_Focus_Message(2,content_Models));
								}
								else 	//获取更多内容
								{
									eventMessage.post(new Mine_Focus_Message(3,content_Models));
								}
							}
							
							@Override
							public void onFailure(Throwable t, int errorNo,
									String strMsg) 
							{
								super.onFailure(t, errorNo, strMsg);
								// Code 4 reports failure; code 1 was posted when the request
								// started.
								eventMessage.post(new Mine_Focus_Message(4,null));
							}
						});
			}
		}
	}
}
