// Stand-in for Android-PickerView / WheelView (com.contrarywind), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.contrarywind.adapter;

/** The items of a {@link com.contrarywind.view.WheelView}. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
