/*
 * Wraps a nullable list of ApproveFormDataListBean, so null and empty are distinct cases.
 */
package com.zaldario.approve.bean.lightapplicationsbean

import com.zaldario.approve.bean.ApproveFormDataListBean

data class ListentryConditionAndResultRes(val resultList: List<ApproveFormDataListBean>?)
