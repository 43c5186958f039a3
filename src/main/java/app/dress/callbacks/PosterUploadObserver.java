/*
 * Continues a dress save once the poster upload returns. It recycles the uploaded bitmap and picks
 * the selected dress, or a new one from the view model. It then stores the returned poster value
 * and the current fittings on that dress and hands the save to DressSaveObserver. On failure it
 * closes the loading dialog itself and shows a failure toast.
 */
package app.dress.callbacks;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.LoadingDialog;
import com.ralretro.global.dress.R;
import com.ralretro.global.dress.entity.Dress;
import com.ralretro.global.dress.entity.DressFitting;
import com.ralretro.global.dress.entity.Fitting;
import com.ralretro.global.dress.ui.dress.DressActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class PosterUploadObserver implements Observer {
    public final DressActivity activity;
    public final Bitmap bitmap;
    public final boolean finishAfter;

    public PosterUploadObserver(DressActivity activity, Bitmap bitmap, boolean finishAfter) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onChanged(Object o) {
        DataResult<String> dataResult = (DataResult<String>) o;
        Objects.requireNonNull(activity);
        // The bitmap is recycled whatever the result, so the caller must not use it after the
        // upload reply.
        bitmap.recycle();
        // selectedDress wins when set; otherwise newDress() supplies one, and a null from it falls
        // into the failure branch.
        Dress dress = activity.pagerAdapter.selectedDress != null ? activity.pagerAdapter.selectedDress : activity.viewModel.newDress();
        if (dataResult.isSuccess() && dress != null) {
            dress.setPoster(dataResult.getData());
            ArrayList dressItems = new ArrayList();
            // One DressFitting per layerMap entry, copying four fields; the map's iteration order
            // sets the list order.
            for (Fitting fitting : activity.viewModel.layerMap.values()) {
                DressFitting dressFitting = new DressFitting();
                dressFitting.setId(fitting.getId());
                dressFitting.setSource(fitting.getSource());
                dressFitting.setDressPosition(fitting.getDressPosition());
                dressFitting.setType(fitting.getType());
                dressItems.add(dressFitting);
            }
            dress.setDressItems(dressItems);
            // The loading dialog stays open here, and DressSaveObserver dismisses it when the save
            // replies.
            activity.viewModel.repository.saveDress(dress).observe(activity, new DressSaveObserver(activity, finishAfter));
        } else {
            LoadingDialog.dismissExisting();
            ToastUtils.showShort(R.string.dress_save_fail);
        }
    }

}
