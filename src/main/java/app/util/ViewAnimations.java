/*
 * Static helpers that animate a view's scale, alpha or height, all over the same 200 ms. Each
 * ViewPropertyAnimator helper cancels the view's running animation first, so a new call replaces a
 * half-finished one; the end actions that set GONE run only when an animation completes, not when
 * it is cancelled. The height helpers drive a ValueAnimator that rewrites layoutParams.height on
 * every frame and set the height back to WRAP_CONTENT at the end.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

/** Small view animations: the pop of a picked ball, fades of action buttons, panels that open. */
public final class ViewAnimations {

    /**
     * Length of every animation here, in milliseconds.
     */
    private static final long DURATION = 200;

    private ViewAnimations() {
    }

    /** A short pop of a ball that was just picked or unpicked; nothing when animation is off. */
    public static void animateCheck(View view, boolean enabled) {
        if (!enabled) {
            return;
        }
        view.animate().cancel();
        // Starts at 70% size; the overshoot interpolator passes 1.0 briefly before it settles,
        // which gives the pop.
        view.setScaleX(0.7f);
        view.setScaleY(0.7f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION)
                .setInterpolator(new OvershootInterpolator()).start();
    }

    public static void animateToggle(View view, boolean enabled) {
        animateCheck(view, enabled);
    }

    public static void animate(View view, boolean enabled) {
        animateCheck(view, enabled);
    }

    public static void animar(View view, boolean enabled) {
        animateCheck(view, enabled);
    }

    public static void fadeIn(View view) {
        view.animate().cancel();
        // Starts fully transparent and is made visible before fading, so a view that fadeOut left
        // GONE fades back in from nothing.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).withEndAction(null).start();
    }

    public static void fadeOut(View view) {
        view.animate().cancel();
        // The view leaves the layout only when the fade finishes; a fadeIn called meanwhile
        // cancels this, and the view stays visible.
        view.animate().alpha(0f).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    /** Grows the view from nothing to full size. */
    public static void show(View view) {
        view.animate().cancel();
        // Scale is set to zero before the view becomes visible, so it does not flash at full size.
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).withEndAction(null).start();
    }

    /** Shrinks the view to nothing, then removes it from the layout. */
    public static void hide(View view) {
        view.animate().cancel();
        view.animate().scaleX(0f).scaleY(0f).setDuration(DURATION)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    /** Opens a hidden panel to its full height, then runs onExpanded (such as scrolling to it). */
    public static void expandWithCallback(View view, Runnable onExpanded) {
        // Measures at the parent's exact width with unbounded height to find the panel's full open
        // height; this needs the parent already laid out, since a width of 0 would give a wrong
        // height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        int target = view.getMeasuredHeight();
        // Height 0 is set before VISIBLE so the panel does not appear open for a frame before the
        // animation starts.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // WRAP_CONTENT at the end lets the panel follow later changes in its content
                // rather than keep the measured pixel height; onExpanded then runs with the panel
                // fully open.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
                if (onExpanded != null) {
                    onExpanded.run();
                }
            }
        });
        animator.start();
    }

    /** Closes an open panel to no height, then hides it. */
    public static void collapseView(View view) {
        // Starts from the last measured height, so the panel should already be laid out and open
        // when this is called.
        int start = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(start, 0);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After hiding, the height goes back to WRAP_CONTENT, so a panel shown again by
                // other code is not left at height 0.
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        animator.start();
    }
}
