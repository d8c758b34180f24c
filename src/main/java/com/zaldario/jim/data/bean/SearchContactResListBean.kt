package com.zaldario.jim.data.bean

/**
 * One person found by the contact search. state 1 with a showType other than 2 is a staff member
 * of an enterprise (name, roster name, position, enterprise and department shown), anything else
 * only a nickname. esHighlight holds the matched parts by field name.
 */
class SearchContactResListBean : SearchBaseBean() {
    var userId: Long? = null
    var staffName: String? = null
    var nickname: String? = null
    var roster: String? = null
    var headPortrait: String? = null
    var position: String? = null
    var bpName: String? = null
    var deptName: String? = null
    var state: Int? = null
    var showType: Int? = null
    var esHighlight: Map<String, Any>? = null

    fun highlightStaffName(): String {
        return getHighlightName(staffName.toString(), esHighlight, "staffName")
    }

    fun highlightNickname(): String {
        return getHighlightName(nickname.toString(), esHighlight, "nickname")
    }

    fun highlightRoster(): String {
        return getHighlightName(roster.toString(), esHighlight, "roster")
    }
}
