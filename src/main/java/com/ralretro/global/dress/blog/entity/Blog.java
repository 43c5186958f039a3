/*
 * Represents one post: its text, image URLs, counters, the viewer's own praise, friend and collect
 * state, an embedded Author and a first batch of BlogComment objects. Gson fills it from JSON, and
 * it is passed between components as a Parcelable. writeToParcel fixes a field order that the
 * Parcel constructor and readFromParcel repeat exactly, and the nested comments and the author are
 * handled by their own parcel code. Equality looks at the id plus the comment count, the praise
 * count and the viewer's praise flag.
 */
package com.ralretro.global.dress.blog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import imageloader.ImageBindingAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * 服装博客
 */
public class Blog implements Parcelable {
    /**
     * Intended values for type. Nothing in this class checks type against them.
     */
    public static final int TYPE_DRESS = 0;
    public static final int TYPE_JOURNAL = 1;
    public static final int TYPE_PAINTING = 2;

    private long id;
    // 分组编码
    private int groupType;
    private int type;
    private String content;
    // 多张图片
    private String[] images;
    // 状态
    private int status;
    // 评论总数
    private int countComment;
    // 点赞总数
    private int countPraise;
    private int countFittingCopy;
    private long timeCreate;
    private boolean hasDressInfo;
    /**
     * Parceled through writeArray as generic values and converted back to Long[] by toLongs.
     */
    private Long[] dressInfo;
    private boolean myFriend;
    // 我是否点赞
    private boolean myPraised;
    // 是否收藏
    @SerializedName("myCollect")
    private boolean collect;
    // 是否有更多的评论Flag
    private boolean hasMoreComments;
    // 几条评论
    private List<BlogComment> comments;
    // 是否是要分享的博客
    private boolean share;
    private int sortNo;

    // 作者信息
    private Author author;

    public Blog() {
    }

