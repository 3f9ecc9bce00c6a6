/*
 * Keeps one eagerly created instance whose stack lists the open activities. addActivity pushes
 * onto the top, and popActivity removes the given activity wherever it sits.
 */
package com.selvatia.art.tool;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities in a stack. BaseActivity adds each on create and pops it on destroy.
 */
public class AppManager {

    private static final AppManager mAppManager = new AppManager();

    private final Stack<Activity> mActivityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return mAppManager;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        // Removes the first matching entry, and does nothing if the activity is not in the stack.
        mActivityStack.remove(activity);
    }
}
