/*
 * Builds and shows a new bottom menu for one row of a profile blog tab each time onMenuClick runs.
 * The tapped blog is read from the fragment's blogs list by position. Its labels depend on whether
 * the author is the current user and on the author's follow and block flags. Clicks are matched by
 * label text: report, block and unblock are handled here with the fragment's UserInfoViewModel,
 * and every other label falls through to the tab's action listener, which gets the same blog,
 * dialog and position.
 */
package menu;

import android.os.Bundle;

import app.blog.callback.DialogResultObserver;
import app.blog.callback.UserBlogActionListener;
import app.blog.callback.UserPraiseActionListener;
import app.blog.ui.BlogAdapter;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.base.BaseFragment;
import com.ralretro.common.entity.Current;
import com.ralretro.common.entity.Feedback;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.UserBlogFragment;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;

import java.util.ArrayList;

import block.BlockObserver;

import viewmodel.UserInfoViewModel;

/**
 * The "..." menu of a row in a profile's blog tabs, built as the blog list's: delete for an own
 * post, else follow or unfollow, report, block or unblock. Report and block are run here; the other
 * picks go to the tab's action listener. Kind 6: the user's blogs (UserBlogFragment,
 * UserBlogActionListener); any other kind: the blogs the user liked (UserPraiseFragment,
 * UserPraiseActionListener).
 */
public final class ProfileBlogMenuListener implements BlogAdapter.OnMenuClickListener {
    public final Object target;
    public final int kind;

    public ProfileBlogMenuListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onMenuClick(int position) {
        BaseFragment fragment = (BaseFragment) target;
        // The kind decides which fragment's blogs list is indexed, so position must be a valid
        // index into that list or get throws.
        final Blog blog = (Blog) (kind == 6 ? ((UserBlogFragment) target).blogs : ((UserPraiseFragment) target).blogs).get(position);
        ArrayList<BottomListDialog.Data> list = new ArrayList<>();
        int red = fragment.getResources().getColor(com.ralretro.common.R.color.c_ff9393);
        int grey = fragment.getResources().getColor(com.ralretro.common.R.color.c_B4);
        // An own post is found by comparing the author's id with the signed-in uid. It only gets
        // delete, so report and block never reach the handler for it.
        if (blog.getAuthor().getId() == Current.getUid()) {
            list.add(new BottomListDialog.Data(fragment.getResources().getString(R.string.delete), red));
        } else {
            // The labels are chosen when the menu opens, so they show the author's flags at that
            // moment; for example, an author already followed shows cancel_follow.
            list.add(new BottomListDialog.Data(fragment.getResources().getString(blog.getAuthor().isFollowing() ? R.string.cancel_follow : R.string.follow), red));
            list.add(new BottomListDialog.Data(fragment.getResources().getString(R.string.complaint), red));
            // The block row is grey and the other rows red.
            list.add(new BottomListDialog.Data(fragment.getResources().getString(blog.getAuthor().isBlacking() ? R.string.cancel_black : R.string.black), grey));
        }
        BottomListDialog dialog = new BottomListDialog();
        Bundle bundle = new Bundle();
        // The rows reach the dialog as a parcelable list stored under extra.data in its arguments.
        bundle.putParcelableArrayList("extra.data", list);
        dialog.setArguments(bundle);
        BottomListDialog.OnItemClickListener actions;
        UserInfoViewModel users;
        // The target must be a UserBlogFragment when kind is 6 and a UserPraiseFragment otherwise,
        // or these casts throw.
        if (kind == 6) {
            actions = new UserBlogActionListener((UserBlogFragment) target, blog, dialog, position);
            users = ((UserBlogFragment) target).userInfoViewModel;
        } else {
            actions = new UserPraiseActionListener((UserPraiseFragment) target, blog, dialog, position);
            users = ((UserPraiseFragment) target).userInfoViewModel;
        }
        // Labels are compared with fresh resource strings, so they must equal the texts added to
        // the list above. Block and unblock results are observed with the fragment's view
        // lifecycle owner, so they stop reaching their observers once that view is destroyed.
        dialog.setOnClickListener(data -> {
            if (fragment.getResources().getString(R.string.complaint).equals(data.text)) {
                report(blog);
            } else if (fragment.getResources().getString(R.string.black).equals(data.text)) {
                users.block(blog.getAuthor().getId()).observe(fragment.getViewLifecycleOwner(), new BlockObserver(fragment, blog, dialog));
            } else if (fragment.getResources().getString(R.string.cancel_black).equals(data.text)) {
                users.unblock(blog.getAuthor().getId()).observe(fragment.getViewLifecycleOwner(), new DialogResultObserver(dialog, 0, blog.getAuthor()));
            } else {
                // Delete, follow and cancel_follow end up here.
                actions.onItemClick(data);
            }
        });
        dialog.showDialog(fragment.activity);
    }

    /** Opens the complaint screen about the blog, as the blog list's menu does (source type 3). */
    private static void report(Blog blog) {
        // The dialog is left as it is here. Only the first image, when the array is non-empty,
        // becomes the icon, and the author's id is the report's target.
        Feedback feedback = new Feedback();
        Feedback.Attachment attachment = new Feedback.Attachment();
        attachment.setSourceType(3L);
        if (blog.getImages() != null && blog.getImages().length > 0) {
            attachment.setIcon(blog.getImages()[0]);
        }
        attachment.setSourceContent(blog.getContent());
        attachment.setSourceId(blog.getId());
        attachment.setTargetUid(blog.getAuthor().getId());
        feedback.setAttachment(attachment);
        DRouter.build("/complaint/activity")
                .putExtra("extra.feedback", feedback)
                .start(null, null);
    }
}
