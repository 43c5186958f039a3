package app.blog.callback;

import androidx.lifecycle.Observer;

import com.ralretro.global.dress.blog.ui.BlogActivity;
import com.ralretro.global.dress.blog.ui.ComplaintActivity;

import java.util.List;

import app.blog.ui.ComplaintAdapter;

/**
 * One listener class for several callers; the kind says what target is. Kind 0: the blog screen's
 * groups observer (fills the pager with one page per group). Kind 2: the complaint screen's reason
 * picker (keeps the picked reason).
 */
public final class ComplaintSelectListener implements Observer, ComplaintAdapter.ComplaintItemListener {
    public final Object target;
    public final int kind;

    public ComplaintSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object o) {
        BlogActivity activity = (BlogActivity) target;
        activity.pagerAdapter.groups = (List) o;
        activity.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSelect(int position) {
        ComplaintActivity activity = (ComplaintActivity) target;
        activity.selectedComplaint = activity.complaints.get(position);
    }
}
