package com.syrovia.common;

/**
 * 可计数的对象。
 */
public interface Countable {
    /**
     * 返回个数。
     */
    public int count();
}
