/*
 * Shows the detail screen for one search result. onCreate builds the Search_detail view, then
 * calls parseIntentData, setViewContent and setListener in that order, because the last two read
 * search_Content_Model. The header buttons save the contact, open the poster's profile, or dial
 * the mobile number. Tapping one of the three phone rows in the list dials that row's number. The
 * event and dialog callbacks required by the base activity are left empty.
 */
package com.selbetec.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.views.Search_detail;

public class Search_Detail_VC extends Search_Detail_BC {
    public static final String INTENT_KEY = "content";

    private Search_detail view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before the calls below, because setViewContent and setListener use this
        // view's children.
        view = new Search_detail(this,getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
        setContentView(view);

        // Fills search_Content_Model before setViewContent and the click handlers read it.
        parseIntentData();
        setViewContent();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageMainThread(Object message) {
    }

    @Override
    public void onMessageBackgroundThread(Object message) {

    }

    @Override
    public void onMessage(Object message) {
    }

    /**
     * Handles the four header views registered in setListener, telling them apart by view ID, so
     * each of them needs a distinct ID.
     */
    public void onClick(View v) {
        if (v.getId() == view.back_btn.getId()) {
            finish();
        } else if (v.getId() == view.contact_contact_icon.getId()) {
            // 储存联系人
            if (search_Content_Model.getMobile() != null && search_Content_Model.getMobile().length() > 0 && search_Content_Model.getLxr() != null && search_Content_Model.getLxr().length() > 0) {
                insertContact(Search_Detail_VC.this, search_Content_Model.getLxr(), search_Content_Model.getMobile());
                // The success message is shown without checking the Uri that insertContact
                // returns.
                showMessageDialog("联系人储存成功");
            } else {
                showMessageDialog("对方的信息不全,联系人储存失败");
            }
        } else if (v.getId() == view.contact_look_icon.getId()) {
            // 查看信息
            if (search_Content_Model.getUser_id() == null||search_Content_Model.getUser_id().equals("0")) {
                showMessageDialog("联系人为临时用户，无法查看个人资料");
            } else {
                Intent intent = new Intent(this, Person_Info_VC.class);
                intent.putExtra(Person_Info_VC.INTENT_KEY, search_Content_Model.getUser_id());
                startActivity(intent);
            }
        }else if (v.getId() == view.contact_phone_icon.getId()) {
            //一键拨号
            if (search_Content_Model.getMobile() == null||search_Content_Model.getMobile().length() <= 0) {
                showMessageDialog("拨打电话失败，联系人未设置移动电话，请尝试手动拨打其他电话.");
            } else {
                // ACTION_CALL places the call directly instead of opening the dialer, and it needs
                // the CALL_PHONE permission.
                Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+search_Content_Model.getMobile()));  
                startActivity(intent); 
            }
        }

    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
    }

    @Override
    public void onCancelled(int requestCode) {

    }

    @Override
    public EventMessage initEventMessage() {
        return new EventMessage();
    }

    public void setListener() {
        view.back_btn.setOnClickListener(this);
        view.contact_contact_icon.setOnClickListener(this);
        view.contact_look_icon.setOnClickListener(this);
        view.contact_phone_icon.setOnClickListener(this);
        view.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // the adapter numbers its rows from 1
                if (position + 1 == Search_Detail_Adapter.MOBILE) {
                    // Position 5 maps to MOBILE, 6 to PHONE1 and 7 to PHONE2; taps on other rows
                    // do nothing, and unlike the header button no empty check is made before
                    // dialing.
                    Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+search_Content_Model.getMobile()));  
                    startActivity(intent);  
                }else if (position + 1 == Search_Detail_Adapter.PHONE1) {
                    Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+search_Content_Model.getTel()));  
                    startActivity(intent);  
                }else if (position + 1 == Search_Detail_Adapter.PHONE2) {
                    Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+search_Content_Model.getMoretel()));  
                    startActivity(intent);  
                }
                
            }

        });
    }

    public void setViewContent() {
        view.contact_username.setText(search_Content_Model.getLxr());
        view.contact_mobilephone.setText(search_Content_Model.getMobile());
        // The adapter reads the same model object taken from the Intent, so the list and the
        // header show the same record.
        view.listView.setAdapter(new Search_Detail_Adapter(this, search_Content_Model));

    }

}
