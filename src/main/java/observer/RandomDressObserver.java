package observer;

import androidx.lifecycle.Observer;

import com.ralretro.global.dress.entity.Fitting;
import com.ralretro.global.dress.ui.dress.DressActivity;

import java.util.List;

/**
 * A random dress was drawn: the stage is cleared to its base layers and the drawn fittings are put
 * on.
 */
public final class RandomDressObserver implements Observer<List<Fitting>> {
    public final DressActivity activity;
    public final int kind;

    public RandomDressObserver(DressActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<Fitting> fittings) {
        activity.dressListener.applyFittings(fittings);
        activity.hasUnsavedChanges = true;
    }
}
