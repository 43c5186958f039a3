/*
 * Wraps one scrollable child placed somewhere inside a ViewPager2 and decides, during each
 * gesture, whether the pager or the child gets the drag. On touch down it blocks interception by
 * its ancestors, provided the child can scroll along the pager's axis. On each move past the touch
 * slop it compares the horizontal and vertical travel, weighting the pager's axis by half. It then
 * either releases the gesture to the ancestors or keeps it for the child. The recorded down
 * position is state shared between the down and move events.
 */
package com.ralretro.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {

    /**
     * The system's scaled touch slop in pixels. A move must exceed it on the weighted axis before
     * any decision is made.
     */
    public int touchSlop;
    /**
     * Position of the last ACTION_DOWN. Later move events measure their travel from here.
     */
    public float downX;
    public float downY;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Only the first child is checked for scrollability. Any other children are ignored.
     */
    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * The direction is the negated sign of delta: a finger delta of -1 gives direction 1 (toward
     * the end of the content), and a delta of 0 gives 0.
     */
    public final boolean canChildScroll(int orientation, float delta) {
        int direction = -(int) Math.signum(delta);

        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View child = getChild();
                return child != null && child.canScrollHorizontally(direction);
            case ViewPager2.ORIENTATION_VERTICAL:
                child = getChild();
                return child != null && child.canScrollVertically(direction);
            default:
                return false;
        }
    }

    /**
     * Walks up the ancestors until it reaches a ViewPager2 or a parent that is not a View. It
     * returns null when no ViewPager2 is found.
     */
    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();

        View v;
        for (v = parent instanceof View ? (View) parent : null;
             v != null && !(v instanceof ViewPager2);
             v = parent instanceof View ? (View) parent : null) {
            parent = v.getParent();
        }

        return v instanceof ViewPager2 ? (ViewPager2) v : null;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {

        ViewPager2 parentViewPager = getParentViewPager();


        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();

            // Nothing is decided unless the child can scroll at least one way along the pager's
            // axis. Otherwise touches pass through untouched and the pager behaves normally.
            if (canChildScroll(orientation, -1f) || canChildScroll(orientation, 1f)) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                    // requestDisallowInterceptTouchEvent travels up the ancestor chain, so this
                    // also stops the ViewPager2 from taking the gesture at its start.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

                    // Travel along the pager's axis counts half. Example with a horizontal pager:
                    // dx=20 and dy=12 give scaledDx=10 and scaledDy=12, and since 12>10 the
                    // vertical travel wins.
                    float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
                    float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);

                    int slop = touchSlop;
                    if (scaledDx > slop || scaledDy > slop) {
                        // True when the dominant motion runs across the pager's axis, as in the
                        // example above. The ancestors may then intercept.
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // When the motion runs along the pager's axis, the child keeps the
                            // gesture only if it can still scroll in the drag direction. Otherwise
                            // the pager may take over and turn the page.
                            if (canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }

                        }
                    }
                }
            }
        }

        // The result is always FrameLayout's own decision. This method only changes whether the
        // ancestors may intercept.
        return super.onInterceptTouchEvent(event);
    }
}
