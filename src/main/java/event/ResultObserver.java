package event;

import androidx.lifecycle.Observer;

import com.ralretro.global.dress.entity.Actor;
import com.ralretro.global.dress.entity.DressGroupFitting;
import com.ralretro.global.dress.ui.dress.ActorFragment;
import com.ralretro.global.dress.ui.dress.DressGroupFragment;
import com.ralretro.global.dress.ui.dress.DressGroupUpdater;

import java.util.List;

/**
 * A dress page's list arrived from dress_db. kind 5: the locked actors of the actor page (they make
 * the "+" cell show); kind 6: the fittings of a group page, the target fitting put on.
 */
public final class ResultObserver implements Observer<List<?>> {
    public final Object target;
    public final int kind;

    public ResultObserver(Object target, int kind) {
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
            fragment.fittingsB.clear();
            fragment.fittingsB.addAll((List<DressGroupFitting>) list);
            fragment.adapter.fittings = fragment.fittingsB;
            fragment.adapter.notifyDataSetChanged();
            // Puts on the target fitting (from the store) once it is among them.
            fragment.binding.recyclerView.post(new DressGroupUpdater(fragment));
        }
    }
}
