/*
 * Collects colour, light and fit settings through chained calls, then applyStatusBar writes them
 * straight to the activity's window and layout root.
 */
package com.zackratos.ultimatebarx.library;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for UltimateBarX, which no registry reached here serves under this package. It styles
 * the status bar of one activity's window with the members BaseActivity calls.
 */
public class UltimateBarX {

    private final Activity mActivity;
    private boolean mFitWindow;
    private int mColor;
    private boolean mLight;

    private UltimateBarX(Activity activity) {
        mActivity = activity;
    }

    public static UltimateBarX with(Activity activity) {
        return new UltimateBarX(activity);
    }

    public UltimateBarX fitWindow(boolean fitWindow) {
        mFitWindow = fitWindow;
        return this;
    }

    public UltimateBarX color(int color) {
        mColor = color;
        return this;
    }

    public UltimateBarX light(boolean light) {
        mLight = light;
        return this;
    }

    public void applyStatusBar() {
        Window window = mActivity.getWindow();
        window.setStatusBarColor(mColor);
        View decorView = window.getDecorView();
        if (mLight) {
            decorView.setSystemUiVisibility(
                    decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The layout's root, if one is set, keeps clear of the status bar.
        View root = ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
        if (mFitWindow && root != null) {
            root.setFitsSystemWindows(true);
        }
    }
}
