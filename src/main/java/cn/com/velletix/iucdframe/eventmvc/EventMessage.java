package cn.com.velletix.iucdframe.eventmvc;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import cn.com.velletix.iucdframe.model.IUCDMessageResponseListener;

/**
 * The event bus a screen creates in initEventMessage(). A post reaches every registered listener
 * three times: onMessage on the posting thread, onMessageMainThread on the main thread and
 * onMessageBackgroundThread off it. Whichever of the two threaded calls matches the posting thread
 * runs at once; the other is handed to the main looper or to the background thread.
 */
public class EventMessage {

    /**
     * One daemon thread shared by all buses, so background deliveries keep their posting order and
     * never keep the process alive.
     */
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "EventMessage");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Copy-on-write, so a listener may register or unregister while a post is being delivered;
     * each post goes to the listeners registered when it was made.
     */
    private final CopyOnWriteArrayList<IUCDMessageResponseListener> listeners = new CopyOnWriteArrayList<IUCDMessageResponseListener>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void register(IUCDMessageResponseListener listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void unregister(IUCDMessageResponseListener listener) {
        this.listeners.remove(listener);
    }

    public void post(final Object msg) {
        final Object[] targets = this.listeners.toArray();
        boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
        for (Object target : targets) {
            ((IUCDMessageResponseListener) target).onMessage(msg);
        }
        if (onMainThread) {
            for (Object target : targets) {
                ((IUCDMessageResponseListener) target).onMessageMainThread(msg);
            }
            BACKGROUND.execute(new Runnable() {
                @Override
                public void run() {
                    for (Object target : targets) {
                        ((IUCDMessageResponseListener) target).onMessageBackgroundThread(msg);
                    }
                }
            });
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (Object target : targets) {
                        ((IUCDMessageResponseListener) target).onMessageMainThread(msg);
                    }
                }
            });
            for (Object target : targets) {
                ((IUCDMessageResponseListener) target).onMessageBackgroundThread(msg);
            }
        }
    }
}
