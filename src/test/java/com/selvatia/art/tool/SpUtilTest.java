/*
 * Exercises SpUtil's static encode and decode pairs for each supported type, key removal and
 * clearing, the fallback for other types, and the defaults returned for absent keys.
 */
package com.selvatia.art.tool;

import android.graphics.Point;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Before
    public void setUp() {
        // The store outlives each test's application.
        SpUtil.clearAll();
    }

    @Test
    public void eachTypeReadsBackAndKeysCanBeRemoved() {
        SpUtil.encode("name", "Ana");
        SpUtil.encode("age", 30);
        SpUtil.encode("vip", true);
        SpUtil.encode("score", 4.5f);
        // 9000000000 is beyond the int range, so reading it back unchanged shows long values are
        // not narrowed.
        SpUtil.encode("id", 9000000000L);
        SpUtil.encode("rate", 0.25d);
        SpUtil.encode("raw", new byte[]{1, 2});
        SpUtil.encodeSet("tags", Collections.singleton("new"));
        // Point is Parcelable, and the later equality check compares its x and y.
        SpUtil.encodeParcelable("pos", new Point(3, 4));

        assertEquals("Ana", SpUtil.decodeString("name"));
        // decodeInt returns a boxed Integer, hence the comparison with valueOf.
        assertEquals(Integer.valueOf(30), SpUtil.decodeInt("age"));
        assertTrue(SpUtil.decodeBool("vip"));
        assertEquals(4.5f, SpUtil.decodeFloat("score"), 0f);
        assertEquals(Long.valueOf(9000000000L), SpUtil.decodeLong("id"));
        assertEquals(0.25d, SpUtil.decodeDouble("rate"), 0d);
        assertArrayEquals(new byte[]{1, 2}, SpUtil.decodeBytes("raw"));
        assertEquals(Collections.singleton("new"), SpUtil.decodeStringSet("tags"));
        assertEquals(new Point(3, 4), SpUtil.decodeParcelable("pos"));

        SpUtil.removeKey("name");
        assertFalse(SpUtil.containsKey("name"));
        assertTrue(SpUtil.containsKey("age"));
        SpUtil.clearAll();
        assertFalse(SpUtil.containsKey("age"));
    }

    @Test
    public void otherTypesAreStoredAsText() {
        // short has no encode overload of its own, and the test expects the value to be kept as
        // the text 5 and read back as a string.
        SpUtil.encode("count", (short) 5);
        assertEquals("5", SpUtil.decodeString("count"));
    }

    @Test
    public void absentKeysReadAsDefaults() {
        assertEquals(Integer.valueOf(0), SpUtil.decodeInt("none"));
        // The two-argument form returns the given value in place of the zero default.
        assertEquals(Integer.valueOf(7), SpUtil.decodeInt("none", 7));
        assertEquals("", SpUtil.decodeString("none"));
        assertTrue(SpUtil.decodeStringSet("none").isEmpty());
        // An absent Parcelable reads as null rather than as a default object.
        assertNull(SpUtil.decodeParcelable("none"));
    }
}
