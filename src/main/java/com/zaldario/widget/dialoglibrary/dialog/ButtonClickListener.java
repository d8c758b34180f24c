/*
 * Turns clicks in a dialog's two-button row into one result. Either button dismisses the dialog
 * and then reports through an optional callback: false with an empty string for the left, true
 * with the input field's current text for the right. Views with any other id are ignored.
 */
package com.zaldario.widget.dialoglibrary.dialog;

import android.view.View;
import android.widget.EditText;

import com.zaldario.widget.dialoglibrary2.R;

class ButtonClickListener implements DialogHelper.ViewClickListener {
    /**
     * May be null, in which case the dialog only closes.
     */
    final DialogHelper.ResultListener dialogListener;
    final EditText inputText;

    ButtonClickListener(DialogHelper.ResultListener dialogListener, EditText inputText) {
        this.dialogListener = dialogListener;
        this.inputText = inputText;
    }

    @Override
    public void onViewClick(DialogAdapter dialogAdapter, View view, BaseDialog dialog) {
        // Left button cancels, right button confirms with the entered text
        int i = view.getId();
        if (i == R.id.tv_left_button) {
            dialog.dismiss();
            if (dialogListener != null) {
                dialogListener.onResult(false, "");
            }
        } else if (i == R.id.tv_right_button) {
            dialog.dismiss();
            if (dialogListener != null) {
                // The text is read at click time, so it is whatever the user has typed so far.
                dialogListener.onResult(true, inputText.getText().toString());
            }
        }
    }
}
