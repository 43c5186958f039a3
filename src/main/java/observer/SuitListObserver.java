package observer;

import androidx.lifecycle.Observer;

import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;

import java.util.List;

/**
 * The suits arrived from dress_db: the suit page lists them and picks the target suit if one is
 * pending.
 */
public final class SuitListObserver implements Observer<List<DressSuit>> {
    public final DressSuitFragment fragment;
    public final int kind;

    public SuitListObserver(DressSuitFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<DressSuit> suits) {
        fragment.suits = suits;
        fragment.adapter.suits = suits;
        fragment.adapter.notifyDataSetChanged();
        fragment.markPendingSuit();
    }
}
