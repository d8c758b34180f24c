package com.zaldario.oa.android.orderingmanagement.widget.flitermenu.helper.list;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.helper.Filter;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.listener.Convert;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.view.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表筛选：options 逐行显示（displayConvert 给出文字），点选一行即为新值
 */
public class ListFilter<T> extends Filter<T> {

    private List<T> options = new ArrayList<>();
    private Convert<T, String> displayConvert;

    public ListFilter(Context context) {
        super(context);
    }

    public ListFilter<T> setOptions(List<? extends T> options) {
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
        return this;
    }

    public ListFilter<T> setDisplayConvert(Convert<T, String> displayConvert) {
        this.displayConvert = displayConvert;
        return this;
    }

    private String display(T item) {
        if (item == null) {
            return "";
        }
        return displayConvert == null ? String.valueOf(item) : displayConvert.apply(item);
    }

    @Override
    public String getDisplayText() {
        return value == null ? titleName : display(value);
    }

    @Override
    public View createView() {
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.WHITE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (T option : options) {
            TextView row = new TextView(context);
            row.setText(display(option));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(DropDownMenu.dp2Px(16), 0, DropDownMenu.dp2Px(16), 0);
            row.setMinHeight(DropDownMenu.dp2Px(44));
            row.setTextColor((option == null ? value == null : option.equals(value)) ? Color.parseColor("#1890FF") : Color.parseColor("#1F2329"));
            row.setOnClickListener(v -> select(option));
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        scrollView.addView(list);
        return scrollView;
    }
}
