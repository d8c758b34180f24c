/*
 * Search query with an optional bpId, where paging starts at page 1 with a size of 200.
 */
package com.zaldario.address.data.entity.parmas

class SearchStaffParams (var searchText:String?,var bpId:String?=null) {
    var pageNum:Int=1
    var pageSize:Int=200
}