    /**
     * Returns element 0, or null when ImageBindingAdapter.isEmpty reports the array as empty, so
     * callers must handle a null result.
     */
    public String getFirstImage(){
        return ImageBindingAdapter.isEmpty(images)?null:images[0];
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public int getCountPraise() {
        return countPraise;
    }

    public void setCountPraise(int countPraise) {
        this.countPraise = countPraise;
    }

    public int getCountFittingCopy() {
        return countFittingCopy;
    }

    public void setCountFittingCopy(int countFittingCopy) {
        this.countFittingCopy = countFittingCopy;
    }

    public long getTimeCreate() {
        return timeCreate;
    }

    public void setTimeCreate(long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public boolean isHasDressInfo() {
        return hasDressInfo;
    }

    public void setHasDressInfo(boolean hasDressInfo) {
        this.hasDressInfo = hasDressInfo;
    }

    public Long[] getDressInfo() {
        return dressInfo;
    }

    public void setDressInfo(Long[] dressInfo) {
        this.dressInfo = dressInfo;
    }

    public boolean isMyFriend() {
        return myFriend;
    }

    public void setMyFriend(boolean myFriend) {
        this.myFriend = myFriend;
    }

    public boolean isMyPraised() {
        return myPraised;
    }

    public void setMyPraised(boolean myPraised) {
        this.myPraised = myPraised;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isHasMoreComments() {
        return hasMoreComments;
    }

    public void setHasMoreComments(boolean hasMoreComments) {
        this.hasMoreComments = hasMoreComments;
    }

    public List<BlogComment> getComments() {
        return comments;
    }

    public void setComments(List<BlogComment> comments) {
        this.comments = comments;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }


    /**
     * Two Blog objects match only when id, countComment, countPraise and myPraised all match, and
     * every other field is ignored. A copy whose praise count went from 3 to 4 is therefore
     * unequal to the original, while a copy with edited text still counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        if (obj == null || getClass() != obj.getClass()) { return false; }
        Blog blog = (Blog) obj;
        if (id != blog.id) {
            return false;
        }
        if (countComment != blog.countComment) {
            return false;
        }
        if (countPraise != blog.countPraise) {
            return false;
        } return myPraised == blog.myPraised;
    }

    @Override
    public int hashCode() {
        // Folds in the same four fields that equals compares, which keeps the equals/hashCode
        // contract. The 64-bit id is reduced by XORing its high and low halves, then each further
        // field is mixed in with a multiply-by-31 step, with myPraised counted as 1 or 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + countComment;
        result = 31 * result + countPraise;
        result = 31 * result + (myPraised ? 1 : 0);
        return result;
    }



    /**
     * Must mirror writeToParcel field for field. The parcel is read purely by position, so
     * reordering either side misaligns every later value.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        groupType = in.readInt();
        content = in.readString();
        images = in.createStringArray();
        dressInfo = toLongs(in.readArray(Long.class.getClassLoader()));
        status =  in.readInt();
        countComment =  in.readInt();
        countPraise = in.readInt();
        countFittingCopy = in.readInt();
        timeCreate = in.readLong();
        myFriend = in.readByte() != 0;
        myPraised = in.readByte() != 0;
        hasMoreComments =  in.readByte() != 0;
        // Paired with writeTypedList, which writes the elements without class names, so the reader
        // must supply BlogComment.CREATOR itself.
        comments = in.createTypedArrayList(BlogComment.CREATOR);
        hasDressInfo  =  in.readByte() != 0;
        type =  in.readInt();
        share =  in.readByte() != 0;
        collect =  in.readByte() != 0;
        // readParcelable resolves the class name that writeParcelable stored, using the Author
        // class loader, and a null author round-trips as null.
        author =  in.readParcelable(Author.class.getClassLoader());
        sortNo = in.readInt();
    }

    /**
     * 允许序列化的实现
     * writeToParcel方法将你的对象序列化为一个Parcel对象
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeInt(groupType);
        out.writeString(content);
        out.writeStringArray(images);
        // writeArray stores each Long as a tagged generic value, which is why the read side gets
        // back an Object[] and needs toLongs.
        out.writeArray(dressInfo);
        out.writeInt(status);
        out.writeInt(countComment);
        out.writeInt(countPraise);
        out.writeInt(countFittingCopy);
        out.writeLong(timeCreate);
        out.writeByte((byte) (myFriend ? 1 : 0));
        out.writeByte((byte) (myPraised ? 1 : 0));
        out.writeByte((byte) (hasMoreComments ? 1 : 0));
        out.writeTypedList(comments);
        out.writeByte((byte) (hasDressInfo ? 1 : 0));
        out.writeInt(type);
        out.writeByte((byte) (share ? 1 : 0));
        out.writeByte((byte) (collect ? 1 : 0));
        out.writeParcelable(author, flags);
        out.writeInt(sortNo);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the Parcel constructor, not to readFromParcel.
     */
    public static final Creator<Blog> CREATOR = new Creator<Blog>() {
        public Blog createFromParcel(Parcel in) {
            return new Blog(in);
        }

        public Blog[] newArray(int size) {
            return new Blog[size];
        }
    };


    /**
     * Performs the same ordered reads as readFromParcel, but on a new instance. Changing the
     * parcel layout means editing writeToParcel, readFromParcel and this constructor together.
     */
    public Blog(final Parcel in) {
        id = in.readLong();
        groupType = in.readInt();
        content = in.readString();
        images = in.createStringArray();
        dressInfo = toLongs(in.readArray(Long.class.getClassLoader()));
        status =  in.readInt();
        countComment =  in.readInt();
        countPraise = in.readInt();
        countFittingCopy = in.readInt();
        timeCreate = in.readLong();
        myFriend = in.readByte() != 0;
        myPraised = in.readByte() != 0;
        hasMoreComments =  in.readByte() != 0;
        comments = in.createTypedArrayList(BlogComment.CREATOR);
        hasDressInfo  =  in.readByte() != 0;
        type =  in.readInt();
        share =  in.readByte() != 0;
        collect =  in.readByte() != 0;
        author =  in.readParcelable(Author.class.getClassLoader());
        sortNo = in.readInt();
    }

    // Parcel.readArray gives an Object[] (or null), never a Long[].
    private static Long[] toLongs(Object[] values) {
        // Arrays.copyOf with Long[].class builds a real Long[] of the same length. A null input
        // stays null, an empty input becomes an empty Long[], and a non-Long element raises
        // ArrayStoreException.
        return values == null ? null : java.util.Arrays.copyOf(values, values.length, Long[].class);
    }
}
