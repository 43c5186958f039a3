package app.blog.ui;

import android.view.View;

import com.ralretro.global.dress.entity.Actor;
import com.ralretro.global.dress.entity.BuyItem;
import com.ralretro.global.dress.ui.dress.ActorFragment;
import com.ralretro.global.dress.ui.dress.PurchaseDialogs;

import actor.ActorListenerImpl;
import app.dress.adapter.DressPreviewAdapter;
import purchase.ActorPurchaseCallback;

/**
 * Click handler of the dress preview's add button: adapter is a DressPreviewAdapter (a blog row's
 * author click is AuthorClickListener).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object adapter;

    public ActionClickListener(Object adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Offers the first actor of the dress preview for purchase
        DressPreviewAdapter dressPreviewAdapter = (DressPreviewAdapter) adapter;
        // Nothing happens without a listener or when the actors list is null or empty. Only
        // the actor at index 0 is offered.
        if (dressPreviewAdapter.addActorListener != null
                && com.blankj.utilcode.util.CollectionUtils.isNotEmpty(dressPreviewAdapter.actors)) {
            Actor actor = dressPreviewAdapter.actors.get(0);
            // The listener must be an ActorListenerImpl whose fragment is an
            // ActorFragment.
            ActorFragment fragment = ((ActorListenerImpl) dressPreviewAdapter.addActorListener).fragment;
            BuyItem buyItem = actor.getBuyItem();
            PurchaseDialogs.showPurchaseDialog(fragment.activity, buyItem, new ActorPurchaseCallback(fragment, buyItem));
        }
    }
}
