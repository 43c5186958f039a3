/*
 * Long-press handler for a comment row. It opens a bottom list of actions built from the state of
 * the comment's author. The options go into the dialog's arguments as a parcelable list under
 * extra.data. BlogCommentActionListener receives the dialog's clicks and holds the same activity,
 * comment and dialog. The adapter's listener must be a BlogDetailActivityHolder, and without a
 * listener no dialog appears.
 */
package app.blog.ui;

import android.os.Bundle;
import android.view.View;

import com.ralretro.common.entity.Current;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.BlogComment;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;

import app.blog.callback.BlogCommentActionListener;
import app.blog.callback.BlogDetailActivityHolder;

import java.util.ArrayList;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final CommentAdapter adapter;
    public final BlogComment comment;

    public CommentLongClickListener(CommentAdapter commentAdapter, BlogComment blogComment) {
        this.adapter = commentAdapter;
        this.comment = blogComment;
    }

    @Override
    public final boolean onLongClick(View view) {
        CommentAdapter.CommentItemListener itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            BlogDetailActivity activity = ((BlogDetailActivityHolder) itemClickListener).activity;
            // For the current user's own comment the list stays empty, and the dialog is still
            // shown, with no rows.
            ArrayList list = new ArrayList<>();
            // Comments of other users get follow, complaint and black options
            if (comment.getAuthor().getId() != Current.getUid()) {
                // Three rows are added in a fixed order: follow or cancel follow, then complaint,
                // then black or cancel black. The first two share one color and the last uses
                // another.
                if (comment.getAuthor().isFollowing()) {
                    list.add(new BottomListDialog.Data(activity.getResources().getString(R.string.cancel_follow),
                            activity.getResources().getColor(com.ralretro.common.R.color.c_ff9393)));
                }
                else {
                    list.add(new BottomListDialog.Data(activity.getResources().getString(R.string.follow),
                            activity.getResources().getColor(com.ralretro.common.R.color.c_ff9393)));
                }
                list.add(new BottomListDialog.Data(activity.getResources().getString(R.string.complaint),
                        activity.getResources().getColor(com.ralretro.common.R.color.c_ff9393)));
                if (comment.getAuthor().isBlacking()) {
                    list.add(new BottomListDialog.Data(activity.getResources().getString(R.string.cancel_black),
                            activity.getResources().getColor(com.ralretro.common.R.color.c_B4)));
                }
                else {
                    list.add(new BottomListDialog.Data(activity.getResources().getString(R.string.black),
                            activity.getResources().getColor(com.ralretro.common.R.color.c_B4)));
                }
            }
            BottomListDialog dialog = new BottomListDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("extra.data", list);
            dialog.setArguments(bundle);
            dialog.setOnClickListener(new BlogCommentActionListener(activity, comment, dialog));
            dialog.showDialog(activity);
        }
        // Returns true even when no listener is set, so the long press is always consumed.
        return true;
    }
}
