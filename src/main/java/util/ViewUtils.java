package util;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

/**
 * View helpers of the bindings.
 */
public final class ViewUtils {

    /**
     * Shows a time in milliseconds as date and time.
     */
    public static void setTimeText(TextView view, long time) {
        view.setText(TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm"));
    }
}
