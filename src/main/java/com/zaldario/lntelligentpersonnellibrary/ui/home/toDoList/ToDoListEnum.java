/*
 * Names the to-do categories; fragments pass name() strings to tell lists and tab counts apart.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList;

public enum ToDoListEnum {
    All,
    ToBeEmployed,
    /**
     * 待转正
     */
    ToBeConfirmed,
    ToBeLeave,
    /**
     * 合同到期
     */
    Expire
}
