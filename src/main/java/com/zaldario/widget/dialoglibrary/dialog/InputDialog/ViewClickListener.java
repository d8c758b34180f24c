/*
 * Callback interface for clicks on a dialog view, passing the dialog adapter, the clicked view and
 * its holder.
 */
package com.zaldario.widget.dialoglibrary.dialog.InputDialog;

import android.view.View;

import com.zaldario.widget.dialoglibrary.dialog.DialogAdapter;
import com.zaldario.widget.dialoglibrary.dialog.DialogHolder;

public interface ViewClickListener {
    void onViewClick(DialogAdapter dialog, View v, DialogHolder holder);
}
