/*
 * Holds one wheel column: its item list, the chosen position and the item there, plus selected and
 * enabled flags. build turns parallel lists of item lists and start positions into one entry per
 * column. Text lookups compare items by the string ItemTextFormatter gives them, so two distinct
 * objects with the same text count as equal.
 */
package com.nortanor;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortanor.core.ItemTextFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelData<T> {

    public T item;
    public boolean selected = false;
    public boolean enabled = true;
    public int position;
    public List<T> items;

    /**
     * Sets enabled on the entry; a null list or an out-of-range index is
     * ignored silently.
     */
    public static void enableAt(int index, List<WheelData> list) {
        if (list == null) {
            return;
        }
        if (index >= 0 && index < list.size()) {
            list.get(index).enabled = true;
        }
    }

    /**
     * Counterpart of enableAt: clears enabled, with the same null and range checks.
     */
    public static void disableAt(int index, List<WheelData> list) {
        if (list == null) {
            return;
        }
        if (index >= 0 && index < list.size()) {
            list.get(index).enabled = false;
        }
    }

    public String getItemText(int index) {
        return ItemTextFormatter.format(items.get(index));
    }

    public T getItemAt(int index) {
        return items.get(index);
    }

    /**
     * Returns the first index whose formatted text equals that of t; -1 when items is null, empty
     * or nothing matches.
     */
    public int indexOf(T t) {
        if (items == null || items.isEmpty()) {
            return -1;
        }
        String tText = ItemTextFormatter.format(t);
        for (int i = 0; i < items.size(); i++) {
            String itemText = ItemTextFormatter.format(items.get(i));
            if (TextUtils.equals(tText, itemText)) {
                return i;
            }
        }
        return -1;
    }

    // One WheelData per item list; positions missing from positionArray default to 0.
    public static List<WheelData> build(@Nullable List<Integer> positionArray, @NonNull List<List<?>> items) {
        List<WheelData> data = new ArrayList<>();
        int positions = positionArray == null ? 0 : positionArray.size();
        for (int i = 0; i < items.size(); i++) {
            List<?> item = items.get(i);
            WheelData wheelData = new WheelData();
            wheelData.items = item;
            wheelData.position = i < positions ? positionArray.get(i) : 0;
            // Each position must lie within its list, since get throws otherwise; an empty list
            // fails even at the default 0.
            wheelData.item = item.get(wheelData.position);
            data.add(wheelData);
        }
        return data;
    }
}
