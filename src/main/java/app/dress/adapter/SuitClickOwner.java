package app.dress.adapter;

/**
 * Marks the suit page as the receiver of its suit clicks; SuitClickListener reads target back.
 */
public final class SuitClickOwner implements SuitAdapter.OnSuitClickListener {
    public final Object target;
    public final int kind;

    public SuitClickOwner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
