/*
 * Supplies a RefreshFooter through its single getter, getConfig.
 */
package lifecycle;

import ui.refresh.RefreshFooter;

/**
 * 配置资源接口
 */
public interface ConfigSource {
    RefreshFooter getConfig();
}
