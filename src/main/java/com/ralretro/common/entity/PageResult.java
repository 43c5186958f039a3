package com.ralretro.common.entity;

/**
 * One page of a list reply: content, the cursor of the next page, and whether this is the last.
 */
public class PageResult<T> {
    private T content;
    private int cursorId;
    private boolean last;

    public T getContent() {
        return content;
    }

    public int getCursorId() {
        return cursorId;
    }

    public boolean isLast() {
        return last;
    }
}
