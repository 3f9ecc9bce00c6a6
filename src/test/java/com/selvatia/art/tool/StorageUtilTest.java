/*
 * Sets the shadow external-storage state and free-block counts, then checks StorageUtil's mounted
 * test, its free-byte count and its low-space rule.
 */
package com.selvatia.art.tool;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilTest {

    private static void freeBlocks(int blocks) {
        // Registers one number as the total, free and available block count.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), blocks, blocks, blocks);
    }

    @Test
    public void stateAndFreeSpaceFollowTheCard() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(Environment.MEDIA_MOUNTED, StorageUtil.getSDState());
        assertTrue(StorageUtil.isExistsSD());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(StorageUtil.isExistsSD());

        freeBlocks(100);
        // 100 blocks of 4096 bytes is 409,600 bytes, well under the low-space threshold.
        assertEquals(100L * ShadowStatFs.BLOCK_SIZE, StorageUtil.getSDAvailableStorage());
        assertTrue(StorageUtil.isLowSDStorage());
    }

    @Test
    public void largeCardsDoNotOverflow() {
        freeBlocks(1000000);
        // 1,000,000 × 4096 = 4,096,000,000 is above Integer.MAX_VALUE, so the product must be
        // formed as a long.
        assertEquals(1000000L * 4096, StorageUtil.getSDAvailableStorage());
    }

    @Test
    public void lowMeansUnderTenMiB() {
        // 10 MiB / 4096 is 2560 blocks, exactly 10,485,760 bytes, which is not low; 2559 blocks is
        // low, so the rule is strictly below 10 MiB.
        freeBlocks(10 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE);
        assertFalse(StorageUtil.isLowSDStorage());
        freeBlocks(10 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE - 1);
        assertTrue(StorageUtil.isLowSDStorage());
    }
}
