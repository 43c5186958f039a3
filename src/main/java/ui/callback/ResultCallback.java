package ui.callback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.r_2;

import app.blog.callback.DressSuitListener;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.entity.DressSuit;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;

import java.util.List;

import qa.BottomListAdapter;

/**
 * 各种结果回调
 */
public final class ResultCallback implements BottomListAdapter.Listener,
        r_2 {
    /**
     * kind picks the branch in f. A value of 1 handles a follow result for a blog in a bottom list
     * dialog. Any other value handles loaded items for a dress suit.
     */
    public final int kind;
    public final Fragment target;
    public final Object data;

    /**
     * target and data must match the casts for the chosen kind, or f throws ClassCastException.
     */
    public ResultCallback(Fragment target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * This constructor always uses kind 1.
     */
    public ResultCallback(Blog blog, BottomListDialog dialog) {
        kind = 1;
        this.data = blog;
        this.target = dialog;
    }

    @Override
    public final void f(Object o) {
        switch (kind) {
            case 1:
                Blog blog=(Blog)data;
                BottomListDialog dialog=(BottomListDialog)target;

                DataResult<Object> result = (DataResult<Object>) o;
                if (result.isSuccess()) {
                    // On success, the author is marked as followed locally before dialog.o() runs
                    // and the toast shows.
                    blog.getAuthor().setFollowing(true);
                    dialog.o();
                    ToastUtils.b(R.string.suc);
                } else {
                    ToastUtils.b(R.string.fail);
                }
                return;
            default:
                DressSuitFragment suitFragment = (DressSuitFragment) target;
                DressSuit suit = (DressSuit) data;
                DataResult result1 = (DataResult) o;
                if (result1.isSuccess()) {
                    // The result data must be the suit's item list. The fragment's
                    // suitClickListener must implement DressSuitListener.
                    suit.setDressItems((List) result1.getData());
                    ((DressSuitListener) suitFragment.suitClickListener).onSuitLoaded(suit);
                } else {
                    ToastUtils.b(2131755416);
                }
        }
    }
}
