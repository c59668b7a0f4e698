/*
 * Base activity that reports its lifecycle to IUCDActivityManager and ties an EventMessage
 * registration to its create-to-destroy lifetime. Live, visible and foreground registrations are
 * added in onCreate, onStart and onResume and removed in onDestroy, onStop and onPause, each after
 * the super call. The subclass supplies the EventMessage through initEventMessage, which onCreate
 * calls once. startActivity and finish add push-right and push-left transition animations.
 */
package cn.com.velletix.iucdframe.eventmvc.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.velletix.iucdframe.R;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.manager.IUCDActivityManager;
import cn.com.velletix.iucdframe.model.IUCDMessageResponseListener;

@SuppressLint("NewApi")
public abstract class IUCDActivity extends Activity implements IUCDMessageResponseListener {

    protected EventMessage eventMessage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Live registration comes before initEventMessage, so it holds even when that returns
        // null.
        IUCDActivityManager.addLiveActivity(this);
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
        // The null check matches onCreate, so an activity that never registered is never
        // unregistered.
        if (this.eventMessage != null) {
            this.eventMessage.unregister(this);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // overridePendingTransition has to follow startActivity or finish directly to apply to
        // that transition.
        overridePendingTransition(R.anim.iucd_push_right_in, R.anim.iucd_push_right_out);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.iucd_push_left_in, R.anim.iucd_push_left_out);
    }

    /**
     * Runs inside onCreate, so it cannot rely on state that a subclass sets after calling
     * super.onCreate.
     */
    public abstract EventMessage initEventMessage();
}
