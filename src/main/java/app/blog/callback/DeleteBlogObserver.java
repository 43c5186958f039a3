/*
 * Handles a blog list delete result. On success it closes the menu, copies the shown items into
 * blogs as the old list, and removes the deleted entry from items. It then asks the fragment to
 * refresh, and BlogGridLoadTask diffs blogs against items. On failure it only shows a toast and
 * leaves both lists as they were.
 */
package app.blog.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.ui.BlogListFragment;

public final class DeleteBlogObserver implements androidx.lifecycle.Observer {
    public final BlogListFragment fragment;
    public final BottomListDialog dialog;
    public final int position;

    public DeleteBlogObserver(BlogListFragment fragment, BottomListDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onChanged(Object o) {
        DataResult result = (DataResult) o;
        if (result.isSuccess()) {
            dialog.dismiss();
            // Keep the previous list for diffing, then drop the deleted item
            fragment.blogs.clear();
            // The copy must come before the removal, or the diff would see no change.
            fragment.blogs.addAll(fragment.items);
            // remove(int) removes by index, so position must still point at the deleted blog; if
            // items shrank since the menu opened, the call throws.
            fragment.items.remove(position);
            ToastUtils.showShort(R.string.suc);
            fragment.refreshItems();
        } else {
            ToastUtils.showShort(R.string.fail);
        }
    }
}
