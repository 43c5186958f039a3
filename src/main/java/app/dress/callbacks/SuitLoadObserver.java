/*
 * Receives the fitting list loaded for one suit. On success it stores the list on the suit and
 * hands the suit to the fragment's suitClickListener, which must be a DressSuitListener. On
 * failure it shows a no-network toast.
 */
package app.dress.callbacks;

import androidx.lifecycle.Observer;

import app.blog.callback.DressSuitListener;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;

import java.util.List;
import java.util.Objects;

public final class SuitLoadObserver implements Observer {
    public final DressSuitFragment fragment;
    public final DressSuit suit;

    public SuitLoadObserver(DressSuitFragment fragment, DressSuit suit) {
        this.fragment = fragment;
        this.suit = suit;
    }

    @Override
    public void onChanged(Object o) {
        DataResult dataResult = (DataResult) o;
        Objects.requireNonNull(fragment);
        if (dataResult.isSuccess()) {
            // The data is cast without a check, so a success result must carry a List.
            suit.setDressItems((List) dataResult.getData());
            ((DressSuitListener) fragment.suitClickListener).onSuitLoaded(suit);
        } else {
            ToastUtils.showShort(R.string.no_network);
        }
    }

}
