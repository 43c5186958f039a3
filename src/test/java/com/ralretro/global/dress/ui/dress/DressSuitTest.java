/*
 * Opens the third group tab, taps its single suit cell and pays for it in three rounds: each round
 * confirms the dialog and waits until the server's paid count under the key uid + ":203" reaches
 * that round's number. The suit's fittings must then be on and 203 listed as unlocked for the
 * user.
 */
package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A locked suit: three rewarded videos pay for it, then its fittings are put on. */
@RunWith(RobolectricTestRunner.class)
public class DressSuitTest extends DressScreen {
    @Test
    public void aSuitPaidWithThreeAdsIsPutOn() throws Exception {
        ((RecyclerView) dress.findViewById(R.id.rv_groups)).getChildAt(2).performClick();
        await("the suit", () -> dress.getSupportFragmentManager().findFragmentByTag("f3") != null
                && pageList(3).getChildCount() == 1);
        pageList(3).getChildAt(0).performClick();
        for (int ad = 0; ad < 3; ad++) {
            tapDialogButton(R.id.right_btn);
            final int paid = ad + 1;
            long uid = Current.getUid();
            // Waiting for the exact count keeps the rounds in step: with ad = 1, paid is 2, so the
            // third dialog is tapped only after the server has recorded two payments.
            await("payment " + paid, () -> server.paid.getOrDefault(uid + ":203", 0) == paid);
        }
        // The paid suit puts fitting 100 at position 1 and 110 at position 2.
        await("the suit on", () -> dress.suitApplied
                && Long.valueOf(100).equals(dress.viewModel.fittingMap.get(1))
                && Long.valueOf(110).equals(dress.viewModel.fittingMap.get(2)));
        assertTrue(server.unlocked.get(Current.getUid()).contains(203L));
    }
}
