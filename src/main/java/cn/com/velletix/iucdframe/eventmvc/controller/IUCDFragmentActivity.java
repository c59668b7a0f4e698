/*
 * FragmentActivity version of the activity base, so it can host support fragments. It keeps the
 * same IUCDActivityManager bookkeeping, adding live, visible and foreground registrations in
 * onCreate, onStart and onResume and removing them in onDestroy, onStop and onPause. It also
 * registers the EventMessage from initEventMessage for the create-to-destroy lifetime. Forward and
 * back navigation get push-right and push-left animations.
 */
package cn.com.velletix.iucdframe.eventmvc.controller;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.com.velletix.iucdframe.R;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.manager.IUCDActivityManager;
import cn.com.velletix.iucdframe.model.IUCDMessageResponseListener;

@SuppressLint("NewApi")
public abstract class IUCDFragmentActivity extends FragmentActivity implements IUCDMessageResponseListener {

    /**
     * Null until onCreate runs, and stays null if initEventMessage returns null.
     */
    protected EventMessage eventMessage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IUCDActivityManager.addLiveActivity(this);
        // Called after super.onCreate and after live registration, so the manager already lists
        // this activity when the subclass builds its EventMessage.
        this.eventMessage = initEventMessage();
        if (this.eventMessage != null) {
            this.eventMessage.register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IUCDActivityManager.addVisibleActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        IUCDActivityManager.removeVisibleActivity(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IUCDActivityManager.addForegroundActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IUCDActivityManager.removeForegroundActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IUCDActivityManager.removeLiveActivity(this);
        // Guarded like registration in onCreate, so a null EventMessage from initEventMessage
        // causes no unregister call.
        if (this.eventMessage != null) {
            this.eventMessage.unregister(this);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applied only after super.startActivity, because the override affects the transition that
        // was just requested.
        overridePendingTransition(R.anim.iucd_push_right_in, R.anim.iucd_push_right_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.iucd_push_left_in, R.anim.iucd_push_left_out);
    }

    /**
     * Runs inside onCreate, so it must not depend on fields that a subclass sets after
     * super.onCreate.
     */
    public abstract EventMessage initEventMessage();
}
