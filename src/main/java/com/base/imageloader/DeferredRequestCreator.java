/*
 * Delays an image request until its ImageView has a real size, then runs the held RequestCreator
 * resized to that width and height. It listens for attach and detach; while the view is attached,
 * a pre-draw listener checks the size on every frame. The first pre-draw with both dimensions
 * above zero removes both listeners, clears the weak reference and starts the load. cancel() ends
 * the wait early, and the weak reference keeps a pending request from holding the view.
 */
package com.base.imageloader;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class DeferredRequestCreator
        implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final RequestCreator creator;
    /**
     * Cleared once the load starts or on cancel, so a late callback finds null and does nothing.
     */
    public final WeakReference<ImageView> target;
    public Callback callback;

    public DeferredRequestCreator(RequestCreator creator, ImageView target, Callback callback) {
        this.creator = creator;
        this.target = new WeakReference<>(target);
        this.callback = callback;

        // The attach listener re-adds the pre-draw listener each time the view is attached again
        // after a detach.
        target.addOnAttachStateChangeListener(this);

        // Only add the pre-draw listener if the view is already attached.
        if (target.getWindowToken() != null) {
            onViewAttachedToWindow(target);
        }
    }

    public void cancel() {
        creator.clearTag();
        callback = null;
        ImageView target = this.target.get();
        if (target == null) {
            return;
        }
        // The reference is cleared first so a pre-draw already queued finds null and returns
        // before any removal runs.
        this.target.clear();

        target.removeOnAttachStateChangeListener(this);
        final ViewTreeObserver vto = target.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.removeOnPreDrawListener(this);
        }
    }

    public Object getTag() {
        return creator.getTag();
    }

    @Override
    public boolean onPreDraw() {
        ImageView target = this.target.get();
        if (target == null) {
            // Returning true never blocks the frame; the listener only observes.
            return true;
        }

        final ViewTreeObserver vto = target.getViewTreeObserver();
        if (!vto.isAlive()) {
            return true;
        }

        int width = target.getWidth();
        int height = target.getHeight();

        // A zero width or height means layout has not happened yet, so the listeners stay and the
        // next pre-draw checks again.
        if (width > 0 && height > 0) {

            target.removeOnAttachStateChangeListener(this);
            vto.removeOnPreDrawListener(this);
            this.target.clear();

            // The measured size, for example 300 by 200, is passed as the exact resize target for
            // the request.
            creator.unfit().resize(width, height).into(target, callback);
        }
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
}
