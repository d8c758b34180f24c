/*
 * Single-method callback that hands a BindViewHolder to the implementer so it can set up the views
 * it holds.
 */
package com.zaldario.lntelligentpersonnellibrary.widget.dialog.listener;

import com.zaldario.widget.dialoglibrary.dialog.BindViewHolder;

public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
