package actor;

import com.ralretro.global.dress.ui.dress.ActorFragment;

import app.dress.adapter.DressPreviewAdapter;

/**
 * Marks the actor page as the receiver of the "+" (buy an actor) cell's click; ActionClickListener
 * reads the fragment back.
 */
public final class ActorListenerImpl implements DressPreviewAdapter.OnAddActorListener {
    public final ActorFragment fragment;

    public ActorListenerImpl(ActorFragment fragment) {
        this.fragment = fragment;
    }
}
