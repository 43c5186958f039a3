/*
 * Handles a delete result on the user's blog page. On success it closes the menu, snapshots the
 * list, removes the entry, and points the adapter at the list. It then starts UserBlogLoadTask on
 * a cached thread to diff and dispatch the change. On failure only a toast is shown and the list
 * is left unchanged.
 */
package app.blog.callback;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.ui.UserBlogFragment;

public final class UserBlogDeleteObserver implements androidx.lifecycle.Observer {
    public final UserBlogFragment fragment;
    public final BottomListDialog dialog;
    public final int position;

    public UserBlogDeleteObserver(UserBlogFragment fragment, BottomListDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onChanged(Object o) {
        DataResult result = (DataResult) o;
        if (result.isSuccess()) {
            dialog.dismiss();
            // The old list is copied into previousBlogs before the removal so UserBlogLoadTask can diff
            // old against new.
            fragment.previousBlogs.clear();
            fragment.previousBlogs.addAll(fragment.blogs);
            // remove(int) removes by index, so position must still point at the deleted blog, or
            // the wrong entry goes or the call throws.
            fragment.blogs.remove(position);
            ToastUtils.showShort(R.string.suc);
            fragment.adapter.blogs = fragment.blogs;
            // The diff runs off the main thread, so blogs and previousBlogs must not change until
            // it is dispatched.
            ThreadUtils.executeByCached(new UserBlogLoadTask(fragment));
        } else {
            ToastUtils.showShort(R.string.fail);
        }
    }
}
