/*
 * Holds a request to post a comment on a blog post or a reply to a comment, and carries it across
 * Android Parcels. writeToParcel writes blogId, targetId, targetType, targetUid and content in
 * that fixed order. The Parcel constructor, which CREATOR uses, and readFromParcel both read the
 * fields back in the same order. Any field that is added or moved must therefore change in all
 * three places together.
 */
package com.ralretro.global.dress.blog.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评论/回复帖子
 */
@SuppressWarnings("unused")
public class RequestBlogComment implements Parcelable {
    /**
     * Values meant for targetType, matching the codes in the comment on that field.
     */
    public static final int TARGET_TYPE_BLOG = 1;
    public static final int TARGET_TYPE_COMMENT = 2;
    private long blogId;
    private long targetId;
    private int targetType; // 操作对象类型（1:帖子;  2:评论）
    private long targetUid; // 父亲uid

    private String content;

    /**
     * Stores the values as given without checking them, so content may be null; Parcel writes and
     * reads a null string as null.
     */
    public RequestBlogComment(long blogId, long targetId, int targetType, long targetUid, String content) {
        this.blogId = blogId;
        this.targetId = targetId;
        this.targetType = targetType;
        this.targetUid = targetUid;
        this.content = content;
    }

    /**
     * Refills an existing instance in place rather than building a new one, and must read in
     * exactly the order writeToParcel writes.
     */
    public void readFromParcel(Parcel dest) {
        blogId = dest.readLong();
        targetId = dest.readLong();
        targetType = dest.readInt();
        targetUid = dest.readLong();
        content = dest.readString();
    }

    /**
     * Field order here defines the wire layout: long, long, int, long, string.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(blogId);
        dest.writeLong(targetId);
        dest.writeInt(targetType);
        dest.writeLong(targetUid);
        dest.writeString(content);
    }

    public RequestBlogComment(Parcel in) {
        blogId = in.readLong();
        targetId = in.readLong();
        targetType = in.readInt();
        targetUid = in.readLong();
        content = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object from a Parcel, so
     * it must stay public static final.
     */
    public static final Creator<RequestBlogComment> CREATOR = new Creator<RequestBlogComment>() {
        @Override public RequestBlogComment createFromParcel(Parcel in) {
            return new RequestBlogComment(in);
        }

        @Override public RequestBlogComment[] newArray(int size) {
            return new RequestBlogComment[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override public int describeContents() {
        return 0;
    }

    public long getBlogId() {
        return blogId;
    }

    public String getContent() {
        return content;
    }

    public long getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public long getTargetUid() { return targetUid; }

    public void setBlogId(long blogId) {
        this.blogId = blogId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetUid(long targetUid) { this.targetUid = targetUid; }
}
