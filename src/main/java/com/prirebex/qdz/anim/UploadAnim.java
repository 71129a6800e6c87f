package com.prirebex.qdz.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Circular reveal that shows a view from its centre outwards, as an upload finishes.
 */
public class UploadAnim {

    private static final long DURATION = 500L;

    private AnimListener mListener;

    /**
     * Called when an animation has finished.
     */
    public interface AnimListener {
        void onShowAnimationEnd();

        void onHideAnimationEnd();
    }

    /**
     * The listener is read when the animation ends, so it may be set right after show.
     */
    public void setAnimListener(AnimListener listener) {
        mListener = listener;
    }

    /**
     * Makes view visible with a circular reveal from its centre. A view that is not attached or
     * has no size yet cannot be animated: it is shown at once and the listener is told from the
     * main thread's queue.
     */
    public void show(final View view) {
        view.setVisibility(View.VISIBLE);
        int width = view.getWidth();
        int height = view.getHeight();
        if (!view.isAttachedToWindow() || width == 0 || height == 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    notifyShowEnd();
                }
            });
            return;
        }
        float radius = (float) Math.hypot(width, height) / 2f;
        Animator animator = ViewAnimationUtils.createCircularReveal(view, width / 2, height / 2, 0f, radius);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                notifyShowEnd();
            }
        });
        animator.start();
    }

    private void notifyShowEnd() {
        if (mListener != null) {
            mListener.onShowAnimationEnd();
        }
    }
}
