/*
 * Shows centered toasts from anywhere through one lazily created shared instance built on the
 * application context. Each show stores the message, cancels any toast the instance still holds,
 * builds a new toast with the chosen duration and shows it, so a new message replaces the previous
 * one instead of queuing behind it. The resource-id overloads resolve the string and delegate to
 * the String versions.
 */
package com.selvatia.art.tool;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.selvatia.art.base.BaseApp;

public class ToastUtil {

    private TextView mText;
    private Toast mToast;
    Context mContext;
    private String mMsg;

    static ToastUtil mInstance;

    public static void longShow(int resid) {
        longShow(BaseApp.getInstance().getAppContext().getResources().getString(resid));
    }

    public static void shortShow(int resid) {
        shortShow(BaseApp.getInstance().getAppContext().getResources().getString(resid));
    }

    public static void longShow(String msg) {
        // Created on first use and reused for every later toast.
        if (mInstance == null) {
            mInstance = new ToastUtil(BaseApp.getInstance().getAppContext());
        }
        mInstance.setText(msg);
        mInstance.createShort(Toast.LENGTH_LONG).show();
    }

    public static void shortShow(String msg) {
        if (mInstance == null) {
            mInstance = new ToastUtil(BaseApp.getInstance().getAppContext());
        }
        mInstance.setText(msg);
        mInstance.createShort(Toast.LENGTH_SHORT).show();
    }

    public ToastUtil(Context context) {
        mContext = context;
    }

    private Toast create() {
        if (null != mToast) {
            mToast.cancel();
        }

        if (null != mText) {
            mText = new TextView(mContext);
        }
        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setText(mMsg);
        mToast.setView(mText);
        return mToast;
    }

    /**
     * 创建居中的Toast，type为Toast.LENGTH_SHORT时为短时长，否则为长时长
     * @return
     */
    public Toast createShort(int type) {
        if (null != mToast) {
            mToast.cancel();
        }

        // Any type other than LENGTH_SHORT becomes LENGTH_LONG, e.g. passing 5 gives a long toast.
        int length = type == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;

        mToast = Toast.makeText(mContext, "", length);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        // The toast is made with empty text and then given mMsg, so setText must be called before
        // this method for the right message to show.
        mToast.setText(mMsg);
        return mToast;
    }

    public void setText(String text) {
        this.mMsg = text;
    }

}
