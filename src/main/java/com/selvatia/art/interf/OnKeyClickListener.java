/*
 * Callback BaseActivity calls on the back key instead of finishing itself.
 */
package com.selvatia.art.interf;

public interface OnKeyClickListener {
    void clickBack();
}
