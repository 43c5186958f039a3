/*
 * Declares the callbacks a refresh header implements. It supplies its View and spinner style and
 * takes theme colors. It is told about vertical moves, horizontal drags, initialization, and the
 * start and end of animation. It also handles onFinish, which returns an int.
 */
package ui.refresh;

import lifecycle.g_2;

import android.view.View;

import ui.refresh.d_2;
import enums.c_2;

@SuppressWarnings("unused")
public interface RefreshHeader extends g_2 {
    View getView();

    /**
     * 样式
     *
     * @return 返回 Spinner 样式
     */
    c_2 getSpinnerStyle();

    /**
     * 设置主题颜色
     */
    void setPrimaryColors(int... colors);

    void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight);

    void onEndAnimator(RefreshContent layout, int height, int extendHeight);

    void onStartAnimator(d_2 kernel, int headHeight, int extendHeight);

    int onFinish(RefreshContent layout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onInitialized(RefreshContent content, int height, int extendHeight);
}
