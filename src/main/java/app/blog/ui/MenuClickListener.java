package app.blog.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A blog row's menu button: hands the row's position at click time to the adapter's menu listener.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final BlogAdapter target;
    public final BlogAdapter.BlogViewHolder holder;

    public MenuClickListener(BlogAdapter target, BlogAdapter.BlogViewHolder holder) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
                int blogPosition = holder.getBindingAdapterPosition();
                if (target.menuClickListener != null && blogPosition != RecyclerView.NO_POSITION) {
                    target.menuClickListener.onMenuClick(blogPosition);
                }
    }
}
