/*
 * Binds a short comment preview inside each feed row. The author's nickname is the title, and the
 * content, prefixed with a space, is the subtitle. A tap on any row goes to
 * LightCommentClickListener, which opens the blog detail through the CommentRowClickListener set
 * by BlogAdapter.
 */
package app.blog.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.BlogComment;

import app.blog.binding.StringPairBinding;

import java.util.List;

public final class LightCommentAdapter extends RecyclerView.Adapter {
    public List<BlogComment> comments;
    public LightCommentItemListener itemClickListener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LightCommentViewHolder lightCommentViewHolder = (LightCommentViewHolder) viewHolder;
        BlogComment blogComment = this.comments.get(position);
        // A null entry skips all binding, so the recycled row keeps what it showed before, but it
        // still gets a click listener below.
        if (blogComment != null) {
            // Null or empty content clears the subtitle that a recycled row may still show.
            if (!TextUtils.isEmpty(blogComment.getContent())) {
                // Example: content "nice" becomes " nice". The leading space is added here and is
                // not part of the content.
                lightCommentViewHolder.binding.setSubtitle(new StringBuilder(" ")
                    .append(blogComment.getContent())
                    .toString());
            } else {
                lightCommentViewHolder.binding.setSubtitle(null);
            }
            // The author must be non-null, since it is not checked here.
            lightCommentViewHolder.binding.setTitle(blogComment.getAuthor().getNickname());
            lightCommentViewHolder.binding.executePendingBindings();
        }
        lightCommentViewHolder.binding.getRoot().setOnClickListener(new LightCommentClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        StringPairBinding stringPairBinding = DataBindingUtil.inflate(inflater, R.layout.item_light_comment, viewGroup, false);
        return new LightCommentViewHolder(stringPairBinding);
    }

    @Override
    public final int getItemCount() {
        List<BlogComment> list = this.comments;
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(LightCommentItemListener lightCommentItemListener) {
        this.itemClickListener = lightCommentItemListener;
    }

    public interface LightCommentItemListener {

    }

    public final class LightCommentViewHolder extends RecyclerView.ViewHolder {
        public StringPairBinding binding;

        public LightCommentViewHolder(StringPairBinding stringPairBinding) {
            super(stringPairBinding.getRoot());
            this.binding = stringPairBinding;
        }
    }
}
