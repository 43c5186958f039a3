package tasks;

import androidx.fragment.app.Fragment;

import com.ralretro.global.dress.ui.dress.DressActivity;
import com.ralretro.global.dress.ui.dress.DressGroupFragment;
import com.ralretro.global.dress.ui.dress.DressGroupUpdater;
import com.ralretro.global.dress.ui.dress.DressSuitFragment;

/**
 * Runs once a dress page has settled: hands the screen's target item (from the store) to that page,
 * the suit page picking the target suit, a group page the target fitting.
 */
public final class PageRunnable implements Runnable {
    public final DressActivity activity;
    public final int position;
    public final int kind;

    public PageRunnable(DressActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.targetId <= 0 || activity.isFinishing()) {
            return;
        }
        // FragmentStateAdapter tags each page "f" + its item id (the position here).
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        if (page instanceof DressSuitFragment) {
            ((DressSuitFragment) page).pendingSuitId = activity.targetId;
            ((DressSuitFragment) page).markPendingSuit();
        } else if (page instanceof DressGroupFragment) {
            ((DressGroupFragment) page).pendingFittingId = activity.targetId;
            new DressGroupUpdater((DressGroupFragment) page).run();
        }
    }
}
