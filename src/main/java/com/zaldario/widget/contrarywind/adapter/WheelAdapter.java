/*
 * Supplies a wheel's items by index, their count, and an item's index.
 */
package com.zaldario.widget.contrarywind.adapter;

/**
 * WheelView的Adapter接口
 *
 */
public interface WheelAdapter<T> {

    /**
     * 获取item
     */
    T getItem(int index);

    /**
     * 获取item数目
     */
    int getItemsCount();

    int indexOf(T t);
}
