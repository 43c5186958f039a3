/*
 * Converts entity fields to and from JSON text with GsonUtils, in matched pairs for Author, lists
 * of BlogComment, Long arrays and String arrays. Each parsing method returns null when Gson throws
 * JsonParseException. The serializing methods pass their argument straight to GsonUtils.toJson.
 */
package com.ralretro.global.dress.blog.entity;

import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonParseException;

import java.util.List;

public class Converters {
    /**
     * 类型转换器
     * String 转 Author
     */
    public static Author fromAuthor(String json) {
        try {
            return GsonUtils.fromJson(json, new TypeToken<Author>() {}.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * 类型转换器
     * Author 转 String
     */
    public static String authorToJson(Author author) {
        return GsonUtils.toJson(author);
    }

    public static List<BlogComment> fromBlogCommentList(String json) {
        try {
            // The anonymous TypeToken subclass captures the full generic type, which keeps the
            // BlogComment element type that erasure would otherwise lose.
            return GsonUtils.fromJson(json,new TypeToken<List<BlogComment>>() {}.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String blogCommentListToJson(List<BlogComment> list) {
        return GsonUtils.toJson(list);
    }

    public static Long[] fromLongArr(String json) {
        try {
            return GsonUtils.fromJson(json,new TypeToken<Long[]>() {}.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String longArrToJson(Long[] arr) {
        return GsonUtils.toJson(arr);
    }

    public static String[] fromStringArr(String json) {
        try {
            return GsonUtils.fromJson(json,new TypeToken<String[]>() {}.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String stringArrToJson(String[] strings) {
        return GsonUtils.toJson(strings);
    }
}
