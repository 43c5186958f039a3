/*
 * Models one comment on a post: its author, an optional reply target, its praise state and a list
 * of nested child comments of the same type. writeToParcel, readFromParcel and the Parcel
 * constructor share one fixed field order. Blog carries a list of these through writeTypedList and
 * BlogComment.CREATOR. Children are written with writeList, so a whole comment tree is serialized
 * recursively.
 */
package com.ralretro.global.dress.blog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 评论
 */
public class BlogComment implements Parcelable {
    private long id;
    private String content;
    private long blogId;
    // 回复目标人
    private Author atAuthor;
    private long timeCreate;
    private int countPraise;
    private boolean myPraised;

    // 作者信息
    private Author author;
    // 拥有的评论
    private List<BlogComment> children;


    public BlogComment() {

    }


    public Author getAtAuthor() {
        return atAuthor;
    }

    public void setAtAuthor(Author atAuthor) {
        this.atAuthor = atAuthor;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getBlogId() {
        return blogId;
    }

    public void setBlogId(long blogId) {
        this.blogId = blogId;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public int getCountPraise() {
        return countPraise;
    }

    public void setCountPraise(int countPraise) {
        this.countPraise = countPraise;
    }

    public boolean isMyPraised() {
        return myPraised;
    }

    public void setMyPraised(boolean myPraised) {
        this.myPraised = myPraised;
    }

    public List<BlogComment> getChildren() {
        return children;
    }

    public void setChildren(List<BlogComment> children) {
        this.children = children;
    }

    /**
     * Two comments are equal when both id and content match, with Objects.equals treating two null
     * contents as equal. Praise, children and authors are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        BlogComment that = (BlogComment) o;
        if (id != that.id) {
            return false;
        }
        return Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes only the id. This stays consistent with equals, because equal comments always
        // share an id, and comments with the same id but different text simply collide.
        return (int) (id ^ (id >>> 32));
    }


    /**
     * Reads in the order writeToParcel writes: the two authors first, then the text, ids, time and
     * praise fields, and the children last.
     */
    public void readFromParcel(Parcel in) {
        author = in.readParcelable(Author.class.getClassLoader());
        atAuthor = in.readParcelable(Author.class.getClassLoader());
        content = in.readString();
        id = in.readLong();
        blogId = in.readLong();
        timeCreate = in.readLong();
        countPraise = in.readInt();
        myPraised = in.readByte() != 0;
        // children is replaced with a new list before readList appends into it, so after
        // unparceling it is non-null and holds only the freshly read children.
        children = new ArrayList<>();
        in.readList(children, BlogComment.class.getClassLoader());
    }

    /**
     * 允许序列化的实现
     * writeToParcel方法将你的对象序列化为一个Parcel对象
     */
    public void writeToParcel(Parcel out, int flags) {

        out.writeParcelable(author,flags);
        out.writeParcelable(atAuthor,flags);
        out.writeString(content);
        out.writeLong(id);
        out.writeLong(blogId);
        out.writeLong(timeCreate);
        out.writeInt(countPraise);
        out.writeByte((byte) (myPraised ? 1 : 0));
        // writeList stores each child with its class name, and readList resolves that name through
        // the BlogComment class loader. Each child is therefore rebuilt through CREATOR and reads
        // its own children in turn.
        out.writeList(children);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<BlogComment> CREATOR = new Creator<BlogComment>() {
        public BlogComment createFromParcel(Parcel in) {
            return new BlogComment(in);
        }

        public BlogComment[] newArray(int size) {
            return new BlogComment[size];
        }
    };


    public BlogComment(final Parcel in) {
        author = in.readParcelable(Author.class.getClassLoader());
        atAuthor = in.readParcelable(Author.class.getClassLoader());
        content = in.readString();
        id = in.readLong();
        blogId = in.readLong();
        timeCreate = in.readLong();
        countPraise = in.readInt();
        myPraised = in.readByte() != 0;
        children = new ArrayList<>();
        in.readList(children, BlogComment.class.getClassLoader());
    }
}
