/*
 * Holds one page of staff entries; the list stays null until assigned.
 */
package com.zaldario.address.data.entity

class PageListBean {
    var list: List<StaffBean>? = null
}
