/*
 * Static helpers that read external storage state and free space, and flag when free space drops
 * below a fixed threshold.
 */
package com.selvatia.art.tool;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {
    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes, i.e. 10 MiB.
     */
    private static final long LOW_STORAGE_THRESHOLD = 1024 * 1024 * 10;

    /**
     * 查询系统SD卡状态
     */
    public static String getSDState() {
        return Environment.getExternalStorageState();
    }

    /**
     * 查询系统SD卡是否存在
     */
    public static boolean isExistsSD() {
        String sdCardState = Environment.getExternalStorageState();
        //判断SD卡是否存在
        return Environment.MEDIA_MOUNTED.equals(sdCardState);
    }

    /**
     * 获取SD卡剩余空间
     */
    public static long getSDAvailableStorage() {
        File path = Environment.getExternalStorageDirectory();

        String strPath = path.toString();
        try {
            StatFs statFs = new StatFs(strPath);
            int availableBlocks = statFs.getAvailableBlocks();

            int blockSize = statFs.getBlockSize();

            // Both values are ints; casting to long before multiplying avoids overflow, e.g.
            // 1,000,000 blocks of 4096 bytes is about 4.1e9, above Integer.MAX_VALUE.
            return (long) availableBlocks * blockSize;
        } catch (RuntimeException e) {
            // A failed read reports 0 free bytes, which isLowSDStorage then treats as low.
            return 0L;
        }
    }

    /**
     * 判断SD卡是否空间不足
     * SD卡是指外部存储卡
     */
    public static boolean isLowSDStorage() {
        long freeSpace = getSDAvailableStorage();
        if (freeSpace < LOW_STORAGE_THRESHOLD) {
            return true;
        }
        return false;
    }

}
