package app.blog.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralretro.global.dress.blog.ui.BlogActivity;

/**
 * Tab titles of the blog screen: one tab per blog group, titled with the group's title.
 */
public final class BlogTabTitles implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;

    public BlogTabTitles(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        BlogGroupPagerAdapter pagerAdapter = ((BlogActivity)this.owner).pagerAdapter;
        // Positions at or past getItemCount() get a null title instead of indexing past the groups
        // list.
        tab.setText((position >= pagerAdapter.getItemCount() ? null : pagerAdapter.groups.get(position).getTitle()));
    }
}
