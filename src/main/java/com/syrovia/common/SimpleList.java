package com.syrovia.common;

import java.util.ArrayList;

/**
 * ArrayList 的简单子类。
 *
 * @param <E> 存放元素的类型。
 */
@SuppressWarnings("UnusedDeclaration")
public final class SimpleList<E> extends ArrayList<E> {
}
