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
 * praiseBinding; 2 observable fields are declared to ViewDataBinding.
 */
public abstract class BlogDetailBinding extends ViewDataBinding {
    public Blog blog;
    public final LoadingNoDataBinding adView;
    public final BlogAuthorBinding authorBinding;
    public final ImageView backButton;
    public final EditText inputText;
    public final BlogPraiseBinding praiseBinding;
    public final CheckBox praiseBox;
    public final RecyclerView listView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleView;

    /**
     * Parameter order differs from field order; the subclass passes views by slot index, so both
     * sides must change together.
     */
    public BlogDetailBinding(Object _bindingComponent, View _root, TextView titleView2, CheckBox praiseBox2, BlogPraiseBinding praiseBinding2, LoadingNoDataBinding adView2, EditText inputText2, BlogAuthorBinding authorBinding2, ImageView backButton2, RecyclerView listView2, SmartRefreshLayout refreshLayout2) {
        super(_bindingComponent, _root, 2);
        this.titleView = titleView2;
        this.praiseBox = praiseBox2;
        this.praiseBinding = praiseBinding2;
        this.adView = adView2;
        this.inputText = inputText2;
        this.authorBinding = authorBinding2;
        this.backButton = backButton2;
        this.listView = listView2;
        this.refreshLayout = refreshLayout2;
    }

    public abstract void setBlog(Blog blog);
}
