package app.store;

import com.ralretro.global.dress.store.ui.StoreSuitFragment;

import store.fitting.SuitAdapter;

/**
 * The suit list's click listener: app.blog.ui.StoreItemClickListener reads the owning fragment
 * back from it to open or unlock the tapped suit.
 */
public final class StoreSuitClickOwner implements SuitAdapter.OnItemClickListener {
    public final StoreSuitFragment owner;

    public StoreSuitClickOwner(StoreSuitFragment owner) {
        this.owner = owner;
    }
}
