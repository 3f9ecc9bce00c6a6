package com.selvatia.art.tool;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.selvatia.art.base.BaseApp;

public class ToastUtil {

    private TextView mText;
    private Toast mT;
    Context mContext;
    private String mMsg;

    /**
     * One shared instance, built with the application context, so it keeps no activity alive.
     */
    static ToastUtil mToast;

    public static void longShow(int resid) {
        longShow(BaseApp.getInstance().getAppContext().getResources().getString(resid));
    }

    public static void shortShow(int resid) {
        shortShow(BaseApp.getInstance().getAppContext().getResources().getString(resid));
    }

    public static void longShow(String msg) {
        if (mToast == null) {
            mToast = new ToastUtil(BaseApp.getInstance().getAppContext());
        }
        mToast.setText(msg);
        // mMsg must be set before createShort, which reads it. Call this from the main thread.
        mToast.createShort(Toast.LENGTH_LONG).show();
    }

    public static void shortShow(String msg) {
        if (mToast == null) {
            mToast = new ToastUtil(BaseApp.getInstance().getAppContext());
        }
        mToast.setText(msg);
        mToast.createShort(Toast.LENGTH_SHORT).show();
    }

    public ToastUtil(Context context) {
        mContext = context;
    }

    private Toast create() {
        if (null != mT) {
            mT.cancel();
        }

        if (null != mText) {
            mText = new TextView(mContext);
        }
        mT = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        mT.setGravity(Gravity.CENTER, 0, 0);
        mT.setText(mMsg);
        mT.setView(mText);
        return mT;
    }

    /**
     * 创建居中的Toast，type为Toast.LENGTH_SHORT时为短时长，否则为长时长
     * @return
     */
    public Toast createShort(int type) {
        // The previous toast is cancelled first, so rapid calls replace it instead of queueing.
        if (null != mT) {
            mT.cancel();
        }

        // Any value other than LENGTH_SHORT gives the long duration.
        int length = type == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;

        mT = Toast.makeText(mContext, "", length);
        mT.setGravity(Gravity.CENTER, 0, 0);
        mT.setText(mMsg);
        return mT;
    }

    public void setText(String text) {
        this.mMsg = text;
    }

}
