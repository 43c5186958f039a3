/*
 * Opens the dress screen through the router with a target group id and fitting id instead of from
 * the menu. The test then checks that the pager lands on page 1, the group tab at index 0 is
 * selected, and fitting 100 is worn at position 1.
 */
package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.didi.drouter.api.DRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opened from a store item with a target group and fitting: that group's page, the fitting worn. */
@RunWith(RobolectricTestRunner.class)
public class DressTargetTest extends DressScreen {
    @Override
    protected Intent startIntent() {
        // Like the menu path in the base class, the started intent is read back from the
        // application after the looper idles.
        DRouter.build("/dress/activity")
                .putExtra("extra.dress.target.group.id", 10L)
                .putExtra("extra.dress.target.id", 100L)
                .start(null, null);
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theTargetGroupOpensWithTheTargetFittingOn() throws Exception {
        // Page 1 is the first group's page because page 0 holds the actors.
        await("the target fitting", () -> dress.binding.pager.getCurrentItem() == 1
                && Long.valueOf(100).equals(dress.viewModel.fittingMap.get(1)));
        assertEquals(0, dress.groupTabAdapter.selectedPosition);
        await("its highlight", () -> pageList(1).getChildCount() == 2);
    }
}
