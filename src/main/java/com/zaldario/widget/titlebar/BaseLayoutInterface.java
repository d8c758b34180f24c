package com.zaldario.widget.titlebar;

import android.view.View;

/**
 * Callback for the builders that extend LayoutBuiderNew. The type passed to onClick is one of the
 * LayoutBuiderNew type constants.
 */
public interface BaseLayoutInterface {
    /**
     * 点击事件
     * @param type
     */
    void onClick(int type, View view);

    /**
     * 初始化
     * @param builder
     */
    void initBuider(LayoutBuiderNew builder);
}
