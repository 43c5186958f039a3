/*
 * Holds a request to like or dislike a blog post or a comment, and carries it across Android
 * Parcels. writeToParcel writes blogId, targetId, targetType, targetUid and praise in that fixed
 * order. The Parcel constructor, which CREATOR uses, and readFromParcel both read the fields back
 * in the same order, so a change to one of them must be made in all three. Because Parcel has no
 * boolean field of its own, praise travels as a single byte.
 */
package com.ralretro.global.dress.blog.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点赞/点踩帖子
 */
@SuppressWarnings("unused")
public class RequestBlogPraise implements Parcelable {
    /**
     * Values meant for targetType, matching the codes in the comment on that field.
     */
    public static final int TARGET_TYPE_BLOG = 1;
    public static final int TARGET_TYPE_COMMENT = 2;
    private long blogId;
    private long targetId;

    private int targetType; // 操作对象类型（1:帖子;  2:评论）
    private long targetUid;
    private boolean praise; // 是否点赞动作（true:点赞; false:点踩）

    public RequestBlogPraise(long blogId, long targetId, int targetType, long targetUid, boolean praise) {
        this.blogId = blogId;
        this.targetId = targetId;
        this.targetType = targetType;
        this.targetUid = targetUid;
        this.praise = praise;
    }

    /**
     * Refills this instance in place, and must match the write order exactly or every later field
     * is misread.
     */
    public void readFromParcel(Parcel dest) {
        blogId = dest.readLong();
        targetId = dest.readLong();
        targetType = dest.readInt();
        targetUid = dest.readLong();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 for true and 0 for
        // false.
        praise = dest.readByte() != 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(blogId);
        dest.writeLong(targetId);
        dest.writeInt(targetType);
        dest.writeLong(targetUid);
        // Encodes the flag as a byte, so true becomes 1 and false becomes 0.
        dest.writeByte((byte) (praise ? 1 : 0));
    }

    /**
     * Used by CREATOR, and reads in the same order as writeToParcel.
     */
    public RequestBlogPraise(Parcel in) {
        blogId = in.readLong();
        targetId = in.readLong();
        targetType = in.readInt();
        targetUid = in.readLong();
        praise = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object, so it must stay
     * public static final.
     */
    public static final Creator<RequestBlogPraise> CREATOR = new Creator<RequestBlogPraise>() {
        @Override public RequestBlogPraise createFromParcel(Parcel in) {
            return new RequestBlogPraise(in);
        }

        @Override public RequestBlogPraise[] newArray(int size) {
            return new RequestBlogPraise[size];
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

    public long getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public long getTargetUid() { return targetUid; }

    public boolean isPraise() {
        return praise;
    }

    public void setBlogId(long blogId) {
        this.blogId = blogId;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetUid(long targetUid) { this.targetUid = targetUid; }
}
