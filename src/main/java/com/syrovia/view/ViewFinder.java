/*
 * Searches a view tree for the first view whose class is the given type or a subclass of it.
 * findView tests the root itself and then hands off to findDescendant, which walks the children in
 * order and descends into each one before moving to the next sibling.
 */
package com.syrovia.view;

import android.view.View;
import android.view.ViewGroup;

import com.syrovia.common.Logger;

public abstract class ViewFinder {
    static {
        Logger.forName("DzView");
        new NoOpClickListener();
        new Object();
    }

    /**
     * 以给定的 “View”为根节点进行遍历，返回符合给定的 <code>clazz</code> 类型的第一个View对象
     *
     * @param container 给定的 “View”
     * @param clazz     要匹配的类型。
     */
    public static <V extends View> V findView(View container, Class<V> clazz) {
        if (container == null || clazz == null) { // 对象为null时不尝试比较
            return null;
        }

        if (clazz.isAssignableFrom(container.getClass())) { // 检查给定参数- “container” 是否可以匹配给定的类型
            return (V) container;
        }

        return findDescendant(container, clazz, true);
    }

    /**
     * Unlike findView, this never tests the container itself; with recursion false only direct
     * children would be checked, but every call here passes true.
     */
    private static <V extends View> V findDescendant(View container, Class<V> clazz, boolean recursion) {
        if (container == null || clazz == null) { // 对象为null时不尝试比较
            return null;
        }

        if (!(container instanceof ViewGroup)) { // 不是ViewGroup时没有后代
            return null;
        }

        ViewGroup vg = (ViewGroup) container;
        // Example: a root holds group A containing TextView T, then TextView B; searching for
        // TextView returns T, because A's subtree is finished before B is checked.
        for (int i = 0, n = vg.getChildCount(); i < n; ++i) {
            View v = vg.getChildAt(i);
            if (v == null) {
                continue;
            }

            if (clazz.isAssignableFrom(v.getClass())) { // 检查给定参数- “container”的直接后代是否可以匹配给定的类型
                return (V) v;
            }

            if (!recursion) { // 不递归时跳过该后代的子节点
                continue;
            }

            v = findDescendant(v, clazz, true);
            if (v != null) {
                return (V) v;
            }
        }
        return null;
    }
}
