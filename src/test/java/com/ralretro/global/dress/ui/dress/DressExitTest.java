/*
 * Puts on a fitting so the outfit has unsaved changes, then taps back: a TextDialog must appear
 * with the back-and-save text on its left button, and tapping that button must both store the
 * dress on the server and finish the screen.
 */
package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.global.dress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back with unsaved changes asks first; "back and save" saves the dress and leaves. */
@RunWith(RobolectricTestRunner.class)
public class DressExitTest extends DressScreen {
    @Test
    public void leavingWithUnsavedChangesOffersToSave() throws Exception {
        openHair().getChildAt(0).performClick();
        idle();
        dress.findViewById(R.id.iv_back).performClick();
        await("the dialog", () -> dress.getSupportFragmentManager().findFragmentByTag("TextDialog") != null);
        idle(); // its texts are bound on the next frame
        TextDialog dialog = (TextDialog) dress.getSupportFragmentManager().findFragmentByTag("TextDialog");
        assertEquals(dress.getString(R.string.back_and_save),
                ((TextView) dialog.getDialog().findViewById(R.id.left_btn)).getText().toString());
        tapDialogButton(R.id.left_btn);
        long uid = Current.getUid();
        // Both results are awaited in one condition, so the test fails if either the save or the
        // exit does not happen within the wait.
        await("the save and the exit", () -> server.dresses.containsKey(uid) && dress.isFinishing());
    }
}
