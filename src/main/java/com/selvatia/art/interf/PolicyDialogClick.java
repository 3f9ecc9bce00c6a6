/*
 * Callback pair for the yes and no choices of a dialog.
 */
package com.selvatia.art.interf;

public interface PolicyDialogClick {
    void clickYes();
    void clickNo();
}
