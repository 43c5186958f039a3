/*
 * Binds a vertical feed of blogs. Each row's blog fields are bound 20 ms after onBindViewHolder
 * through DelayedBindRunnable, while its nested comment list, root, header, praise box and menu
 * button get listeners at once. Row and comment taps both end in openBlogDetail, which notifies
 * the item listener and then routes to the detail screen. Praise changes and menu taps go out
 * through likeListener and menuClickListener, which the setters fill and which may stay null. The
 * blogs list must be assigned before any row is bound.
 */
package app.blog.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;

import app.blog.binding.ItemBlogBinding;
import com.didi.drouter.api.DRouter;

import java.util.List;

public final class BlogAdapter extends RecyclerView.Adapter {
    public List<Blog> blogs;
    public Context context;
    public OnItemClickListener itemClickListener;
    public OnItemLikeListener likeListener;
    public OnMenuClickListener menuClickListener;

    public BlogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BlogViewHolder blogViewHolder = (BlogViewHolder) viewHolder;
        Blog blog = this.blogs.get(position);
        // The blog is bound 20 ms later on the main thread, not inline, while the listeners below
        // are set now. A tap can therefore arrive before the row shows the new blog's data.
        ThreadUtils.runOnUiThreadDelayed(new DelayedBindRunnable(blogViewHolder, blog), 20L);
        // A new comment adapter and layout manager are made on every bind and replace whatever a
        // recycled row held. The adapter is given the list that getComments returns.
        LightCommentAdapter lightCommentAdapter = new LightCommentAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(blogViewHolder.binding.getRoot().getContext());
        blogViewHolder.binding.commentList.setLayoutManager(linearLayoutManager);
        blogViewHolder.binding.commentList.setAdapter(lightCommentAdapter);
        lightCommentAdapter.comments = blog.getComments();
        lightCommentAdapter.setOnItemClickListener(new CommentRowClickListener(this, blog));
        blogViewHolder.binding.getRoot().setOnClickListener(new BlogRootClickListener(this, blog));
        blogViewHolder.binding.headerBinding.getRoot().setOnClickListener(new AuthorClickListener(blog));
        blogViewHolder.binding.contentBinding.praiseBox.setOnCheckedChangeListener(new PraiseCheckListener(this, blog, blogViewHolder));
        // The menu callback gets the row's position at click time.
        blogViewHolder.binding.headerBinding.menuButton.setOnClickListener(new MenuClickListener(this, blogViewHolder));
    }

    @Override
    public final long getItemId(int position) {
        // Uses the blog's id as the item id, so blogs must be set and the position must be in
        // range.
        return this.blogs.get(position).getId();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ItemBlogBinding itemBlogBinding = DataBindingUtil.inflate(inflater, R.layout.item_blog, viewGroup, false);
        return new BlogViewHolder(itemBlogBinding);
    }

    public final void openBlogDetail(Blog blog) {
        if (itemClickListener != null) {
            // The listener is told before routing and gets no arguments, so it cannot tell which
            // blog was opened.
            itemClickListener.onItemClick();
        }
        // The Blog goes under the key extra.blog.group, the same key BlogGroupPagerAdapter uses
        // for a BlogGroup.
        DRouter.build("/blog/detail/activity")
            .putExtra("extra.blog.group", blog)
            .start(null, null);
    }

    @Override
    public final int getItemCount() {
        List<Blog> list = this.blogs;
        // A null list counts as empty, so the adapter can be attached before blogs is assigned.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemLikeListener(OnItemLikeListener onItemLikeListener) {
        this.likeListener = onItemLikeListener;
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.menuClickListener = onMenuClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }

    public interface OnItemLikeListener {
        void onItemLike(Blog blog);
    }

    public interface OnMenuClickListener {
        void onMenuClick(int position);
    }

    public final class BlogViewHolder extends RecyclerView.ViewHolder {
        public ItemBlogBinding binding;

        public BlogViewHolder(ItemBlogBinding itemBlogBinding) {
            super(itemBlogBinding.getRoot());
            this.binding = itemBlogBinding;
        }
    }
}
