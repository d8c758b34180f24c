package com.zaldario.business.infinite.libray.connect.bottom.view;

import android.view.View;

/**
 * Click callback for BottomView; index 0 comes from selectBtn and 1 from selectPepTextView.
 */
public interface BottomOnClickListener {
    /**
     * @param index 0 selectBtn 1 为selectPepTextView
     * @param view (TextView)
     */
    void bottomOnClick(int index, View view);
}
