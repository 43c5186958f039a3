package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralretro.common.entity.Current;
import com.ralretro.global.dress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The stage of a new player's dress screen: a fitting tried on shows in its layer, and the screen
 * opened again after the save wears the saved dress.
 */
@RunWith(RobolectricTestRunner.class)
public class DressStageTest extends DressScreen {
    @Test
    public void aFittingTriedOnShowsAndTheSavedDressIsWornOnReopening() throws Exception {
        openHair().getChildAt(0).performClick();
        await("the short hair on the stage", () -> shown(dress, 1));
        assertEquals(4, ((FrameLayout) dress.findViewById(R.id.fl_fittings)).getChildCount());

        dress.findViewById(R.id.ib_save).performClick();
        await("the saved dress", () -> server.dresses.containsKey(Current.getUid()));
        dress = Robolectric.buildActivity(DressActivity.class, startIntent()).setup().get();
        await("the saved dress on the stage", () -> shown(dress, 1));
        assertEquals(Long.valueOf(100), dress.viewModel.fittingMap.get(1));
    }

    /** The layer of the dress position holds an image. */
    private static boolean shown(DressActivity screen, int position) {
        ImageView layer = screen.playFragment.fittingViews == null ? null : screen.playFragment.fittingViews.get(position);
        return layer != null && layer.getDrawable() != null;
    }
}
