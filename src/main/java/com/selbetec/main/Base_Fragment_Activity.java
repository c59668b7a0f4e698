/*
 * Shared base for the fragment-based activities: it applies the app theme on create, reports
 * resume and pause to the analytics agent, and offers helpers for the exit broadcast and for
 * showing and dismissing a message dialog and a progress dialog. The application, database model
 * and network model are created lazily by their getters and then cached in protected fields, so
 * subclasses should use the getters rather than read the fields directly. Dialog results come back
 * through the ISimpleDialog listener methods, keyed by the request code each show method sets.
 */
package com.selbetec.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import cn.com.velletix.iucdframe.eventmvc.controller.IUCDFragmentActivity;

import com.selbetec.R;
import com.selbetec.constant.Const;
import com.selbetec.model.DB_Model;
import com.selbetec.model.NetWork_Model;
import com.umeng.analytics.MobclickAgent;

import eu.inmite.android.lib.dialogs.ISimpleDialogCancelListener;
import eu.inmite.android.lib.dialogs.ISimpleDialogListener;
import eu.inmite.android.lib.dialogs.ProgressDialogFragment;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

public abstract class Base_Fragment_Activity extends IUCDFragmentActivity
        implements ISimpleDialogListener, ISimpleDialogCancelListener {
    protected DialogFragment progressDialog;
    protected DialogFragment messageDialog;
    protected MyApplication myApplication;
    protected DB_Model db_Model;
    protected NetWork_Model netWork_Model;

    /**
     * Casts getApplication() on first call, so the application class must be MyApplication or a
     * ClassCastException follows.
     */
    public MyApplication getMyApplication() {
        if (myApplication == null) {
            myApplication = (MyApplication) getApplication();
        }
        return myApplication;
    }

    public DB_Model getDb_Model() {
        if (db_Model == null) {
            db_Model = new DB_Model(this);
        }
        return db_Model;
    }

    public NetWork_Model getNetWork_Model() {
        if (netWork_Model == null) {
            netWork_Model = new NetWork_Model();
        }
        return netWork_Model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set after super.onCreate but before subclasses such as Loading_VC and
        // MainActivity call setContentView, so their views are inflated with it.
        super.onCreate(savedInstanceState);
        //设置自定义的主题
        this.setTheme(R.style.DefaultLightTheme);
    }

    /**
     * 发送退出广播并关闭当前界面
     */
    protected void exitWithBroadCast() {
        Intent intent = new Intent();
        intent.setAction(Const.EXIT_ACTION);
        this.sendBroadcast(intent);
        this.finish();
    }


    @Override
    public void onNegativeButtonClicked(int requestCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);

    }

    /**
     * Request code 2 marks message dialogs and 1 marks progress dialogs in the listener callbacks;
     * each show overwrites its field, so the dismiss helpers reach only the latest dialog of each
     * kind.
     */
    protected void showMessageDialog(String content) {
        messageDialog = SimpleDialogFragment.createBuilder(Base_Fragment_Activity.this, getSupportFragmentManager())
                .setMessage(content)
                .setRequestCode(2).show();
    }

    protected void showProgressDialog(String content) {
        progressDialog = ProgressDialogFragment
                .createBuilder(Base_Fragment_Activity.this,
                        getSupportFragmentManager()).setMessage(content)
                .setRequestCode(1).setCancelableOnTouchOutside(false).show();
    }

    protected void dissMessageDialog() {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
    }

    protected void dissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
