package com.zaldario.approve.bean.edit.associate

import com.zaldario.approve.bean.QueryAdvancedConditionBean

/**
 * @param resultList 用于存储关联表单的id
 */
data class QueryApproveListBean(
    val processId: String? = null, //	流程id	string	是
    val formDefineId: String? = null, //	表单定义id	string	是
    val staffId: String? = null, //	员工ID	string	是
    val bpId: String? = null, ////	开放应用ID	string	是
    var pageNum: Int? = 1, //	页码	integer(int32)	是
    val extendCondition: String? = null, //	标题模糊搜索字段	string	否
    val pageSize: Int? = 10, //	每页数量	integer(int32)	是
    val signType: Boolean? = true,
    val conditionRuleList: List<QueryAdvancedConditionBean>? = null,
    val conditionList: List<QueryAdvancedConditionBean>? = null,
    var resultList: List<String>? = null
)
