package com.zaldario.widget.nulllayoutlibrary;

/**
 * The names, not the values, are the keys that ShowNullLayout.show matches.
 */
public enum EnumShowType {

    /**
     * 空数据
     */
    NO_DATA,
    /**
     * 网络异常
     */
    NO_NET,

    /**
     * 正在建设
     */
    NO_BUILDING,
    /**
     * 其他异常
     */
    NO_ERROR,
    /**
     * 即时通讯-没有最近联系人
     */
    NO_IM_NORMAL,
    /**
     * 没有更多数据
     */
    NO_NORMAL,
    /**
     * 搜索数据空
     */
    NO_SEARCH,
    /**
     * 有数据，外层视图可见
     */
    OK_DATA
}
