package com.zaldario.widget.nulllayoutlibrary;

/* 自定义空布局状态
*/

public enum EmptyViewState {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
     */
    NO_DATA,//数据获取空
    NO_NET,//网络问题、断网
    NO_BUILDING,//暂无建筑
    NO_ERROR,//服务器错误
    NO_IM_NORMAL,//通用图其他问题
    NO_NORMAL,//通用图普通问题
    NO_SEARCH,//搜索无结果
    /**
     * Only state that shows content rather than an empty placeholder.
     */
    OK_DATA,//显示数据
}
