/*
 * Puts on the owned short hair, saves, then reads what the server stored for the current user: one
 * dress, a poster path that contains the user's id followed by "/dress/", and a dressItems array
 * holding fitting 100. The actor page is then expected to list the saved dress.
 */
package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fitting put on and the outfit saved: the poster is uploaded and the dress kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class DressSaveTest extends DressScreen {
    @Test
    public void aChosenFittingIsSavedAsTheUsersDress() throws Exception {
        openHair().getChildAt(0).performClick();
        idle();
        assertEquals(Long.valueOf(100), dress.viewModel.fittingMap.get(1));
        assertTrue(dress.hasUnsavedChanges);

        dress.findViewById(R.id.ib_save).performClick();
        long uid = Current.getUid();
        // The screen clears its unsaved flag and the server must hold the dress before the checks
        // read the server's copy.
        await("the saved dress", () -> !dress.hasUnsavedChanges && server.dresses.containsKey(uid));
        assertEquals(1, server.dresses.get(uid).size());
        assertTrue(server.dresses.get(uid).get(0).get("poster").getAsString().contains(uid + "/dress/"));
        // The actor's layer and the hair.
        assertTrue(server.dresses.get(uid).get(0).getAsJsonArray("dressItems").toString().contains("\"id\":100,"));
        // The actor page's list goes from one item, the locked actor, to two once the saved dress
        // is added.
        await("the dress on the actor page", () -> pageList(0).getAdapter().getItemCount() == 2);
    }
}
