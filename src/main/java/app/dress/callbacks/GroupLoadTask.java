package app.dress.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.ui.dress.DressGroupFragment;

import diff.DiffCallback;

public final class GroupLoadTask extends ThreadUtils.SimpleTask {

    public final DressGroupFragment fragment;

    public GroupLoadTask(DressGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object doInBackground() throws Throwable {
        // The diff is computed off the main thread. previousFittings and fittings must stay unchanged
        // until onSuccess applies the result.
        return DiffUtil.calculateDiff(new DiffCallback<>(fragment.previousFittings, fragment.fittings));
    }

    /**
     * Applies the changes to the adapter on the main thread.
     */
    @Override
    public void onSuccess(Object o) {
        fragment.adapter.fittings = fragment.fittings;
        ((DiffUtil.DiffResult) o).dispatchUpdatesTo(fragment.adapter);
    }
}
