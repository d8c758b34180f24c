/*
 * Holds one menu flag by value; an instance built without arguments means the sidebar stays
 * collapsed.
 */
package com.zaldario.resource.buskey

data class DataBusMainLeftMenuStatus(
    val showMenu: Boolean = false//是否要展开 侧边栏
)
