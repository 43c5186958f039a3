/*
 * Abstract binding for the blog detail screen. It holds the bound blog and exposes the back
 * button, refresh layout, list, comment input, send button and praise box. The implementation
 * pushes the blog's parts into the two nested bindings.
 */
package app.blog.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.LoadingNoDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.global.dress.blog.entity.Blog;

/**
 * Binds the blog detail screen, with two included layouts exposed as authorBinding and
 * contentBinding; 2 observable fields are declared to ViewDataBinding.
 */
public abstract class BlogDetailBinding extends ViewDataBinding {
    public Blog blog;
    /**
     * May be null when the layout has no view at the slot this is built from.
     */
    public final LoadingNoDataBinding emptyLayout;
    /**
     * Receives the blog's author and creation time from the detail binding's executeBindings().
     */
    public final BlogAuthorBinding authorBinding;
    public final ImageView backButton;
    public final EditText inputText;
    public final BlogContentBinding contentBinding;
    public final CheckBox praiseBox;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView sendButton;

    public BlogDetailBinding(Object _bindingComponent, View _root, TextView sendButton, CheckBox praiseBox, BlogContentBinding contentBinding, LoadingNoDataBinding emptyLayout, EditText inputText, BlogAuthorBinding authorBinding, ImageView backButton, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 2);
        this.sendButton = sendButton;
        this.praiseBox = praiseBox;
        this.contentBinding = contentBinding;
        this.emptyLayout = emptyLayout;
        this.inputText = inputText;
        this.authorBinding = authorBinding;
        this.backButton = backButton;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setBlog(Blog blog);
}
