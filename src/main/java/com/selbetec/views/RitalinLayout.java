/*
 * Restores focus to a view inside the first child after a layout pass. A global focus listener
 * records any newly focused view that has the first child among its ancestors. The next global
 * layout pass requests focus on that view again and clears the record. The two listeners share the
 * sticky field. The attach and detach overrides add and remove the listeners so they are
 * registered only while the layout is attached.
 */
package com.selbetec.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class RitalinLayout extends FrameLayout {


    /**
     * Focused view waiting to be refocused on the next layout, or null when nothing is pending.
     */
    View sticky;
    ViewTreeObserver.OnGlobalFocusChangeListener focusListener;
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public RitalinLayout(Context context) {
        super(context);
        init();
    }

    public RitalinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalFocusChangeListener(focusListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                if (newFocus != null) {
                    View firstChild = getChildAt(0);
                    if (newFocus != firstChild) {
                        // Remember the newly focused view if it lives inside the first child
                        ViewParent parent = newFocus.getParent();
                        // Walks up the ancestor chain one parent at a time and stops at null or at
                        // a parent that returns itself. A view nested at any depth in the first
                        // child is therefore found.
                        while (parent != null && parent != parent.getParent()) {
                            if (parent == firstChild) {
                                sticky = newFocus;
                                break;
                            }
                            parent = parent.getParent();
                        }
                    }
                }
            }
        });
        vto.addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass but acts only when a focus change was recorded since
                // the previous one.
                if (sticky != null) {
                    sticky.requestFocus();
                    // Both calls are made so the view gets focus whether or not the device is in
                    // touch mode.
                    sticky.requestFocusFromTouch();
                    // Cleared so the refocus happens once per recorded focus change, not on every
                    // later layout.
                    sticky = null;
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first attach takes the listeners that init() added; after a detach they are added
        // again.
        if (focusListener == null) {
            init();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The window's observer outlives this layout, so both listeners leave it here.
        getViewTreeObserver().removeOnGlobalFocusChangeListener(focusListener);
        getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        // Only focusListener is nulled. It is the flag onAttachedToWindow checks before calling
        // init again, which also creates a fresh layoutListener.
        focusListener = null;
    }
}
