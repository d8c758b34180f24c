/*
 * Click callback receiving the holder, the clicked view and its TDialog; ViewDialogUtil uses it to
 * dismiss and report button presses.
 */
package com.zaldario.widget.dialoglibrary.dialog.listener;

import android.view.View;

import com.zaldario.widget.dialoglibrary.dialog.BindViewHolder;
import com.zaldario.widget.dialoglibrary.dialog.TDialog;

public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
