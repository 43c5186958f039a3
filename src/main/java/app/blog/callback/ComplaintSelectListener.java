package app.blog.callback;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.store.ui.StoreSuitFragment;

import app.store2.StoreSuitLoadTask;
import store.fitting.SuitAdapter;

import java.util.List;

/**
 * Listener shared by several screens; the kind says which. Kind 3: the items of a
 * StoreSuitFragment; the shown list moves to items, the new list becomes pendingItems and the
 * adapter's list, and the diff runs in StoreSuitLoadTask; it is also the suit list's click
 * listener, through which a tapped row finds its fragment.
 */
public final class ComplaintSelectListener implements Observer, SuitAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public ComplaintSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        StoreSuitFragment fragment = (StoreSuitFragment) target;
        if (value == null) {
            return;
        }
        fragment.items.clear();
        fragment.items.addAll(fragment.pendingItems);
        fragment.pendingItems.clear();
        fragment.pendingItems.addAll((List) value);
        fragment.adapter.items = fragment.pendingItems;
        ThreadUtils.executeByCached(new StoreSuitLoadTask(fragment));
    }
}
