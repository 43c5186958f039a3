/*
 * Binds the full comment list of a blog detail screen. Each row gets its comment through data
 * binding. When a comment has a mentioned author, its content text is rebuilt as the mention name
 * followed by the content, with the name styled and made tappable through AtAuthorSpan. Reply,
 * avatar and long-press listeners are set on every bind. The reply and long-press listeners act
 * only when itemClickListener is set, and they cast it to BlogDetailActivityHolder.
 */
package app.blog.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.BlogComment;

import app.blog.binding.CommentItemBinding;

import java.util.List;

public final class CommentAdapter extends RecyclerView.Adapter {
    public List<BlogComment> comments;
    public Context context;
    public CommentItemListener itemClickListener;

    public CommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        BlogComment blogComment = this.comments.get(position);
        commentViewHolder.binding.setComment(blogComment);
        commentViewHolder.binding.executePendingBindings();
        // Without a mention the plain content is set, which replaces any spanned text a recycled
        // row showed. The movement method set on an earlier bind stays in place.
        if (blogComment.getAtAuthor() == null) {
            commentViewHolder.binding.contentText.setText(blogComment.getContent());
        }
        else {
            // The mentioned user's name is bold, colored and clickable
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String atName = blogComment.getAtAuthor().getAtName();
            // Name and content are joined with no separator, so any spacing must come from the
            // mention name itself. Example: a 5-character name followed by content "hi" gives 7
            // characters, and all three spans cover 0 to 5.
            spannableStringBuilder.append(atName);
            spannableStringBuilder.append(blogComment.getContent());
            // EXCLUSIVE_EXCLUSIVE keeps each span from growing over text inserted at either of its
            // edges.
            spannableStringBuilder.setSpan(
                new AtAuthorSpan(blogComment),
                0,
                atName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableStringBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.c_545454)),
                0,
                atName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannableStringBuilder.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                atName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // LinkMovementMethod is needed for the ClickableSpan to receive taps inside the
            // TextView.
            commentViewHolder.binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
            commentViewHolder.binding.contentText.setText(spannableStringBuilder);
        }
        commentViewHolder.binding.replyText.setOnClickListener(new CommentReplyClickListener(this, blogComment));
        commentViewHolder.binding.avatarImage.setOnClickListener(new BlogCommentAuthorClickListener(blogComment));
        commentViewHolder.binding.getRoot().setOnLongClickListener(new CommentLongClickListener(this, blogComment));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CommentItemBinding commentItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_comment, viewGroup, false);
        return new CommentViewHolder(commentItemBinding);
    }

    @Override
    public final int getItemCount() {
        List<BlogComment> list = this.comments;
        // A null list counts as zero rows, so the adapter works before comments is assigned.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(CommentItemListener commentItemListener) {
        this.itemClickListener = commentItemListener;
    }

    /**
     * Marker interface with no methods. The reply and long-press listeners cast it to
     * BlogDetailActivityHolder to reach the activity.
     */
    public interface CommentItemListener {

    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentItemBinding binding;

        public CommentViewHolder(CommentItemBinding commentItemBinding) {
            super(commentItemBinding.getRoot());
            this.binding = commentItemBinding;
        }
    }
}
