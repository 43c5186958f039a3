/*
 * Puts on the first hair fitting, taps delete and confirms with the dialog's right button, then
 * reads the outfit map, which keys fitting ids by dress position: position 1 (hair) is removed
 * while position 0 still holds actor 1.
 */
package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralretro.global.dress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Clearing the outfit after the confirm: the fittings come off, the actor stays. */
@RunWith(RobolectricTestRunner.class)
public class DressClearTest extends DressScreen {
    @Test
    public void clearingTheOutfitTakesOffTheFittings() throws Exception {
        openHair().getChildAt(0).performClick();
        idle();
        // Fitting 100 at position 1 is the owned short hair put on by the tap.
        assertEquals(Long.valueOf(100), dress.viewModel.fittingMap.get(1));
        dress.findViewById(R.id.ib_delete).performClick();
        tapDialogButton(R.id.right_btn);
        assertFalse(dress.viewModel.fittingMap.containsKey(1));
        assertEquals(Long.valueOf(1), dress.viewModel.fittingMap.get(0));
    }
}
