package app.blog.callback;

import app.dress.adapter.SuitAdapter;

/**
 * kind 4: marks the suit page as the receiver of its suit clicks (SuitClickListener reads target
 * back).
 */
public final class ComplaintSelectListener implements SuitAdapter.OnSuitClickListener {
    public final Object target;
    public final int kind;

    public ComplaintSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
