/*
 * Computes the DiffUtil result from the suit fragment's current items to its pending items off the
 * main thread. On success, it dispatches the updates to the fragment's adapter. Neither list may
 * change while the diff runs.
 */
package app.store;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.store.ui.StoreSuitFragment;

import diff.DiffCallback;

public final class StoreSuitLoadTask extends ThreadUtils.SimpleTask {
    public final StoreSuitFragment fragment;

    public StoreSuitLoadTask(StoreSuitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object doInBackground() throws Throwable {
        return DiffUtil.calculateDiff(new DiffCallback<>(fragment.items, fragment.pendingItems));
    }

    @Override
    public final void onSuccess(Object o) {
        ((DiffUtil.DiffResult) o).dispatchUpdatesTo(fragment.adapter);
    }
}
