/*
 * Grid form of the blog feed. Each cell binds its blog through a deferred task and opens the blog
 * detail screen on tap through OpenBlogClickListener, with no item listener to notify. The blogs
 * list is assigned directly, and a null list shows no cells.
 */
package app.blog.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;

import app.blog.binding.BlogItemBinding;
import task.DeferredTask;

import java.util.List;

public final class BlogGridAdapter extends RecyclerView.Adapter {
    public List<Blog> blogs;
    public Context context;

    public BlogGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BlogGridViewHolder blogGridViewHolder = (BlogGridViewHolder) viewHolder;
        // blogs must hold this position, since there is no bounds check here.
        Blog blog = this.blogs.get(position);
        // The cell is bound through a DeferredTask of kind 2, run 20 ms later on the main thread, not
        // inline. The click listener is set at once.
        ThreadUtils.runOnUiThreadDelayed(new DeferredTask(blogGridViewHolder, blog, 2), 20L);
        // A tap routes straight to the detail screen. Unlike BlogAdapter rows, there is no
        // OnItemClickListener here to notify first.
        blogGridViewHolder.binding.getRoot().setOnClickListener(new OpenBlogClickListener(blog));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        BlogItemBinding blogItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_blog_grid, viewGroup, false);
        return new BlogGridViewHolder(blogItemBinding);
    }

    @Override
    public final int getItemCount() {
        List<Blog> list = this.blogs;
        // Null counts as zero cells, so the adapter may be attached before blogs is set.
        return list == null ? 0 : list.size();
    }

    public final class BlogGridViewHolder extends RecyclerView.ViewHolder {
        public BlogItemBinding binding;

        public BlogGridViewHolder(BlogItemBinding blogItemBinding) {
            super(blogItemBinding.getRoot());
            this.binding = blogItemBinding;
        }
    }

}
