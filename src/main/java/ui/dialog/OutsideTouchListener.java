package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns touches that land outside the inset dialog content into outside touches
 * and hands them to the dialog.
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;

        Context context = dialog.getContext();
        insetLeft = insets.left;
        insetTop = insets.top;
        touchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The content view holds the dialog's visible content
        final View contentView = view.findViewById(android.R.id.content);
        // The content view's frame is shifted by the left and top insets, and its size is kept.
        // Example: left 0, insetLeft 16, width 300 gives x from 16 to 316.
        final RectF bounds = new RectF(
                contentView.getLeft() + insetLeft,
                contentView.getTop() + insetTop,
                contentView.getWidth() + insetLeft + contentView.getLeft(),
                contentView.getHeight() + insetTop + contentView.getTop()
        );

        // Touch event originated inside of dialog window
        if (bounds.contains(motionEvent.getX(), motionEvent.getY())) {
            // Returning false leaves touches inside the content to normal handling.
            return false;
        }

        // A copy is changed, so the event passed in stays as it was.
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // Only ACTION_UP becomes ACTION_OUTSIDE; other actions pass through unchanged.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Below P this overrides the action set above and places the point one pixel beyond the
        // scaled window touch slop, up and to the left.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Lie about the location of the touch
            // That would show to the client that they actually clicked outside of dialog
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(
                    -touchSlop - 1,
                    -touchSlop - 1
            );
        }

        // Remove lint warning: call performClick() in your custom touch handler
        view.performClick();

        return dialog.onTouchEvent(outsideEvent);
    }
}
