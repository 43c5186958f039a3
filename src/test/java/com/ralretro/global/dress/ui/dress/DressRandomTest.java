package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertTrue;

import com.ralretro.global.dress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dice button puts on a random owned fitting for each layer of the groups loaded so far. */
@RunWith(RobolectricTestRunner.class)
public class DressRandomTest extends DressScreen {
    @Test
    public void theDicePutsOnAnOwnedFittingPerLayer() throws Exception {
        openHair();
        dress.findViewById(R.id.ib_rand).performClick();
        // Of the hair fittings only "Short hair" (100) is owned; "Long hair" is locked.
        await("the random dress", () -> Long.valueOf(100).equals(dress.viewModel.fittingMap.get(1)));
        assertTrue(dress.hasUnsavedChanges);
    }
}
