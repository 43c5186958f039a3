package app.blog.callback;

import androidx.lifecycle.Observer;

import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.entity.DressWithFitting;
import com.ralretro.global.dress.ui.dress.ActorFragment;
import com.ralretro.global.dress.ui.dress.DressActivity;

import java.util.ArrayList;
import java.util.List;

import app.dress.adapter.FittingAdapter;

/**
 * kind 2: the saved dresses arrived for the actor page (Observer); kind 3: marks a group page as the
 * receiver of its fitting clicks (FittingClickListener reads target back).
 */
public final class FittingGroupListener implements Observer<List<DressWithFitting>>, FittingAdapter.OnFittingClickListener {
    public final Object target;
    public final int kind;

    public FittingGroupListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<DressWithFitting> list) {
        ActorFragment fragment = (ActorFragment) target;
        fragment.dresses = list;
        List<Dress> dresses = new ArrayList<>();
        for (DressWithFitting item : list) {
            dresses.add(item.getDress());
        }
        fragment.adapter.dresses = dresses;
        fragment.adapter.notifyDataSetChanged();
        // The stage is first filled here, on the layers that refresh() kept: with the first dress
        // (the cell shown selected), or with the actor alone while none is saved.
        DressActivity activity = (DressActivity) fragment.requireActivity();
        if (activity.playFragment.fittingViews == null) {
            if (list.isEmpty()) {
                activity.dressListener.applyFittings(new ArrayList<>());
            } else {
                fragment.selectedPosition = 0;
                ((DressFittingListener) fragment.actorClickListener).onFittingLoaded(list.get(0));
            }
        }
    }
}
