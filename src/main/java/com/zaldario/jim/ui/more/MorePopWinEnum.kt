package com.zaldario.jim.ui.more

/**
 * Menu order comes from the list given to MorePopWinUtil, not from this declaration order.
 */
enum class MorePopWinEnum {
    //复制
    COPY,

    //分享
    FORWARD,

    //回复
    REPLY,

    //撤回
    RECALL,

    WANG,

    //翻译
    TRANSLATE,

    //多选
    MULTISELECT,

    //稍后处理
    LATER_PROCESSING,

    //删除
    DELETE
}
