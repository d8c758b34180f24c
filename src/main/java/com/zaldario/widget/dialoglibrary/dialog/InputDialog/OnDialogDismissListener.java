/*
 * Callback interface that receives the dialog adapter when a dialog is dismissed.
 */
package com.zaldario.widget.dialoglibrary.dialog.InputDialog;

import com.zaldario.widget.dialoglibrary.dialog.DialogAdapter;

public interface OnDialogDismissListener {
    void onDismiss(DialogAdapter dialog);
}
