/*
 * Callback interface that fills a dialog's views through its BindViewHolder.
 */
package com.zaldario.oa.android.orderingmanagement.dialog.listener;

import com.zaldario.widget.dialoglibrary.dialog.BindViewHolder;

public interface OnBindViewListener {

    void bindView(BindViewHolder viewHolder);

}
