/*
 * Forwards back-key presses on a dialog to the BaseDialogFragment given at construction.
 */
package app;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ralretro.common.base.BaseDialogFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment dialog;

    public DialogKeyListener(BaseDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        // Only ACTION_DOWN of the back key reaches onBackPressed, whose result decides whether the
        // event is consumed; other events return false.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN ? this.dialog.onBackPressed() : false;
    }
}
