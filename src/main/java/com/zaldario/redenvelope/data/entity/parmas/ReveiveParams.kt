package com.zaldario.redenvelope.data.entity.parmas

/**
 *DES: 查询已领取列表
 */

class ReveiveParams(
    var pageNum: Int,
    // 从哪页开始查询

    var receiverId: String? = null,
    //机构参与方用户的地址编号
    var creator: String? = null
    // 用户id：当前用户的id
) {
    /**
     * Fixed as "bop" for every request.
     */
    var systemId: String = "bop"
    /**
     * Twenty rows per page unless changed after construction.
     */
    var pageSize: Int = 20
    // 每页大小
}
