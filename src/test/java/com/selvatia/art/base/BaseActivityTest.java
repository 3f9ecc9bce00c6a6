/*
 * Drives BaseActivity through Robolectric with a subclass whose options come from static fields.
 * It checks that creation runs initUI, initData and initListener in that order after the layout is
 * set, and that status bar styling and EventBus registration follow the options. It also checks
 * that a back-key listener replaces finishing and that the resource helpers read framework values.
 * Destroy is checked to leave the activity unregistered from the default bus, which outlives each
 * test.
 */
package com.selvatia.art.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * The caller's screen: records its init steps and the events it receives.
     */
    public static class ScreenActivity extends BaseActivity {
        /**
         * These are static because Robolectric builds the activity with its no-argument
         * constructor, so the options must be set before buildActivity; setUp resets them because
         * static values carry over between tests.
         */
        static int mLayoutId;
        static boolean mNeedEB;
        static boolean mTranslateBar;

        final List<Object> mCalls = new ArrayList<>();

        @Override
        protected int getLayoutId() {
            return mLayoutId;
        }

        @Override
        protected boolean isNeedEB() {
            return mNeedEB;
        }

        @Override
        protected boolean isTranslateBar() {
            return mTranslateBar;
        }

        @Override
        protected void initUI() {
            // text1 exists only when simple_list_item_1 is already the content view, so this entry
            // shows whether the layout was in place before initUI ran.
            mCalls.add(findViewById(android.R.id.text1) != null ? "initUI with layout" : "initUI");
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
            mCalls.add("initData");
        }

        @Override
        protected void initListener() {
            mCalls.add("initListener");
        }

        @Override
        public void onEvent(Object event) {
            mCalls.add(event);
        }
    }

    @Before
    public void setUp() {
        ScreenActivity.mLayoutId = android.R.layout.simple_list_item_1;
        ScreenActivity.mNeedEB = true;
        ScreenActivity.mTranslateBar = true;
    }

    @Test
    public void createRunsInitStepsInOrderStylesBarAndHandlesEvents() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        ScreenActivity activity = controller.get();
        assertEquals(Arrays.<Object>asList("initUI with layout", "initData", "initListener"), activity.mCalls);
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        // text1 is the root view of simple_list_item_1, so this checks that the layout's root was
        // set to fit system windows.
        assertTrue(activity.findViewById(android.R.id.text1).getFitsSystemWindows());
        assertTrue(EventBus.getDefault().isRegistered(activity));

        EventBus.getDefault().post("refresh");
        // Index 3 follows the three init entries; asserting right after post expects the event to
        // arrive on this thread before post returns.
        assertEquals("refresh", activity.mCalls.get(3));

        // Destroy must unregister, or the default bus would keep holding the dead activity and
        // deliver later tests' events to it.
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void backKeyCallsListenerInsteadOfFinishing() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        final List<String> clicks = new ArrayList<>();
        activity.setOnKeyClickListener(() -> clicks.add("back"));
        // true means the key was consumed; with a listener set, the activity must not finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(Arrays.asList("back"), clicks);
        assertFalse(activity.isFinishing());

        // Clearing the listener brings finish() back.
        activity.setOnKeyClickListener(null);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resourceHelpersReadFrameworkResources() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        assertEquals(Color.BLACK, activity.getResourceColor(android.R.color.black));
        assertEquals("OK", activity.getResourceString(android.R.string.ok));
        assertEquals("OK", activity.getResourceString(android.R.string.ok, "unused"));
        assertNotNull(activity.getResourceDrawable(android.R.drawable.ic_delete));
    }

    @Test
    public void optionsOffSkipLayoutEventBusAndBar() {
        // A layout id of 0 means no content view is set, so initUI finds no text1 and records the
        // bare entry.
        ScreenActivity.mLayoutId = 0;
        ScreenActivity.mNeedEB = false;
        ScreenActivity.mTranslateBar = false;
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        ScreenActivity activity = controller.get();
        assertEquals(Arrays.<Object>asList("initUI", "initData", "initListener"), activity.mCalls);
        assertFalse(EventBus.getDefault().isRegistered(activity));
        assertNotEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        // Masks out only the light-status-bar bit, which must stay clear when the bar is not
        // styled.
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }
}
