package com.zaldario.oa.android.orderingmanagement.widget.flitermenu.helper;

import android.content.Context;
import android.view.View;

import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.listener.Convert;

import java.util.HashMap;
import java.util.Map;

/**
 * 下拉菜单中的一个筛选：标题、当前选中值，以及把选中值转换为请求参数的 valueConvert
 */
public abstract class Filter<T> {

    protected final Context context;
    protected String titleName;
    protected T value;
    protected Convert<T, Map<String, Object>> valueConvert;
    /** 选中新值后由菜单通知 */
    Runnable onChanged;

    protected Filter(Context context) {
        this.context = context;
    }

    public Filter<T> setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public Filter<T> setValue(T value) {
        this.value = value;
        return this;
    }

    public Filter<T> setValueConvert(Convert<T, Map<String, Object>> valueConvert) {
        this.valueConvert = valueConvert;
        return this;
    }

    public T getValue() {
        return value;
    }

    public String getTitleName() {
        return titleName;
    }

    /** 当前选中值对应的请求参数 */
    public Map<String, Object> getValueMap() {
        if (valueConvert == null) {
            return new HashMap<>();
        }
        Map<String, Object> map = valueConvert.apply(value);
        return map == null ? new HashMap<>() : map;
    }

    /** 选中一个值：更新并通知菜单 */
    protected void select(T value) {
        this.value = value;
        if (onChanged != null) {
            onChanged.run();
        }
    }

    /** 菜单标签上显示的文字 */
    public abstract String getDisplayText();

    /** 展开时显示的选项视图 */
    public abstract View createView();
}
