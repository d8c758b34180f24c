/*
 * Callback that receives the index of a selected wheel item.
 */
package com.zaldario.widget.contrarywind.listener;

/**
 * 滚动选择的监听接口
 *
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
