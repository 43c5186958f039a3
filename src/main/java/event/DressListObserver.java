package event;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;

import com.ralretro.global.dress.entity.Actor;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.ui.dress.ActorFragment;
import com.ralretro.global.dress.ui.dress.DressGroupFragment;
import com.ralretro.global.dress.ui.dress.DressGroupUpdater;

import java.util.List;

import app.dress.callbacks.GroupLoadTask;

/**
 * A dress page's list arrived from dress_db. kind 5: the locked actors of the actor page (they make
 * the "+" cell show); kind 6: the fittings of a group page, the target fitting put on.
 */
public final class DressListObserver implements Observer<List<?>> {
    public final Object target;
    public final int kind;

    public DressListObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(List<?> list) {
        if (kind == 5) {
            ActorFragment fragment = (ActorFragment) target;
            fragment.actors = (List<Actor>) list;
            fragment.adapter.actors = fragment.actors;
            fragment.adapter.notifyDataSetChanged();
        } else {
            DressGroupFragment fragment = (DressGroupFragment) target;
            if (fragment.adapter.fittings == fragment.previousFittings) {
                // A diff is still worked out on both lists: this list follows once it is applied.
                fragment.binding.recyclerView.postDelayed(() -> onChanged(list), 50);
                return;
            }
            // The list shown stays the old one (previousFittings) until GroupLoadTask dispatches the diff.
            fragment.previousFittings.clear();
            fragment.previousFittings.addAll(fragment.fittings);
            fragment.adapter.fittings = fragment.previousFittings;
            fragment.fittings.clear();
            fragment.fittings.addAll((List<DressGroupFitting>) list);
            ThreadUtils.executeByIo(new GroupLoadTask(fragment));
            // Puts on the target fitting (from the store) once it is among them.
            fragment.binding.recyclerView.post(new DressGroupUpdater(fragment));
        }
    }
}
