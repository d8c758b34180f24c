/*
 * Callback for a dialog button press that reports which side was pressed and any typed text.
 */
package com.zaldario.oa.android.orderingmanagement.widget.dialog;

/**
 * @ClassName: ClickListener
 */

public interface ClickListener {
    void onClick(boolean isRightBtnClick, String inputContent);
}
