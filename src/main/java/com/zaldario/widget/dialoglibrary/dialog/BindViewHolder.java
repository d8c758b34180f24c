package com.zaldario.widget.dialoglibrary.dialog;

import android.view.View;

/**
 * The root view of a shown TDialog, handed to its click listener.
 */
public class BindViewHolder {

    public final View bindView;

    public BindViewHolder(View bindView) {
        this.bindView = bindView;
    }
}
