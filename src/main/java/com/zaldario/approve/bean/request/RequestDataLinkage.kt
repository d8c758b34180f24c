/*
 * Pairs a platform ID with a list of DataLinkage entries; both are nullable and mutable.
 */
package com.zaldario.approve.bean.request

import com.zaldario.approve.bean.DataLinkage

data class RequestDataLinkage(
    var bpId: String?,
    var dataLinkage: List<DataLinkage>?
)
