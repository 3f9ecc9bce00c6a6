package com.selvatia.art.tool;

import android.os.Parcelable;

import com.selvatia.art.base.BaseApp;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

/**
 * The static methods use mMMKV, which is set only by getInstance().initSp(). Call that once before
 * any encode or decode.
 */
public class SpUtil {
    private static volatile SpUtil mSingleton=null;
    private static MMKV mMMKV;
    private SpUtil() {
        // MMKV is initialized once, with the application instance, when the singleton is first
        // made.
        MMKV.initialize(BaseApp.getInstance());
    }

    public static SpUtil getInstance() {
        // Double-checked locking. The volatile field keeps other threads from seeing a half-built
        // instance.
        if (mSingleton == null) {
            synchronized (SpUtil.class) {
                if (mSingleton == null) {
                    mSingleton = new SpUtil();
                }
            }
        }
        return mSingleton;
    }

    /**
     * 初始化存储工具类
     */
    public void initSp() {
        mMMKV = MMKV.defaultMMKV();
    }

    /**
     * 存储基本类型的数据
     * @param key  键
     * @param object 参数
     */
    public static void encode(String key, Object object) {
        // Checks run in order. Any type not listed, such as a Short 5, is stored as its toString()
        // "5" and must be read back with decodeString. A null object throws at toString().
        if (object instanceof String) {
            mMMKV.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mMMKV.encode(key, (Integer) object);
        } else if (object instanceof Boolean) {
            mMMKV.encode(key, (Boolean) object);
        } else if (object instanceof Float) {
            mMMKV.encode(key, (Float) object);
        } else if (object instanceof Long) {
            mMMKV.encode(key, (Long) object);
        } else if (object instanceof Double) {
            mMMKV.encode(key, (Double) object);
        }else if (object instanceof byte[]) {
            mMMKV.encode(key,(byte[]) object);
        }else {
            mMMKV.encode(key, object.toString());
        }
    }

    /**
     * 存储Set保存String
     * @param key 键
     * @param sets 参数
     */
    public static void encodeSet(String key, Set<String> sets) {
        mMMKV.encode(key,sets);
    }

    /**
     * 存储对象
     * @param key 键
     * @param obj 对象
     */
    public static void encodeParcelable(String key, Parcelable obj) {
        mMMKV.encode(key,obj);
    }

    /**
     * 获取int类型数据
     * @param key 键
     * @return 返回一个参数
     */
    public static Integer decodeInt(String key) {
        // Returns 0 when the key is absent.
        return decodeInt(key, 0);
    }

    /**
     * 获取int类型数据
     * @param key 键
     * @param defaultV 如果没找到 ，返回的默认值
     * @return 返回一个参数
     */
    public static Integer decodeInt(String key, int defaultV) {
        return mMMKV.decodeInt(key, defaultV);
    }

    /**
     * 作用同上
     * @param key
     * @return
     */
    public static Double decodeDouble(String key) {
        // A missing double reads as 0.0.
        return decodeDouble(key, 0.00);
    }
    /**
     * 作用同上
     * @param key
     * @return
     */
    public static Double decodeDouble(String key, double defaultV) {
        return mMMKV.decodeDouble(key, defaultV);
    }

    /**
     * 作用同上
     * @param key
     * @return
     */
    public static Long decodeLong(String key) {
        // The int 0 widens to a long default.
        return decodeLong(key, 0);
    }
    /**
     * 作用同上
     * @param key
     * @return
     */
    public static Long decodeLong(String key, long defaultV) {
        return mMMKV.decodeLong(key, defaultV);
    }

    /**
     * 作用同上
     * @param key
     * @return
     */
    public static Boolean decodeBool(String key) {
        return decodeBool(key, false);
    }
    /**
     * 作用同上
     * @param key
     * @return
     */
    public static Boolean decodeBool(String key, boolean defaultV) {
        return mMMKV.decodeBool(key, defaultV);
    }

    /**
     * 作用同上
     * @param key
     * @return
     */
    public static Float decodeFloat(String key) {
        // The int 0 widens to 0f.
        return decodeFloat(key, 0);
    }
    /**
     * 作用同上
     * @param key
     * @return
     */
    public static Float decodeFloat(String key, float defaultV) {
        return mMMKV.decodeFloat(key, defaultV);
    }

    /**
     * 作用同上
     * @param key
     * @return
     */
    public static byte[] decodeBytes(String key) {
        return mMMKV.decodeBytes(key);
    }

    /**
     * 作用同上
     * @param key
     * @return
     */
    public static String decodeString(String key) {
        // A missing key reads as "", not null.
        return mMMKV.decodeString(key, "");
    }

    /**
     * 获取String集合，没找到时返回空集合
     * @param key
     * @return
     */
    public static Set<String> decodeStringSet(String key) {
        // A missing key reads as an empty set, which cannot be changed.
        return mMMKV.decodeStringSet(key, Collections.<String>emptySet());
    }

    /**
     * 作用同上
     * @param key
     * @return
     */
    public static Parcelable decodeParcelable(String key) {
        // A missing key reads as null.
        return mMMKV.decodeParcelable(key, null);
    }

    /**
     * 作用同上
     * @param key
     */
    public static void removeKey(String key) {
        mMMKV.removeValueForKey(key);
    }

    /**
     * 作用同上
     */
    public static void clearAll() {
        // Removes every key in the default MMKV store, not just this app's own settings.
        mMMKV.clearAll();
    }

    /**
     * 作用同上
     * @param key
     * @return
     */
    public static boolean containsKey(String key) {
        return mMMKV.containsKey(key);
    }

}
