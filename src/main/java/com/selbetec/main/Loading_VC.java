/*
 * Splash screen that shows the Loading view, waits three seconds on a worker thread, then posts a
 * message that makes it finish itself. MainActivity starts it for result and runs its login check
 * once it closes.
 */
package com.selbetec.main;

import android.os.Bundle;
import android.view.View;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.views.Loading;

public class Loading_VC extends Base_Fragment_Activity {
    private Loading view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new Loading(this, getMyApplication().pro, getMyApplication().screenW, getMyApplication().screenH);
        setContentView(view);
        new Thread(new Runnable() {

            @Override
            public void run() {

                try {
                    // Sleeping off the UI thread keeps the splash drawn; an interrupt only logs
                    // the trace and still posts, closing the splash early.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                eventMessage.post(1);
            }
        }).start();
    }

    @Override
    public void onMessage(Object msg) {

    }

    @Override
    public void onMessageMainThread(Object msg) {
        // The cast assumes every message is an Integer; 1 is the value the worker thread posts.
        if ((Integer) msg == 1) {
            finish();
        }
    }

    @Override
    public void onMessageBackgroundThread(Object msg) {

    }

    @Override
    public void onClick(View arg0) {

    }

    @Override
    public EventMessage initEventMessage() {
        return new EventMessage();
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {

    }

    @Override
    public void onCancelled(int requestCode) {

    }
}
