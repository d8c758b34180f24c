/*
 * Callback interface reporting a success flag and a message string.
 */
package com.zaldario.widget.dialoglibrary.dialog.InputDialog;

public interface ResultListener {
    void onResult(boolean success,final String msg);
}
