/*
 * Callback for a back press that should finish the current screen.
 */
package com.selvatia.art.interf;

/**
 * 返回键点击监听
 */
public interface BackClick {

    void backFinishClick();

}
