// Stand-in for Android-PickerView / WheelView (com.contrarywind), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.contrarywind.interfaces;

/** An item a wheel shows by the text it gives. */
public interface IPickerViewData {
    String getPickerViewText();
}
