/*
 * Supplies rows for the search results list from a list of Search_Content_Model records, reusing
 * recycled Search_list_item views. Each row shows a colored category tag, a start-to-end route
 * title, a time, the content text, and a phone button that dials the record's mobile number.
 * Scaling values come lazily from MyApplication, which requires the Context to be an Activity.
 */
package com.selbetec.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selbetec.main.MyApplication;
import com.selbetec.model.Search_Content_Model;
import com.selbetec.views.Search_list_item;

import java.util.List;

public class Search_List_Adapter extends BaseAdapter {
    private MyApplication myApplication;

    public MyApplication getMyApplication() {
        if (myApplication == null) {
            myApplication = (MyApplication) ((Activity) context).getApplication();
        }
        return myApplication;
    }
    private Context context;
    private List<Search_Content_Model> datalist;
    
    public Search_List_Adapter(Context context, List<Search_Content_Model> datalist){
        this.context =  context;
        this.datalist = datalist;
    }

    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return (datalist!=null)?datalist.size():0;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        Search_list_item view ;
        // Recycled views keep their old state, so every field set below is set on both branches of
        // each choice, as the category color is.
        if (convertView == null) {
            view = new Search_list_item(context, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
        } else {
            view = (Search_list_item) convertView;
        }
        Search_Content_Model content_Model = datalist.get(position);
        // The category value "货源" gets one color and every other value gets blue; a null uname
        // throws here.
        if (content_Model.getUname().equals("货源")) {
            view.category_tv.setTextColor(Color.parseColor("#ff660e"));
        }else {
            view.category_tv.setTextColor(Color.BLUE);
        }
        view.category_tv.setText("[" + content_Model.getUname() + "]");
        
        // Uses only getZhds and getZhdz; getZhsf is added in front only when those two together
        // give an empty string, so "" + "" becomes getZhsf().
        String startString = content_Model.getZhds() + content_Model.getZhdz();
        if (startString == null || startString.length() <= 0) {
            startString = content_Model.getZhsf() + content_Model.getZhds() + content_Model.getZhdz();
        }
        String endString = content_Model.getXhds() + content_Model.getXhdz();
        if (endString == null || endString.length() <= 0) {
            endString = content_Model.getXhsf() + content_Model.getXhds() + content_Model.getXhdz();
        }
        view.title_tv.setText(startString + " - " + endString);
        
        view.time_tv.setText(content_Model.getFcdt());
        view.content_tv.setText(content_Model.getContent());
        // A new listener is set on each bind and replaces the one left from the recycled view's
        // earlier position.
        view.phone_btn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The record is read again at click time, so the call uses whatever datalist holds
                // at this position when tapped.
                Search_Content_Model content_Model = datalist.get(position);
                Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+content_Model.getMobile()));  
                context.startActivity(intent);  
            }
            
        });
        return view;
    }
}
