package content;

import android.view.View;

import com.gyf.immersionbar.OnKeyboardListener;
import com.ralretro.global.dress.blog.ui.BlogDetailActivity;
import com.ralretro.global.dress.blog.ui.BlogListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Two callers. The blog list: pull to refresh loads the first page again, hides the empty view and
 * scrolls to the top when the new page arrives. The blog detail: when the keyboard closes over an
 * empty input, a chosen reply target is dropped, so the next comment goes to the blog.
 */
public final class ContentListener implements OnRefreshListener, OnKeyboardListener {
    public final Object target;

    public ContentListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        BlogListFragment fragment = (BlogListFragment) target;
        fragment.page = 0;
        fragment.scrollToTopPending = true;
        fragment.binding.emptyLayout.rootView.setVisibility(View.GONE);
        fragment.loadBlogs();
    }

    @Override
    public final void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        BlogDetailActivity activity = (BlogDetailActivity) target;
        if (!isPopup && activity.binding.inputText.getText().toString().trim().isEmpty()) {
            activity.replyToComment = null;
            activity.author = null;
        }
    }
}
