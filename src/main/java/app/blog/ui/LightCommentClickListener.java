/*
 * Tap handler for a preview comment row. When the adapter has a listener, it casts it to
 * CommentRowClickListener and opens that row's blog detail, so a tap on any comment opens the
 * whole blog. The position argument is not stored.
 */
package app.blog.ui;

import android.view.View;

public final class LightCommentClickListener implements View.OnClickListener {
    public final LightCommentAdapter adapter;

    public LightCommentClickListener(LightCommentAdapter lightCommentAdapter, int position) {
        this.adapter = lightCommentAdapter;
    }

    @Override
    public final void onClick(View view) {
        LightCommentAdapter.LightCommentItemListener lightCommentItemListener = this.adapter.itemClickListener;
        if (lightCommentItemListener != null) {
            CommentRowClickListener rowListener = (CommentRowClickListener) lightCommentItemListener;
            rowListener.adapter.openBlogDetail(rowListener.blog);
        }
    }
}
