package com.zaldario.lntelligentpersonnellibrary.widget.dialog.listener;

import android.view.View;

import com.zaldario.widget.dialoglibrary.dialog.BindViewHolder;
import com.zaldario.widget.dialoglibrary.dialog.TDialog;

/**
 * Receives the holder, the clicked child and the dialog, so a handler can read other views or act
 * on the dialog.
 */
public interface OnViewClickListener {
    /**
     * 获取子View和点击事件
     * @param viewHolder BindViewHolder
     * @param view 子View
     * @param tDialog TDialog
     */
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
