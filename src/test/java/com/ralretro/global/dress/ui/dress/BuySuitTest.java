package com.ralretro.global.dress.ui.dress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ralretro.global.dress.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The buy-suit screen opened from the dress screen's offer: the price shows on the buy button, a
 * tap ends cancelled with nothing bought; a purchase the test grants is consumed and the suits
 * are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class BuySuitTest extends DressScreen {
    @Test
    public void buyEndsCancelledAndAGrantedPurchaseIsConsumed() throws Exception {
        System.setProperty("billing.price.game_dressup_discounted_dresses", "$0.99");
        Intent intent = tapOffer();
        BuySuitActivity buy = Robolectric.buildActivity(BuySuitActivity.class, intent).setup().get();
        TextView btn = buy.findViewById(R.id.btn);
        await("the price", () -> btn.getVisibility() == View.VISIBLE);
        assertEquals("$0.99", btn.getText().toString());

        btn.performClick();
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, ((RecyclerView) buy.findViewById(R.id.rv)).getAdapter().getItemCount());

        BillingClient.grantPurchase(new Purchase("{\"purchaseToken\":\"t1\",\"acknowledged\":false}", ""));
        BuySuitActivity again = Robolectric.buildActivity(BuySuitActivity.class, intent).setup().get();
        RecyclerView grid = again.findViewById(R.id.rv);
        await("the suits", () -> grid.getAdapter().getItemCount() == 1);
    }

    /** Taps the buy button of the offer that the dress screen shows; returns the intent it starts. */
    private Intent tapOffer() {
        DialogFragment offer = (DialogFragment) dress.getSupportFragmentManager().findFragmentByTag("PrivacyGuideDialog");
        offer.getDialog().findViewById(R.id.btn).performClick();
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuySuitActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
