/*
 * Follow, unfollow, block and unblock go through the user view model and are observed with the
 * fragment's view lifecycle owner. Delete goes through the blog repository and is observed with
 * the fragment itself, and DeleteBlogObserver then drops the entry at position. A complaint builds
 * a Feedback whose attachment names the blog, its content, its first image as icon, and its
 * author. It then opens the complaint route with it.
 */
package app.blog.callback;

import com.didi.drouter.api.DRouter;
import com.ralretro.common.entity.Feedback;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.BlogListFragment;

import block.BlockObserver;
import imageloader.ImageBindingAdapter;
import ui.callback.BlogFollowCallback;

/**
 * Runs the action picked from a blog's menu in the list. Labels are matched by text, so they must
 * be the same strings callback.BlogMenuClickListener put in the menu.
 */
public final class BlogListActionListener implements BottomListDialog.OnItemClickListener {
    public final BlogListFragment fragment;
    public final Blog blog;
    public final BottomListDialog dialog;
    public final int position;

    public BlogListActionListener(BlogListFragment fragment, Blog blog, BottomListDialog dialog, int position) {
        this.fragment = fragment;
        this.blog = blog;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onItemClick(BottomListDialog.Data data) {
        if (fragment.getResources().getString(R.string.cancel_follow).equals(data.text)) {
            // Using the view lifecycle owner stops these observers once the fragment's view is
            // destroyed, even if the fragment itself lives on.
            fragment.userViewModel.unfollow(blog.getAuthor().getId())
                    .observe(fragment.getViewLifecycleOwner(), new FollowResultObserver(blog, dialog));
        } else if (fragment.getResources().getString(R.string.follow).equals(data.text)) {
            // Follow uses BlogFollowCallback while unfollow uses FollowResultObserver, which marks
            // the author as no longer followed on success.
            fragment.userViewModel.follow(blog.getAuthor().getId())
                    .observe(fragment.getViewLifecycleOwner(), new BlogFollowCallback(blog, dialog));
        } else if (fragment.getResources().getString(R.string.delete).equals(data.text)) {
            // position is handed on unchanged, so it must still index this blog in the fragment's
            // items when the delete result arrives.
            fragment.viewModel.repository.deleteBlog(blog.getId()).observe(fragment, new DeleteBlogObserver(fragment, dialog, position));
        } else if (fragment.getResources().getString(R.string.complaint).equals(data.text)) {
            dialog.dismiss();
            Feedback feedback = new Feedback();
            Feedback.Attachment attachment = new Feedback.Attachment();
            attachment.setSourceType(Feedback.Attachment.SOURCE_TYPE_BLOG);
            // The icon is only set when the blog has images; otherwise the attachment goes out
            // with no icon.
            if (!ImageBindingAdapter.isEmpty(blog.getImages())) {
                attachment.setIcon(blog.getImages()[0]);
            }
            attachment.setSourceContent(blog.getContent());
            attachment.setSourceId(blog.getId());
            attachment.setTargetUid(blog.getAuthor().getId());
            feedback.setAttachment(attachment);
            DRouter.build("/complaint/activity")
                    .putExtra("extra.feedback", feedback)
                    .start(null, null);
        } else if (fragment.getResources().getString(R.string.black).equals(data.text)) {
            // The fragment, blog and dialog are all handed to BlockObserver, so it can act on the
            // blog's author once the block result arrives.
            fragment.userViewModel.block(blog.getAuthor().getId())
                    .observe(fragment.getViewLifecycleOwner(), new BlockObserver(fragment, blog, dialog));
        } else if (fragment.getResources().getString(R.string.cancel_black).equals(data.text)) {
            // resultType 0 picks the blog module's strings, and the author is passed so the
            // blocked mark is cleared on success.
            fragment.userViewModel.unblock(blog.getAuthor().getId())
                    .observe(fragment.getViewLifecycleOwner(), new DialogResultObserver(dialog, 0, blog.getAuthor()));
        }
    }
}
