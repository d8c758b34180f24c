/*
 * Holds one department search entry and builds highlighted text for its full name and managers.
 * Each highlight method passes a raw value, the esHighlight map and a field key to
 * SearchContactResListBean.getHighlightName.
 */
package com.zaldario.jim.data.bean

class SearchDeptListResBean : SearchBaseBean() {

    var bpId: Long? = null
    var deptId: Long? = null
    var deptLevel: Any? = null
    var deptName: String? = null
    var esHighlight: Map<String, Any>? = null
    var fullDeptName: String? = null
    var managerId: List<String>? = null
    var managerName: List<String>? = null
    var parentCode: Any? = null
    var parentId: Int? = null

    fun highlightFullDeptName(): String {
        // Each call creates a new SearchContactResListBean only to reach getHighlightName, passing
        // "fullDeptName" as the key that goes with esHighlight.
        return SearchContactResListBean().getHighlightName(fullDeptName.toString(), esHighlight, "fullDeptName")
    }

    /**
     * joinToString separates the managers with ", "; a null list becomes an empty string
     * before highlighting.
     */
    fun highlightManagerName(): String {
        return SearchContactResListBean().getHighlightName(managerName?.joinToString().orEmpty(), esHighlight, "managerName")
    }
}
