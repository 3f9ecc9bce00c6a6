/*
 * Checks ToastUtil's short and long helpers, for both text and string resources, through
 * Robolectric's toast shadow. It also checks that each new toast cancels the previous one and is
 * centred, and how createShort maps a duration.
 */
package com.selvatia.art.tool;

import android.view.Gravity;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    private static void assertLatest(String text, int duration) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void showsTextWithItsLength() {
        ToastUtil.shortShow("saved");
        assertLatest("saved", Toast.LENGTH_SHORT);
        ToastUtil.longShow("sent");
        assertLatest("sent", Toast.LENGTH_LONG);
        // Resource ids resolve to their framework text, OK and Cancel.
        ToastUtil.shortShow(android.R.string.ok);
        assertLatest("OK", Toast.LENGTH_SHORT);
        ToastUtil.longShow(android.R.string.cancel);
        assertLatest("Cancel", Toast.LENGTH_LONG);
    }

    @Test
    public void newToastCancelsOldOneAndIsCentred() {
        ToastUtil.shortShow("first");
        Toast first = ShadowToast.getLatestToast();
        ToastUtil.shortShow("second");
        // The first toast is cancelled once the second is shown, so two helper toasts are not on
        // screen at once.
        assertTrue(shadowOf(first).isCancelled());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void anyLengthButShortIsLong() {
        ToastUtil toastUtil = new ToastUtil(RuntimeEnvironment.getApplication());
        toastUtil.setText("late");
        // Toast.LENGTH_SHORT is 0 and LENGTH_LONG is 1; 7 is neither, and the test expects it to
        // come back as LENGTH_LONG.
        assertEquals(Toast.LENGTH_LONG, toastUtil.createShort(7).getDuration());
    }
}
