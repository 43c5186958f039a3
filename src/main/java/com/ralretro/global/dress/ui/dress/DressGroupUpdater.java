package com.ralretro.global.dress.ui.dress;

import com.ralretro.global.dress.entity.DressGroupFitting;

import java.util.ArrayList;


/**
 * 选中待处理的分组装扮，通知监听并刷新列表
 */
public final class DressGroupUpdater implements Runnable {
    public final DressGroupFragment fragment;

    public DressGroupUpdater(DressGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 0 means nothing is pending. pendingFittingId is reset to 0 after a match, so the selection runs
        // only once.
        if (fragment.pendingFittingId > 0L) {
            for (int i = 0; i < fragment.fittings.size(); i++) {
                if (fragment.pendingFittingId == fragment.fittings.get(i).getId()) {
                    // Keyed by dress position, so this replaces any fitting already selected at
                    // that position.
                    fragment.selectedFittings.put(fragment.fittings.get(i).getDressPosition(), fragment.fittings.get(i).getId());
                    if (fragment.fittingClickListener != null) {
                        fragment.fittingClickListener.onSingle(fragment.fittings.get(i));
                    }
                    fragment.fittings.get(i).setGot(true);
                    fragment.adapter.highlightedIds = fragment.selectedFittings;
                    // pendingFittingId was just stored as a map value, so the list holds it twice.
                    final ArrayList list = new ArrayList<Long>(fragment.selectedFittings.values());
                    list.add(fragment.pendingFittingId);
                    fragment.adapter.refreshByIds(list);
                    fragment.pendingFittingId = 0L;
                    break;
                }
            }
        }
    }
}
