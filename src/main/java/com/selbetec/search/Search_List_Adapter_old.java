/*
 * List adapter for search results built on IUCDBaseAdapter's holder pattern. createCellView makes
 * a Search_list_item, createCellHolder copies its child views into a Content_Holder, and bindData
 * fills those views from the record at the given position. The phone button shows the mobile
 * number in a toast rather than dialing it.
 */
package com.selbetec.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.velletix.iucdframe.adapter.IUCDBaseAdapter;

import com.selbetec.main.MyApplication;
import com.selbetec.model.Search_Content_Model;
import com.selbetec.views.Search_list_item;

import java.util.ArrayList;

public class Search_List_Adapter_old extends IUCDBaseAdapter {
    private MyApplication myApplication;

    public MyApplication getMyApplication() {
        if (myApplication == null) {
            // mContext comes from the base class and must be an Activity for this cast.
            myApplication = (MyApplication) ((Activity) mContext).getApplication();
        }
        return myApplication;
    }

    public Search_List_Adapter_old(Context c, ArrayList dataList) {
        super(c, dataList);
    }

    @Override
    protected IUCDCellHolder createCellHolder(View cellView) {
        Content_Holder content_Holder = new Content_Holder();

        // The cell view must be the Search_list_item built by createCellView, or this cast fails.
        Search_list_item search_list_item = (Search_list_item) cellView;
        content_Holder.category_tv = search_list_item.category_tv;
        content_Holder.title_tv = search_list_item.title_tv;
        content_Holder.time_tv = search_list_item.time_tv;
        content_Holder.content_tv = search_list_item.content_tv;
        content_Holder.phone_btn = search_list_item.phone_btn;
        return content_Holder;
    }

    @Override
    protected View bindData(final int position, View cellView, ViewGroup parent, IUCDCellHolder h) {
        Content_Holder content_Holder = (Content_Holder) h;
        // dataList is an untyped list, so each element is cast to Search_Content_Model and
        // anything else throws.
        Search_Content_Model content_Model = (Search_Content_Model) dataList.get(position);
        content_Holder.category_tv.setText(content_Model.getUname());
        // The title joins all three start getters, a dash, and all three end getters, with no
        // fallback.
        content_Holder.title_tv.setText(content_Model.getZhsf() + content_Model.getZhds() + content_Model.getZhdz() + " - " + content_Model.getXhsf() + content_Model.getXhds() + content_Model.getXhdz());
        content_Holder.time_tv.setText(content_Model.getFbdt());
        content_Holder.content_tv.setText(content_Model.getContent());
        // The listener is replaced on every bind, so the captured position matches the record
        // currently shown.
        content_Holder.phone_btn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Search_Content_Model content_Model = (Search_Content_Model) dataList.get(position);
                Toast.makeText(mContext, content_Model.getMobile(), Toast.LENGTH_LONG).show();
            }
            
        });
        return null;
    }

    @Override
    public View createCellView() {
        return new Search_list_item(mContext, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
    }

    /**
     * Keeps direct references to a row's child views so bindData can fill them without looking
     * them up again.
     */
    public class Content_Holder extends IUCDCellHolder {
        TextView category_tv;
        TextView title_tv;
        TextView time_tv;
        TextView content_tv;
        Button phone_btn;

    }
}
