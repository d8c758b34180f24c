/*
 * Gives the text a picker shows for one data item.
 */
package com.zaldario.widget.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
