package app.dress.adapter;

import com.ralretro.global.dress.ui.dress.DressBlogFragment;

/**
 * The publish screen's dress list listener: DressClickListener reads the fragment back from it to
 * draw the tapped dress as the post's picture.
 */
public final class DressBlogClick implements DressListAdapter.OnDressClickListener {
    public final DressBlogFragment target;

    public DressBlogClick(DressBlogFragment target) {
        this.target = target;
    }
}
