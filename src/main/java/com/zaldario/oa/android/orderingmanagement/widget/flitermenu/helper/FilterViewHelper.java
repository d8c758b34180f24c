package com.zaldario.oa.android.orderingmanagement.widget.flitermenu.helper;

import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.view.DropDownMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 把若干筛选挂到一个 DropDownMenu 上；任一筛选换值时，以全部筛选的参数合并后通知监听者
 */
public class FilterViewHelper {

    public interface OnValueChangeListener {
        /** filter 为换值的筛选（默认值通知时为 null），value 为全部筛选的参数 */
        void changed(Filter filter, Map<String, Object> value);
    }

    private final DropDownMenu menu;
    private final List<Filter<?>> filters;
    private final List<OnValueChangeListener> listeners;

    private FilterViewHelper(Builder builder) {
        this.menu = builder.menu;
        this.filters = builder.filters;
        this.listeners = builder.listeners;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < filters.size(); i++) {
            final Filter<?> filter = filters.get(i);
            final int index = i;
            titles.add(filter.getDisplayText());
            filter.onChanged = () -> {
                menu.closeMenu();
                menu.setTabText(index, filter.getDisplayText());
                notifyChanged(filter);
            };
        }
        menu.setTabs(titles, index -> filters.get(index).createView());
        if (builder.defaultChanged) {
            notifyChanged(null);
        }
    }

    /** 全部筛选当前的参数 */
    public Map<String, Object> getValue() {
        Map<String, Object> value = new HashMap<>();
        for (Filter<?> filter : filters) {
            value.putAll(filter.getValueMap());
        }
        return value;
    }

    private void notifyChanged(Filter<?> filter) {
        Map<String, Object> value = getValue();
        for (OnValueChangeListener listener : listeners) {
            listener.changed(filter, value);
        }
    }

    public static class Builder {
        private final DropDownMenu menu;
        private final List<Filter<?>> filters = new ArrayList<>();
        private final List<OnValueChangeListener> listeners = new ArrayList<>();
        private boolean defaultChanged;

        public Builder(DropDownMenu menu) {
            this.menu = menu;
        }

        /** true：建好后立即以各筛选的默认值通知一次 */
        public Builder withDefaultChanged(boolean defaultChanged) {
            this.defaultChanged = defaultChanged;
            return this;
        }

        public Builder addFilterView(Filter<?> filter) {
            filters.add(filter);
            return this;
        }

        public Builder addListener(OnValueChangeListener listener) {
            listeners.add(listener);
            return this;
        }

        public FilterViewHelper build() {
            return new FilterViewHelper(this);
        }
    }
}
