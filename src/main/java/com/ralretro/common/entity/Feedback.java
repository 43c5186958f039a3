/*
 * Carries a feedback, complaint or report message with an Attachment, so it can pass between
 * Android components in a Parcel. Feedback writes its fields in one fixed order, and both its
 * Parcel constructor and readFromParcel read them back in that order. Attachment does the same for
 * its own fields. Inside Feedback the attachment travels through Java serialization rather than
 * through Attachment's Parcelable methods.
 */
package com.ralretro.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Feedback implements Parcelable {
    /**
     * Named values for the type field, though the field itself accepts any int.
     */
    public static final int TYPE_FEEDBACK = 0;
    public static final int TYPE_COMPLAINT = 1;
    public static final int TYPE_REPORT = 2;
    /**
     * Rebuilds instances through the Parcel constructor, so it depends on the same field order as
     * writeToParcel.
     */
    public static final Parcelable.Creator<Feedback> CREATOR = new Parcelable.Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel parcel) {
            return new Feedback(parcel);
        }

        @Override
        public Feedback[] newArray(int i) {
            return new Feedback[i];
        }
    };
    private String contact;
    private String content;
    private String title;
    private int type;
    private Attachment attachment;

    public Feedback() {
    }

    //创建
    public Feedback(Parcel parcel) {
        // The read order must match writeToParcel exactly: type, contact, content, attachment,
        // title. A mismatch shifts every later field.
        this.type = parcel.readInt();
        this.contact = parcel.readString();
        this.content = parcel.readString();
        // Reads back what writeSerializable stored, and the cast assumes that object is an
        // Attachment.
        this.attachment = (Attachment) parcel.readSerializable();
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor, so keep the two
     * in step.
     */
    public void readFromParcel(Parcel parcel) {
        this.type = parcel.readInt();
        this.contact = parcel.readString();
        this.content = parcel.readString();
        this.attachment = (Attachment) parcel.readSerializable();
        this.title = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeString(this.contact);
        parcel.writeString(this.content);
        // Stored through Java serialization, so Attachment's writeToParcel is not used on this
        // path.
        parcel.writeSerializable(this.attachment);
        parcel.writeString(this.title);
    }

    public Attachment getAttachment() {
        return this.attachment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public String getContact() {
        return this.contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 附件
     */
    public static class Attachment implements Serializable, Parcelable {
        /**
         * Named values for sourceType, which is a long, so they widen when compared or assigned,
         * and no value 2 is named here.
         */
        public static final int SOURCE_TYPE_USER = 1;
        public static final int SOURCE_TYPE_BLOG = 3;
        public static final int SOURCE_TYPE_COMMENT = 4;
        /**
         * Attachment is both Serializable and Parcelable: Feedback embeds it by serialization, and
         * this creator serves when an Attachment is parcelled on its own, through the Parcel
         * constructor.
         */
        public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {
            @Override
            public Attachment createFromParcel(Parcel parcel) {
                return new Attachment(parcel);
            }

            @Override
            public Attachment[] newArray(int i) {
                return new Attachment[i];
            }
        };
        private String icon;
        private String info;
        private String sourceContent;
        private long sourceId;
        /**
         * Declared before sourceName but parcelled after it, and the parcel order, not the
         * declaration order, is what reads and writes must share.
         */
        private long sourceType;
        private String sourceName;
        private String title;
        private long targetUid;

        public Attachment() {
        }

        /**
         * Reads icon, info, sourceContent, sourceId, sourceName, sourceType, title and targetUid,
         * the same order writeToParcel uses.
         */
        public Attachment(Parcel parcel) {
            this.icon = parcel.readString();
            this.info = parcel.readString();
            this.sourceContent = parcel.readString();
            this.sourceId = parcel.readLong();
            this.sourceName = parcel.readString();
            this.sourceType = parcel.readLong();
            this.title = parcel.readString();
            this.targetUid = parcel.readLong();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same reads as the Parcel constructor, applied to an existing instance, so change both
         * together.
         */
        public void readFromParcel(Parcel parcel) {
            this.icon = parcel.readString();
            this.info = parcel.readString();
            this.sourceContent = parcel.readString();
            this.sourceId = parcel.readLong();
            this.sourceName = parcel.readString();
            this.sourceType = parcel.readLong();
            this.title = parcel.readString();
            this.targetUid = parcel.readLong();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A new field must go in at the same position here, in the Parcel constructor and in
            // readFromParcel.
            parcel.writeString(this.icon);
            parcel.writeString(this.info);
            parcel.writeString(this.sourceContent);
            parcel.writeLong(this.sourceId);
            parcel.writeString(this.sourceName);
            parcel.writeLong(this.sourceType);
            parcel.writeString(this.title);
            parcel.writeLong(this.targetUid);
        }

        public String getIcon() {
            return this.icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getInfo() {
            return this.info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSourceContent() {
            return this.sourceContent;
        }

        public void setSourceContent(String sourceContent) {
            this.sourceContent = sourceContent;
        }

        public long getSourceId() {
            return this.sourceId;
        }

        public void setSourceId(long sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceName() {
            return this.sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public long getSourceType() {
            return this.sourceType;
        }

        public void setSourceType(long sourceType) {
            this.sourceType = sourceType;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getTargetUid() {
            return this.targetUid;
        }

        public void setTargetUid(long targetUid) {
            this.targetUid = targetUid;
        }
    }

}
