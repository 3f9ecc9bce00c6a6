/*
 * One shared instance serves all callers, and decode checks the stored object's type before
 * casting it.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for MMKV, whose served build is a native Android library that cannot load on this JVM.
 * It keeps each value under its key in memory for the process; a key that is absent, or holds
 * another type, reads as the default.
 */
public class MMKV {

    private static final MMKV mDefault = new MMKV();

    private final Map<String, Object> mValues = Collections.synchronizedMap(new HashMap<String, Object>());

    /**
     * Does nothing and returns nothing here, whereas the real initialize loads MMKV's native
     * library and returns its root directory.
     */
    public static void initialize(Context context) {
        // Nothing to set up: the values live in memory.
    }

    public static MMKV defaultMMKV() {
        return mDefault;
    }

    private <T> T decode(String key, Class<T> type, T defaultValue) {
        Object value = mValues.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public void encode(String key, String value) {
        mValues.put(key, value);
    }

    public void encode(String key, int value) {
        mValues.put(key, value);
    }

    public void encode(String key, boolean value) {
        mValues.put(key, value);
    }

    public void encode(String key, float value) {
        mValues.put(key, value);
    }

    public void encode(String key, long value) {
        mValues.put(key, value);
    }

    public void encode(String key, double value) {
        mValues.put(key, value);
    }

    public void encode(String key, byte[] value) {
        mValues.put(key, value);
    }

    public void encode(String key, Set<String> value) {
        mValues.put(key, value);
    }

    /**
     * Stores the object itself, so decodeParcelable returns the same instance, whereas real MMKV
     * stores the parcel's bytes and rebuilds a new object.
     */
    public void encode(String key, Parcelable value) {
        mValues.put(key, value);
    }

    public int decodeInt(String key, int defaultValue) {
        return decode(key, Integer.class, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return decode(key, Long.class, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return decode(key, Float.class, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        return decode(key, Double.class, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return decode(key, Boolean.class, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return decode(key, String.class, defaultValue);
    }

    public byte[] decodeBytes(String key) {
        return decode(key, byte[].class, null);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return decode(key, Set.class, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        // SpUtil passes no class: the stored object itself is handed back.
        return (T) decode(key, Parcelable.class, null);
    }

    public void removeValueForKey(String key) {
        mValues.remove(key);
    }

    public void clearAll() {
        mValues.clear();
    }

    public boolean containsKey(String key) {
        return mValues.containsKey(key);
    }
}
