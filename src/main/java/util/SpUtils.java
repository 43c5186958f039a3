/*
 * Static wrappers around MMKV.defaultMMKV(), so every key used here lives in one shared store.
 * put(String, boolean) is another name for putBoolean.
 */
package util;

import com.tencent.mmkv.MMKV;

/**
 * App preferences, kept in MMKV's default instance, where Current also reads them.
 */
public final class SpUtils {

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static String getString(String key) {
        // No default is passed, so a missing key comes back as null.
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void putString(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
