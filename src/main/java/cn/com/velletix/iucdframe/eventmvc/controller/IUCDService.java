/*
 * Service base that registers the EventMessage from initEventMessage, with itself as listener,
 * between onCreate and onDestroy, and does no manager bookkeeping. onBind returns null, so clients
 * cannot bind and the service works only as a started service. The listener's onClick callback is
 * left empty.
 */
package cn.com.velletix.iucdframe.eventmvc.controller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.model.IUCDMessageResponseListener;

public abstract class IUCDService extends Service implements IUCDMessageResponseListener {
    protected EventMessage eventMessage;

    @Override
    public void onClick(View v) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.eventMessage = initEventMessage();
        if (this.eventMessage != null) {
            this.eventMessage.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.eventMessage != null) {
            this.eventMessage.unregister(this);
        }
    }

    public abstract EventMessage initEventMessage();
}
