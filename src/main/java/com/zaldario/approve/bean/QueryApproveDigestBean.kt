/*
 * Immutable title and value pair for an approval digest, set once in the constructor.
 */
package com.zaldario.approve.bean

class QueryApproveDigestBean {
    val itemTitle: String?
    val itemValue: String?
    constructor(itemTitle: String?, itemValue: String?){
        this.itemTitle = itemTitle
        this.itemValue = itemValue
    }

    fun isEmptyBean() {

    }

}
