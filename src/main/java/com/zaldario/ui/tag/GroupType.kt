/*
 * Three group kinds, each given its own tag style by JvtdTagView.
 */
package com.zaldario.ui.tag

enum class GroupType {
    ALL_GROUP,
    INTER_GROUP,
    DEPT_GROUP
}
