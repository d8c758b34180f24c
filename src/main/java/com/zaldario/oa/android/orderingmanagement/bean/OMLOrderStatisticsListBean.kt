/*
 * Holds the order statistics response. The nullable data field carries the overall take, not-take
 * and total counts plus a per-department list. Each department entry in turn lists staff rows with
 * a meal name and a numeric food-group state alongside its display name.
 */
package com.zaldario.oa.android.orderingmanagement.bean

import com.zaldario.utils.net.libray.bean.BaseDataModleBean

/**
 * Order statistics list response.
 */
class OMLOrderStatisticsListBean : BaseDataModleBean() {

    var data: OMLOrderStatisticsBean? = null

    data class OMLOrderStatisticsBean(
        var description: String,
        var takeNum: Int,
        var notTakeNum: Int,
        var totalNum: Int,
        var resultList: List<ResultListBean>
    )

    data class ResultListBean(
        var deptName: String,
        var num: Int,
        var list: List<ListBean>
    )

    data class ListBean(
        var userHead: String,
        var staffName: String,
        var mealName: String,
        var foodGroupStateName: String,
        var foodGroupState: Int
    )

}
