package com.zaldario.oa.android.orderingmanagement.widget.flitermenu.listener;

/**
 * 把筛选项转换为显示文字或请求参数
 */
public interface Convert<F, T> {

    T apply(F f);
}
