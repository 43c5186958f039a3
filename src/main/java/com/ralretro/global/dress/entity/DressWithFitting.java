/*
 * Holds one Dress and its DressFitting list as two public fields with plain accessors, and has no
 * parceling or equality of its own.
 */
package com.ralretro.global.dress.entity;

import java.util.List;

/**
 * 一对多关系
 */
public class DressWithFitting {

    public Dress dress;

    public List<DressFitting> fittingList;

    public Dress getDress() {
        return dress;
    }

    public List<DressFitting> getFittingList() {
        return fittingList;
    }

    public void setDress(Dress dress) {
        this.dress = dress;
    }

    public void setFittingList(List<DressFitting> fittingList) {
        this.fittingList = fittingList;
    }
}
