/*
 * Taps the locked second hair fitting, confirms the unlock dialog, and waits until the server
 * lists item 202 as unlocked for the user and fitting 101 is worn at position 1.
 */
package com.ralretro.global.dress.ui.dress;

import android.view.View;

import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A locked fitting: the unlock dialog, a rewarded video, the server's buy, then it is worn. */
@RunWith(RobolectricTestRunner.class)
public class DressUnlockTest extends DressScreen {
    @Test
    public void aLockedFittingIsUnlockedByARewardAdAndPutOn() throws Exception {
        openHair().getChildAt(1).performClick();
        tapDialogButton(R.id.right_btn);
        long uid = Current.getUid();
        // getOrDefault with an empty list lets the wait keep polling while the server has no entry
        // for the user yet.
        await("the unlock", () -> server.unlocked.getOrDefault(uid, List.of()).contains(202L)
                && Long.valueOf(101).equals(dress.viewModel.fittingMap.get(1)));
        // The cell's lock row then hides, as it does on an owned fitting.
        await("the unlocked cell", () -> pageList(1).getChildAt(1).findViewById(R.id.ll_buy).getVisibility() == View.GONE);
    }
}
