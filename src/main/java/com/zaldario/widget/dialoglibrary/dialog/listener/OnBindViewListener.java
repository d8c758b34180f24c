/*
 * Single-method callback that is handed a BindViewHolder through bindView.
 */
package com.zaldario.widget.dialoglibrary.dialog.listener;

import com.zaldario.widget.dialoglibrary.dialog.BindViewHolder;

public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
