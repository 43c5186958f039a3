/*
 * Supplies a RefreshLayout through its single getter, getState.
 */
package lifecycle;

import ui.refresh.RefreshLayout;

public interface StateSource {
    RefreshLayout getState();
}
