/*
 * Converts store data to and from JSON with GsonUtils: a single BuyItem, or a list of StoreGroup
 * whose nested shopGroups are read recursively. Each TypeToken subclass passes the full generic
 * type to Gson. The two parse methods turn a JsonParseException into a null result, while other
 * exceptions pass through.
 */
package com.ralretro.global.dress.store.entity;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

public class Converters {
    public static BuyItem fromBuyItem(String value) {
        Type listType = new TypeToken<BuyItem>() {
        }.getType();
        try {
            return GsonUtils.fromJson(value, listType);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static List<StoreGroup> fromStoreGroupList(String value) {
        Type listType = new TypeToken<List<StoreGroup>>() {
        }.getType();
        try {
            return GsonUtils.fromJson(value, listType);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String buyItemToJson(BuyItem value) {
        return GsonUtils.toJson(value);
    }

    public static String storeGroupListToJson(List<StoreGroup> value) {
        return GsonUtils.toJson(value);
    }
}
