/*
 * Support-library fragment base with the same pattern as the activity bases. It reports itself to
 * IUCDFragmentManager's live, visible and foreground registrations across create/destroy,
 * start/stop and resume/pause. Between onCreate and onDestroy it registers the EventMessage from
 * initEventMessage, with this fragment as listener.
 */
package cn.com.velletix.iucdframe.eventmvc.controller;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.manager.IUCDFragmentManager;
import cn.com.velletix.iucdframe.model.IUCDMessageResponseListener;

public abstract class IUCDFragment extends Fragment implements IUCDMessageResponseListener {
    protected EventMessage eventMessage = null;

    /**
     * Called once from onCreate. Returning null leaves the fragment unregistered, and onDestroy
     * then skips unregister.
     */
    public abstract EventMessage initEventMessage();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Live registration comes first, so it holds even when initEventMessage returns null.
        IUCDFragmentManager.addLiveFragment(this);
        this.eventMessage = initEventMessage();
        if (this.eventMessage != null) {
            this.eventMessage.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IUCDFragmentManager.removeLiveFragment(this);
        if (this.eventMessage != null) {
            this.eventMessage.unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        IUCDFragmentManager.removeForegroundFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IUCDFragmentManager.addForegroundFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        IUCDFragmentManager.addVisibleFragment(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        IUCDFragmentManager.removeVisibleFragment(this);
    }
}
