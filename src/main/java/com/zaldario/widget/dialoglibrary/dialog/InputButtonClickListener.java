/*
 * Reports a two-button input dialog's outcome. The dialog is dismissed first, then the nullable
 * callback gets false with an empty string for the left button, or true with the current text of
 * the given field for the right. Clicks on any other view do nothing.
 */
package com.zaldario.widget.dialoglibrary.dialog;

import android.view.View;
import android.widget.EditText;

import com.zaldario.widget.dialoglibrary2.R;

class InputButtonClickListener implements DialogHelper.ViewClickListener {
    final DialogHelper.ResultListener dialogListener;
    /**
     * Read only when the right button is clicked.
     */
    final EditText inputText;

    InputButtonClickListener(DialogHelper.ResultListener dialogListener, EditText inputText) {
        this.dialogListener = dialogListener;
        this.inputText = inputText;
    }

    @Override
    public void onViewClick(DialogAdapter dialogAdapter, View view, BaseDialog dialog) {
        // Left button cancels, right button confirms with the entered text
        int i = view.getId();
        if (i == R.id.tv_left_button) {
            // Dismissal comes before reporting, in both branches.
            dialog.dismiss();
            if (dialogListener != null) {
                dialogListener.onResult(false, "");
            }
        } else if (i == R.id.tv_right_button) {
            dialog.dismiss();
            if (dialogListener != null) {
                dialogListener.onResult(true, inputText.getText().toString());
            }
        }
    }
}
