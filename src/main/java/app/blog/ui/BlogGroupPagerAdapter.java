/*
 * Makes one pager fragment per blog group. Each page gets its BlogGroup as a parcelable argument
 * under extra.blog.group, and the parity of the group's type decides between a grid and a list.
 * groups is a public list set from outside, and null means no pages.
 */
package app.blog.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralretro.global.dress.blog.entity.BlogGroup;
import com.ralretro.global.dress.blog.ui.BlogGridFragment;
import com.ralretro.global.dress.blog.ui.BlogListFragment;

import java.util.List;

public final class BlogGroupPagerAdapter extends FragmentStateAdapter {
    public List<BlogGroup> groups;

    public BlogGroupPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        BlogGroup blogGroup = this.groups.get(position);
        // Even group types are shown as a grid, odd ones as a list
        if (blogGroup.getType() % 2 == 0) {
            BlogGridFragment blogGridFragment = new BlogGridFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.blog.group", blogGroup);
            blogGridFragment.setArguments(bundle);
            return blogGridFragment;
        }
        BlogListFragment blogListFragment = new BlogListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.blog.group", blogGroup);
        blogListFragment.setArguments(bundle);
        return blogListFragment;
    }

    @Override
    public final int getItemCount() {
        List<BlogGroup> list = this.groups;
        return list == null ? 0 : list.size();
    }
}
