package com.zaldario.oa.android.orderingmanagement.widget.flitermenu.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选菜单栏：一行标签，点开一个标签在其下方弹出该筛选的选项，再点一次或选中后收起
 */
public class DropDownMenu extends LinearLayout {

    private final List<TextView> tabs = new ArrayList<>();
    private PopupWindow popupWindow;
    private int openIndex = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp2Px(44));
    }

    public static int dp2Px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** 一个标签；点击时交给 onOpen 给出弹出内容 */
    public interface ContentProvider {
        View createView(int index);
    }

    public void setTabs(List<String> titles, ContentProvider provider) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(Color.parseColor("#1F2329"));
            tab.setMinHeight(dp2Px(44));
            tab.setOnClickListener(v -> {
                if (openIndex == index) {
                    closeMenu();
                } else {
                    openMenu(index, provider.createView(index));
                }
            });
            tabs.add(tab);
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setTabText(int index, String text) {
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setText(text);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    private void openMenu(int index, View content) {
        closeMenu();
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (openIndex == index) {
                setTabColor(index, false);
                openIndex = -1;
            }
        });
        openIndex = index;
        setTabColor(index, true);
        popupWindow.showAsDropDown(this);
    }

    public void closeMenu() {
        if (popupWindow != null) {
            PopupWindow window = popupWindow;
            popupWindow = null;
            window.dismiss();
        }
        if (openIndex >= 0) {
            setTabColor(openIndex, false);
        }
        openIndex = -1;
    }

    private void setTabColor(int index, boolean open) {
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setTextColor(Color.parseColor(open ? "#1890FF" : "#1F2329"));
        }
    }
}
