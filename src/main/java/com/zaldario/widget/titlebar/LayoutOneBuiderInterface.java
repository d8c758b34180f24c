package com.zaldario.widget.titlebar;

import android.view.View;

/**
 * Callback for LayoutOneBuider. The click type is always leftType.
 */
public interface LayoutOneBuiderInterface {
    /**
     * 点击事件
     * @param type
     */
    void onClick(int type, View view);

    /**
     * 初始化
     * @param builder
     */
    void initBuider(LayoutOneBuider builder);
}
