package listener;

import store.fitting.FittingGroupAdapter;

/**
 * Click listener of a group list. Kind 2: the child-group list of a StoreFittingGroupFragment;
 * store.fitting.GroupClickListener turns its pager to the tapped group.
 */
public final class GroupSelectListener implements FittingGroupAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public GroupSelectListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
