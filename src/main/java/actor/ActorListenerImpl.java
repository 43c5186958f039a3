package actor;

import com.ralretro.global.dress.ui.dress.ActorFragment;

import app.dress.adapter.DressPreviewAdapter;

/**
 * Marks the actor page as the receiver of its cells' clicks: a saved dress (ActorClickListener) and
 * the "+" cell to buy an actor (ActionClickListener) read the fragment back.
 */
public final class ActorListenerImpl implements DressPreviewAdapter.OnAddActorListener, DressPreviewAdapter.OnItemClickListener {
    public final ActorFragment fragment;

    public ActorListenerImpl(ActorFragment fragment) {
        this.fragment = fragment;
    }
}
