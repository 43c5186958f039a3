/*
 * Checks the state the base class leaves once the dress screen is open: the offer dialog is
 * present, the actor page (tag f0) lists one actor named Rose, and the hair page shows its two
 * fittings.
 */
package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dress screen shows the seed's groups, the locked actor and a group's fittings. */
@RunWith(RobolectricTestRunner.class)
public class DressScreenTest extends DressScreen {
    @Test
    public void showsTheGroupsTheLockedActorAndAGroupsFittings() throws Exception {
        assertNotNull(dress.getSupportFragmentManager().findFragmentByTag("PrivacyGuideDialog"));
        ActorFragment actors = (ActorFragment) dress.getSupportFragmentManager().findFragmentByTag("f0");
        await("the locked actor", () -> actors.actors != null && actors.actors.size() == 1);
        assertEquals("Rose", actors.actors.get(0).getName());
        assertEquals(1, pageList(0).getAdapter().getItemCount());

        RecyclerView hair = openHair();
        // ll_buy is the lock row of a cell: hidden on the owned first fitting, shown on the locked
        // second one, whose tv_buy must read "0/1".
        assertEquals(View.GONE, hair.getChildAt(0).findViewById(R.id.ll_buy).getVisibility());
        assertEquals(View.VISIBLE, hair.getChildAt(1).findViewById(R.id.ll_buy).getVisibility());
        assertEquals("0/1", ((TextView) hair.getChildAt(1).findViewById(R.id.tv_buy)).getText().toString());
    }
}
