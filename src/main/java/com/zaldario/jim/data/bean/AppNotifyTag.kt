package com.zaldario.jim.data.bean

/**
 * @description AppNotify标签
 */
object AppNotifyTag {
    /** 标签类型 div */
    const val div = "div"
    /** 标签类型 hr */
    const val hr = "hr"
    /** 标签类型 plain_text */
    const val plain_text = "plain_text"
    /** 标签类型 img */
    const val img = "img"
    /** 标签类型 link */
    const val link = "link"
    /** 标签类型 button */
    const val button = "button"
    /** 标签类型 buttonGroup */
    const val buttonGroup = "buttonGroup"
    /** 标签类型 at */
    const val at = "at"
}
