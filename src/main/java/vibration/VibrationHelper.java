package vibration;

import android.os.Vibrator;

/**
 * The vibrator, looked up once by the first screen that needs it.
 */
public final class VibrationHelper {
    public static Vibrator vibrator;
}
