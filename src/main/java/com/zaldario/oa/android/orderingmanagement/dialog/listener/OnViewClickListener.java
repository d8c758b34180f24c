/*
 * Callback for a view click inside a TDialog; it receives the view holder, the clicked view and
 * the dialog.
 */
package com.zaldario.oa.android.orderingmanagement.dialog.listener;

import android.view.View;

import com.zaldario.widget.dialoglibrary.dialog.BindViewHolder;
import com.zaldario.widget.dialoglibrary.dialog.TDialog;

public interface OnViewClickListener {

    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);

}
