package app.dress.callbacks;

import com.ralretro.common.ui.view.TextDialog;
import com.ralretro.global.dress.ui.dress.DressActivity;

public final class TextDialogListener implements TextDialog.OnButtonClickListener {
    public final DressActivity activity;
    public final TextDialog dialog;

    public TextDialogListener(DressActivity activity, TextDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRightClick() {
        this.dialog.dismiss();
        // Right button only: the old images are cleared before the fittings are applied again. The
        // left button only dismisses the dialog.
        this.activity.clearPlayImages();
        this.activity.applyFittings();
    }

    @Override
    public void onLeftClick() {
        this.dialog.dismiss();
    }
}
