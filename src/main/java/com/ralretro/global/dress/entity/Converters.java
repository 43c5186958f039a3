/*
 * Converts AnimateConfig objects, Fitting lists and BuyItem objects to and from JSON strings
 * through GsonUtils. Each from method returns null instead of throwing when Gson rejects malformed
 * JSON with a JsonParseException. The toJson methods serialize directly and catch nothing.
 */
package com.ralretro.global.dress.entity;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * Json转换
 */
public class Converters {

    public static AnimateConfig fromAnimateConfig(String str) {
        try {
            // The anonymous TypeToken subclass keeps the full generic type at runtime. This
            // matters most for List<Fitting>, where a plain class literal would lose the element
            // type.
            return GsonUtils.fromJson(str, new TypeToken<AnimateConfig>() {
            }.getType());
        } catch (JsonParseException e) {
            // Only JsonParseException and its subclasses, such as syntax errors, become null;
            // other runtime exceptions still propagate to the caller.
            return null;
        }
    }

    public static String animateConfigToJson(AnimateConfig config) {
        return GsonUtils.toJson(config);
    }

    public static List<Fitting> fromFittingList(String str) {
        try {
            return GsonUtils.fromJson(str, new TypeToken<List<Fitting>>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String fittingListToJson(List<Fitting> list) {
        return GsonUtils.toJson(list);
    }

    public static BuyItem fromBuyItem(String str) {
        try {
            return GsonUtils.fromJson(str, new TypeToken<BuyItem>() {
            }.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String buyItemToJson(BuyItem item) {
        return GsonUtils.toJson(item);
    }
}
