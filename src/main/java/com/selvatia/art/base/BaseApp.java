/*
 * Stores the running Application in a static field during onCreate so tools can reach it through
 * getInstance, and readies SpUtil's store at that point.
 */
package com.selvatia.art.base;

import android.app.Application;
import android.content.Context;

import com.selvatia.art.tool.SpUtil;

/**
 * Base for the app's Application. The tools reach the running app through getInstance().
 */
public class BaseApp extends Application {

    private static BaseApp mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // SpUtil needs initSp() once before any encode or decode.
        SpUtil.getInstance().initSp();
    }

    public static BaseApp getInstance() {
        // Gives null until onCreate has run.
        return mInstance;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }
}
