/*
 * apply receives the RefreshContent together with previous and new RefreshState.
 */
package lifecycle;

import enums.RefreshState;
import ui.refresh.RefreshContent;

/**
 * 可刷新接口
 */
public interface Updater {

    void apply(RefreshContent content, RefreshState oldState, RefreshState newState);
}
