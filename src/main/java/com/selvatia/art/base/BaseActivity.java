/*
 * Base activity that runs a fixed setup sequence when created. It optionally registers with
 * EventBus, sets the layout when getLayoutId is non-zero, styles the status bar, then calls the
 * subclass hooks initUI, initData and initListener in that order, and finally adds itself to
 * AppManager. onDestroy undoes the EventBus registration and removes the activity from AppManager.
 * The back key goes to an OnKeyClickListener when one is set, otherwise it finishes the activity.
 * Subclasses opt into EventBus and the status bar style by overriding isNeedEB and isTranslateBar.
 */
package com.selvatia.art.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.selvatia.art.interf.OnKeyClickListener;
import com.selvatia.art.tool.AppManager;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends SupportActivity {

    private OnKeyClickListener mOnKeyClickListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // isNeedEB is read here and again in onDestroy, so it must return the same value both
        // times or register and unregister get out of step.
        registerEventBus();

        int layoutResID = getLayoutId();
        // A subclass that returns 0 skips setContentView here and has to set its own content view.
        if (layoutResID != 0) {
            setContentView(layoutResID);
        }

        setTranslateBar();

        // initUI runs before initData and initListener, so views exist by the time data and
        // listeners are attached to them.
        initUI();

        initData(savedInstanceState);

        initListener();

        // The activity is added only after every hook returns; if a hook throws, it is never
        // added.
        AppManager.getAppManager().addActivity(this);

    }

    protected abstract int getLayoutId();

    protected abstract void initUI();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initListener();

    /**
     * 子activity是否需要eventbus事件
     * 默认不需要
     *
     * @return
     */
    protected boolean isNeedEB() {
        return false;
    }

    protected boolean isTranslateBar() {
        return true;
    }

    public void registerEventBus() {
        if (isNeedEB()) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEventBus() {
        if (isNeedEB()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {

    }

    /**
     * 获取资源颜色
     *
     * @param resId
     * @return
     */
    public int getResourceColor(@ColorRes int resId) {
        // A null theme resolves the color without theme attributes.
        return ResourcesCompat.getColor(getResources(), resId, null);
    }

    /**
     * 获取资源文字
     *
     * @param resId
     * @return
     */
    public String getResourceString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    /**
     * 获取资源文字(有参数的文字需要用到)
     *
     * @param resId
     * @param formatArgs
     * @return
     */
    public String getResourceString(@StringRes int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }
    /**
     * 获取资源图片
     *
     * @param resId
     * @return
     */
    public Drawable getResourceDrawable(@DrawableRes int resId) {
        return ResourcesCompat.getDrawable(getResources(), resId, null);
    }

    /**
     * 设置透明状态栏
     */
    public void setTranslateBar() {
        if (isTranslateBar()) {
            // White status bar with dark icons, and fitWindow keeps content from drawing under the
            // bar.
            UltimateBarX.with(this)
                    .fitWindow(true)
                    .color(Color.WHITE)
                    .light(true)
                    .applyStatusBar();
        }
    }

    public void setOnKeyClickListener(OnKeyClickListener mOnKeyClickListener) {
        this.mOnKeyClickListener = mOnKeyClickListener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed in both branches, so the default back handling in super never
        // runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回当前Activity上的某个Fragment, 不销毁当前Activity.
            if (mOnKeyClickListener != null) {
                mOnKeyClickListener.clickBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /************************************************************以下为生命周期方法********************************************************************************************/

    /************************************************************Activity方法********************************************************************************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Uses the same isNeedEB check as registration, so only an activity that registered is
        // unregistered.
        unRegisterEventBus();

        AppManager.getAppManager().popActivity(this);

    }


}
