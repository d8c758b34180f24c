/*
 * Generic single-method callback that hands back one result value of type T.
 */
package com.mob.pushsdk;

/**
 * 回调接口
 */
public interface Callback2<T> {
    void onResult(T t);
}
