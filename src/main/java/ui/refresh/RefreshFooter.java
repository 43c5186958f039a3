/*
 * Extends the header contract with setNoMoreData, which returns a boolean.
 */
package ui.refresh;

@SuppressWarnings("unused")
public interface RefreshFooter extends RefreshHeader {
    /**
     * 设置没有更多的数据
     */
    boolean setNoMoreData(boolean noMoreData);
}
