/*
 * Supplies the fixed set of report reasons as Complaint objects, each carrying only a display
 * title.
 */
package com.ralretro.global.dress.blog.entity;

import com.blankj.utilcode.util.Utils;
import com.ralretro.global.dress.blog.R;

import java.util.ArrayList;
import java.util.List;

public class Complaint {
    private String title;

    public Complaint(String title) {
        this.title = title;
    }

    /**
     * Builds a new list on every call, with five entries in a fixed order. Each title is resolved
     * from string resources through the application context that Utils.getApp returns.
     */
    public static List<Complaint> list(){
        List<Complaint> list = new ArrayList<>();
        list.add(new Complaint(Utils.getApp().getString(R.string.complaint_abuse)));
        list.add(new Complaint(Utils.getApp().getString(R.string.complaint_porn)));
        list.add(new Complaint(Utils.getApp().getString(R.string.complaint_politics)));
        list.add(new Complaint(Utils.getApp().getString(R.string.complaint_violation)));
        list.add(new Complaint(Utils.getApp().getString(R.string.complaint_other)));

        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
