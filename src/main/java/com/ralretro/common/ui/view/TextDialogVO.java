/*
 * Carries the title, content and left and right button texts for TextDialog through a Bundle as a
 * Parcelable.
 */
package com.ralretro.common.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

public class TextDialogVO implements Parcelable {

    public String title;

    public String content;

    public String leftText;

    public String rightText;

    public TextDialogVO(String title, String content, String leftText, String rightText) {
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order (title, content, leftText, rightText) must match the Parcel
        // constructor's read order. Otherwise the strings would be shifted into the wrong fields.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.leftText);
        dest.writeString(this.rightText);
    }

    public TextDialogVO(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.leftText = in.readString();
        this.rightText = in.readString();
    }

    /**
     * Parcel uses this Creator to rebuild the object, as when TextDialog reads its "extra.data"
     * argument.
     */
    public static final Creator<TextDialogVO> CREATOR = new Creator<TextDialogVO>() {
        @Override
        public TextDialogVO createFromParcel(Parcel source) {
            return new TextDialogVO(source);
        }

        @Override
        public TextDialogVO[] newArray(int size) {
            return new TextDialogVO[size];
        }
    };

    /**
     * Only strings are written and no file descriptors, so no special contents flags are reported.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
}
