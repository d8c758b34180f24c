/*
 * Holds the string keys for the main-menu entries. As compile-time constants they can serve as
 * when-branch labels.
 */
package com.zaldario.bop.data.const_

object MainMenuConfig {
    const val MAIN_MENU_SCHEDULE = "schedule"  //日程

    const val MAIN_MENU_WORKBENCH = "workbench"

    const val MAIN_MENU_TASK = "task"

    /**
     * Keys are compared as exact, case-sensitive strings, so this one must stay upper-case.
     */
    const val MAIN_MENU_IM = "IM"

    const val MAIN_MENU_CALL = "call"

    const val MAIN_MENU_CLOUD_DISK = "cloudDisk"

    const val MAIN_MENU_NEW_ADDRESS_BOOK = "newAddressBook"  //通讯录的新接口

    const val MAIN_MENU_DOOR_PORT = "door-port"

    const val MAIN_MENU_WANG = "wang"
}
