/*
 * Plain view binding for the user blog fragment. It inflates the layout, looks up the empty-state
 * include and the RecyclerView, and exposes them together with the root. The root is a
 * SmartRefreshLayout and fills both rootView and refreshLayout.
 */
package app.blog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.LoadingNoDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.global.dress.blog.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentUserBlogBinding {

    public final SmartRefreshLayout refreshLayout;

    public final LoadingNoDataBinding emptyLayout;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout rootView;

    public FragmentUserBlogBinding(SmartRefreshLayout rootView, LoadingNoDataBinding emptyBinding, RecyclerView recyclerView, SmartRefreshLayout refreshLayout){
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyBinding;
        this.recyclerView = recyclerView;
    }

    public static FragmentUserBlogBinding inflate(LayoutInflater inflater, ViewGroup parent){
        // attachToRoot is false, so parent only supplies layout params and the caller must add
        // rootView itself.
        View root = inflater.inflate(R.layout.fragment_user_blog, parent, false);
        // id always holds the lookup in progress, so the exception below names the first view that
        // was not found.
        int id = R.id.empty;
        View view = ViewBindings.findChildViewById(root, id);
        if (view != null) {
            LoadingNoDataBinding emptyBinding = LoadingNoDataBinding.bind(view);
            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                return new FragmentUserBlogBinding((SmartRefreshLayout) root, emptyBinding, recyclerView, (SmartRefreshLayout) root);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
