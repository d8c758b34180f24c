// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no Maven registry serves.
// Written from this app's callers; not the library's code.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

/** The whole numbers from min to max. */
public class NumericWheelAdapter implements WheelAdapter<Integer> {

    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = Math.max(min, max);
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return min + index;
    }

    @Override
    public int indexOf(Integer item) {
        if (item == null || item < min || item > max) {
            return -1;
        }
        return item - min;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
