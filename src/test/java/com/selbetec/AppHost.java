package com.selbetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.selbetec.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part that Android's activity manager plays on a device: a back stack of activities.
 * Started activities are created on top (the one below is paused and stopped), finished ones are
 * destroyed, their result handed to the activity below, which resumes. Tests and the start drive
 * the app through it.
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Intents for other apps (calls, contacts...) that the app started, in order. */
    public final List<Intent> externalIntents = new ArrayList<>();
    public final BackendServer server;

    /** The phone's own id, which every device has and Robolectric's leaves unset. */
    public static final String DEVICE_ID = "5f3a9c2e81d04b76";

    public AppHost(BackendServer server) {
        this.server = server;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    /** Starts the backend stand-in and points the app's HTTP at it. */
    public static AppHost withServer() {
        return new AppHost(BackendServer.start());
    }

    public void close() {
        if (server != null) {
            server.stop();
        }
    }

    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(controller);
        requestCodes.add(-1);
        pump();
        return controller.get();
    }

    public <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, null);
    }

    /** Starts the app from its launcher activity and waits until the loading screen has finished. */
    public com.selbetec.main.MainActivity startApp() {
        com.selbetec.main.MainActivity main = launch(com.selbetec.main.MainActivity.class);
        waitFor(() -> !(top() instanceof com.selbetec.main.Loading_VC));
        return main;
    }

    /** Starts the app and logs in on the login screen as a user would; returns the main activity. */
    public com.selbetec.main.MainActivity startLoggedIn(String username, String password) {
        com.selbetec.main.MainActivity main = startApp();
        com.selbetec.views.Login view = field(top(), "view");
        view.username_ET.setText(username);
        view.password_ET.setText(password);
        view.login_btn.performClick();
        waitFor(() -> top() == main);
        return main;
    }

    /** Reads a field (private ones too) of the object or of one of its super classes. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(object);
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + object.getClass());
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            list.add(c.get());
        }
        return list;
    }

    /** Runs the main looper and the back stack until nothing more changes. */
    public void pump() {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            for (int i = 0; i < stack.size(); i++) {
                Activity activity = stack.get(i).get();
                ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
                if (next != null && next.intent.getComponent() == null) {
                    externalIntents.add(next.intent);
                } else if (next != null) {
                    start(next);
                    changed = true;
                    break;
                }
                if (activity.isFinishing()) {
                    finish(i);
                    changed = true;
                    break;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(ShadowActivity.IntentForResult next) {
        ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
        below.pause();
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(next.intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next.intent).setup();
        stack.add(controller);
        requestCodes.add(next.requestCode);
        below.stop();
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        boolean wasTop = index == stack.size();
        controller.pause();
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            boolean resume = !below.get().isFinishing();
            if (resume) {
                below.restart();	// as on a device: onRestart, onStart, then the result, then onResume
            }
            if (requestCode >= 0) {
                ShadowActivity child = shadowOf(controller.get());
                // with the code it was started with: Robolectric's lookup by intent mixes up like intents
                shadowOf(below.get()).callOnActivityResult(requestCode, child.getResultCode(), child.getResultIntent());
            }
            if (resume) {
                below.resume();
            }
        }
        controller.stop().destroy();
    }

    /** Pumps until the condition holds (background work such as HTTP answers), at most 10 s. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            pump();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Listens on a screen's event bus: each message with where it came ("post" on the posting thread, "main", "background"). */
    public static void listen(cn.com.velletix.iucdframe.eventmvc.EventMessage bus, java.util.function.BiConsumer<String, Object> listener) {
        bus.register(new cn.com.velletix.iucdframe.model.IUCDMessageResponseListener() {
            public void onMessage(Object msg) {
                listener.accept("post", msg);
            }
            public void onMessageMainThread(Object msg) {
                listener.accept("main", msg);
            }
            public void onMessageBackgroundThread(Object msg) {
                listener.accept("background", msg);
            }
            public void onClick(android.view.View v) {
            }
        });
    }

    /** Waits until the backend stand-in has received a request with this op. */
    public java.util.Map<String, String> waitForRequest(String op) {
        waitFor(() -> lastRequest(op) != null);
        return lastRequest(op);
    }

    public java.util.Map<String, String> lastRequest(String op) {
        synchronized (server.requests) {
            for (int i = server.requests.size() - 1; i >= 0; i--) {
                if (op.equals(server.requests.get(i).get("op"))) {
                    return server.requests.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Swipes a list row to the right as a finger does (down, moves, up on the row, in screen
     * coordinates, through the window), then lets the dismiss animations run.
     */
    public void swipe(android.widget.AbsListView list, int position) {
        android.view.View row = list.getChildAt(position - list.getFirstVisiblePosition());
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        float x = at[0] + 10, y = at[1] + row.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + i * 20, action,
                    x + i * row.getWidth() * 0.08f, y, 0);
            list.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        pump();
    }

    /** Network down: the app's HTTP goes to a closed loopback port and fails; up: back to the server. */
    public void network(boolean up) {
        int port = server.port();
        if (!up) {
            try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                port = closed.getLocalPort();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        System.setProperty("http.proxyPort", String.valueOf(port));
    }
}
