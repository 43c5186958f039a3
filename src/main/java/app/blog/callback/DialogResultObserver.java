package app.blog.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Author;

/**
 * Reports the outcome of a dialog action. Only the strings differ: resultType 0 uses the blog
 * module's strings, any other value the user module's. An unblock of a blog's or a comment's
 * author names the author, who is then marked not blocked, so the menu offers block again.
 */
public final class DialogResultObserver implements androidx.lifecycle.Observer {
    public final int resultType;
    public final BottomListDialog dialog;
    public final Author unblocked;

    public DialogResultObserver(BottomListDialog dialog, int resultType) {
        this(dialog, resultType, null);
    }

    public DialogResultObserver(BottomListDialog dialog, int resultType, Author unblocked) {
        this.resultType = resultType;
        this.dialog = dialog;
        this.unblocked = unblocked;
    }

    @Override
    public void onChanged(Object o) {
        if (unblocked != null && ((DataResult) o).isSuccess()) {
            unblocked.setBlacking(false);
        }
        switch (resultType) {
            case 0:
                // The value must be a DataResult, or the cast throws. On failure the dialog is
                // left open so the action can be retried.
                DataResult result = (DataResult) o;
                if (result.isSuccess()) {
                    dialog.dismiss();
                    ToastUtils.showShort(R.string.suc);
                } else {
                    ToastUtils.showShort(R.string.fail);
                }
                break;
            default:
                DataResult result1 = (DataResult) o;
                if (result1.isSuccess()) {
                    dialog.dismiss();
                    ToastUtils.showShort(com.ralretro.global.dress.user.R.string.suc);
                } else {
                    ToastUtils.showShort(com.ralretro.global.dress.user.R.string.fail);
                }
                break;
        }
    }
}
