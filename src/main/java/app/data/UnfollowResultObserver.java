/*
 * Applies the result of unfollowing a blog's author from its menu dialog; only kind 1 is handled,
 * so any other kind makes onChanged do nothing.
 */
package app.data;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;

/**
 * The unfollow result of a praise page's menu (split out of ActionCallback, which keeps the actor
 * purchase result): owner is the Blog, argument the BottomListDialog.
 */
public final class UnfollowResultObserver implements androidx.lifecycle.Observer {
    public final Object argument;
    public final int kind;
    public final Object owner;

    public UnfollowResultObserver(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object value) {
        // The kind given at construction picks the branch; for kind 1, owner must be a Blog and
        // argument a BottomListDialog, or the casts fail.
        switch(this.kind) {
            case 1: {
                Blog blog = (Blog)this.owner;
                DialogFragment dialog = (BottomListDialog)this.argument;
                DataResult dataResult = (DataResult)value;
                if(dataResult.isSuccess()) {
                    // Marks the author as no longer followed locally, so the blog's data matches
                    // the server without a reload.
                    blog.getAuthor().setFollowing(false);
                    dialog.dismiss();
                    ToastUtils.showShort(R.string.suc);
                }
                else {
                    // On failure the dialog stays open, leaving the menu in place for another try.
                    ToastUtils.showShort(R.string.fail);
                }
                break;
            }
        }
    }
}
