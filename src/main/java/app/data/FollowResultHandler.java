/*
 * Holds two values whose meaning depends on the interface in use. As an observer, first is a user
 * info activity and second a bottom list dialog. A successful result marks the user as followed,
 * closes the dialog and shows a success toast, and any other result shows a failure toast. As a
 * function, first is an SQL string and second its bind arguments, run on the given database.
 */
package app.data;

import androidx.lifecycle.Observer;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.ui.UserInfoActivity;

import androidx.arch.core.util.Function;

public final class FollowResultHandler implements Function, Observer {

    public final Object first;
    public final Object second;

    public FollowResultHandler(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onChanged(Object o) {
        final UserInfoActivity activity = ((UserInfoActivity) first);
        final BottomListDialog dialog = (BottomListDialog) second;
        DataResult result = (DataResult) o;
        // On failure the following flag and the dialog are left as they were.
        if (result.isSuccess()) {
            activity.userInfo.setFollowing(true);
            dialog.dismiss();
            ToastUtils.showShort(R.string.suc);
        } else {
            ToastUtils.showShort(R.string.fail);
        }
    }

    /**
     * Returns null, since the SQL runs only for its side effect.
     */
    @Override
    public final Object apply(final Object database) {
        ((SupportSQLiteDatabase) database).execSQL((String) first, (Object[]) second);
        return null;
    }

}
