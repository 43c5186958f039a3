/*
 * Abstract data-binding base for a comment row. It holds the comment variable and the avatar,
 * content and reply views that the subclass passes in, and the subclass receives the comment
 * through setComment.
 */
package app.blog.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralretro.global.dress.blog.entity.BlogComment;

public abstract class CommentItemBinding extends ViewDataBinding {
    public BlogComment comment;
    public final ImageView avatarImage;
    public final TextView contentText;
    public final TextView replyText;

    public CommentItemBinding(Object bindingComponent, View root, ImageView avatarImage, TextView contentText, TextView replyText){
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.replyText = replyText;
    }

    public abstract void setComment(BlogComment comment);
}
