/*
 * Hands the cascading picker's current selection to a LinkageListener when the confirm button is
 * clicked.
 */
package com.nortanor;

import android.view.View;

import java.util.List;

/**
 * PickerConfirmListener
 * 联动选择确认点击
 *
 */
final class PickerConfirmListener implements View.OnClickListener {

    final LinkageListener listener;
    final CascadeWheelPicker picker;

    PickerConfirmListener(LinkageListener listener, CascadeWheelPicker picker) {
        this.listener = listener;
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        // With no listener, nothing is read from the picker. Otherwise the three lists are passed
        // in the order index, value, data.
        if (listener != null) {
            List<?> pickList = picker.getPickedVal();
            List<Integer> indexList = picker.getPickedIndex();
            List<List<?>> dataList = picker.getPickedData();
            listener.onLinkageChanged(indexList, pickList, dataList);
        }
    }

}
