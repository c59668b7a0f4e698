/*
 * Base activity for the search results list. It lazily creates the context, application and
 * NetWork_Model, and asks that model for pages of search content and for ads. Each request passes
 * eventMessage, and its results come back through that message rather than as return values.
 */
package com.selbetec.search;

import android.content.Context;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.main.MyApplication;
import com.selbetec.model.NetWork_Model;
import com.selbetec.model.Search_Conditions_Model;
import com.selbetec.model.Search_Content_Model;

import java.util.ArrayList;

public abstract class Search_List_BC extends Base_Fragment_Activity {
    public Context getContext(){
        if (context == null) {
            // The context is the activity itself, cached on first request.
            context = this;
        }
        return context;
    }
    
    protected Context context;
    protected MyApplication myApplication;
    
    public MyApplication getMyApplication(){
        if (myApplication == null) {
            myApplication = (MyApplication) getApplication();
        }
        return myApplication;
    }
    
    protected NetWork_Model netWork_Model;
    public NetWork_Model getNetWork_Model(){
        if (netWork_Model == null) {
            // One NetWork_Model per activity, created on first use and shared by every request
            // below.
            netWork_Model = new NetWork_Model();
        }
        return netWork_Model;
    }
    protected Search_Conditions_Model search_Conditions_Model;
    protected String category;
    
    /**
     * The last element serves as the paging cursor for loadMoreListcontent.
     */
    ArrayList<Search_Content_Model> datalist = new ArrayList<Search_Content_Model>();
    //读取最新的搜索内容
    protected void refreshListcontent(){
        // Sends "0" as the cursor, whereas loadMoreListcontent sends the id of the last loaded
        // item.
        getNetWork_Model().search_getContent(eventMessage, "0",search_Conditions_Model);
    }
    //加载更多的搜索内容
    protected void loadMoreListcontent(){
        // Does nothing while the list is empty, so the first page must come from
        // refreshListcontent.
        if (datalist != null&&datalist.size()>0) {
            // Sends the id of the last loaded item, so with 20 items it sends
            // datalist.get(19).getId() and the next page follows what is already shown.
            getNetWork_Model().search_getContent(eventMessage, datalist.get(datalist.size()-1).getId(),search_Conditions_Model);
        }
    }
       
    protected void getADcontent(){
        getNetWork_Model().search_getAD(eventMessage);
    }
}
