package com.ralretro.global.dress.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fitting's animation settings, kept as the server sends them (Gson, Parcel). No code reads a
 * member, so none is declared.
 */
public class AnimateConfig implements Parcelable {

    public AnimateConfig() {
    }

    protected AnimateConfig(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnimateConfig> CREATOR = new Creator<AnimateConfig>() {
        @Override
        public AnimateConfig createFromParcel(Parcel source) {
            return new AnimateConfig(source);
        }

        @Override
        public AnimateConfig[] newArray(int size) {
            return new AnimateConfig[size];
        }
    };
}
