/*
 * Base activity for the search detail screen. It caches the application object, reads the selected
 * record from the launching Intent, and writes a name and phone number into the system contacts.
 * parseIntentData must run before anything reads search_Content_Model.
 */
package com.selbetec.search;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Contacts;
import android.util.Log;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.main.MyApplication;
import com.selbetec.model.Search_Content_Model;

public abstract class Search_Detail_BC extends Base_Fragment_Activity {
    
    protected MyApplication myApplication;
    
    public MyApplication getMyApplication(){
        if (myApplication == null) {
            myApplication = (MyApplication) getApplication();
        }
        return myApplication;
    }
    
    protected Search_Content_Model search_Content_Model;
    protected void parseIntentData(){
        Intent intent =getIntent(); 
        // The record is read under Search_Detail_VC.INTENT_KEY; the field stays null if the extra
        // is absent.
        search_Content_Model = (Search_Content_Model) intent.getSerializableExtra(Search_Detail_VC.INTENT_KEY);
    }
    
    /**
     * 联系人写入到系统通讯录
     */
    protected Uri insertContact(Context context, String name, String phone) {  
        ContentValues values = new ContentValues();  
        Uri contactUri = null;  
        // 第一步：插入联系人到表  
        Log.d("cat", "111");  
        values.put(Contacts.People.NAME, name);  
        Log.d("cat", "111");  
        // The row Uri returned here is the parent of the phone row inserted below, so the phone
        // number can only be attached after this insert.
        contactUri = context.getContentResolver().insert(Contacts.People.CONTENT_URI, values);  
        // 第二步：插入电话记录到表  
        Uri phoneUri = Uri.withAppendedPath(contactUri, Contacts.People.Phones.CONTENT_DIRECTORY);  

        // The same ContentValues is reused, and clearing it keeps the name column out of the phone
        // row.
        values.clear();  
        // The number is stored with the mobile phone type.
        values.put(Contacts.People.Phones.TYPE, Contacts.People.Phones.TYPE_MOBILE);  
        values.put(Contacts.People.Phones.NUMBER, phone);  
        context.getContentResolver().insert(phoneUri, values);  
        return contactUri;  
    } 
}
