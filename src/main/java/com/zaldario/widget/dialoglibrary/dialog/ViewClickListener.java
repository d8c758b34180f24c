/*
 * Click handler fixed to one list position when it is created; it keeps the dialog and its config
 * so each click can reach the dialog's listener.
 */
package com.zaldario.widget.dialoglibrary.dialog;

import android.view.View;

class ViewClickListener implements View.OnClickListener {
    final InputDialog dialog;
    final DialogHolder config;
    /**
     * Fixed at creation; items.get(position) throws IndexOutOfBoundsException if the list has
     * since become shorter.
     */
    final int position;

    ViewClickListener(InputDialog dialog, DialogHolder config, int
            position) {
        this.dialog = dialog;
        this.config = config;
        this.position = position;
    }

    // Forwards the clicked item and the dialog's tag to the dialog's listener.
    @Override
    public void onClick(View view) {
        dialog.dialogListener.onItemClick(config, position, dialog.items.get
                (position), dialog.tag);
    }
}
