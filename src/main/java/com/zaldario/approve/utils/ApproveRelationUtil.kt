/*
 * Rebuilds advanced query conditions into rule beans whose results are resolved against a record.
 * Each condition's conditionResult is round-tripped through Gson into one or several result beans.
 * Field-type results are looked up in the record, falling back to the current user's id or
 * department. Value-type results are kept as given. The resolved values, their source ids and
 * their types are set on a new bean added to the returned list.
 */
package com.zaldario.approve.utils

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.AdvancedConditionResultBean
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.common.util.GsonUtil

class ApproveRelationUtil {

    companion object {

        /**
         * 获取关联条件列表
         */
        fun getConditionRuleList(
            conditionList: MutableList<QueryAdvancedConditionBean>?,
            record: Map<String, Any>?,
        ): MutableList<QueryAdvancedConditionBean>? {
            // An empty list gives null, while a null list gives an empty list because the forEach
            // below is skipped.
            if (conditionList != null && conditionList.isEmpty()) {
                return null
            }
            val ruleList = mutableListOf<QueryAdvancedConditionBean>()
            conditionList?.forEach { condition ->
                val itemCondition = QueryAdvancedConditionBean()
                itemCondition.conditionIdentifier = condition.conditionIdentifier
                itemCondition.conditionItemId = condition.conditionItemId
                val sourceItemIds = mutableListOf<String>()
                val conditionTypes = mutableListOf<Int>()
                val atom = mutableListOf<Any?>()

                val expItemResult: MutableList<AdvancedConditionResultBean> =
                    mutableListOf()
                var isBeanSingle = true
                // conditionResult may be a list or a single object. Serializing it to JSON and
                // reading it back turns either shape into AdvancedConditionResultBean instances,
                // and isBeanSingle records the shape so the output keeps it. With no
                // conditionResult it stays single and nothing is resolved.
                if (condition.conditionResult != null) {
                    val expItemResultJson =
                        GsonUtil.getInstance().toJson(condition.conditionResult)
                    if (condition.conditionResult is MutableList<*>) {
                        //直接Json转对象列表
                        val data: List<AdvancedConditionResultBean>? =
                            GsonUtil.getInstance().fromJson(
                                expItemResultJson,
                                object :
                                    TypeToken<List<AdvancedConditionResultBean>>() {}.type
                            )
                        if (data != null) {
                            expItemResult.addAll(data)
                        }
                        isBeanSingle = false
                    } else {
                        val data =
                            GsonUtil.getInstance().parseJsonWithGson(
                                expItemResultJson,
                                AdvancedConditionResultBean::class.java
                            )
                        isBeanSingle = true
                        if (data != null) {
                            expItemResult.add(data)
                        }
                    }
                }

                // Results with a null resultType are skipped. Other types besides 0 and 1 are
                // recorded in conditionTypes but add nothing to sourceItemIds or atom, so those
                // lists can end up shorter.
                expItemResult.forEachIndexed { index, item ->
                    val conditionType = item.resultType
                    conditionType?.let {
                        conditionTypes.add(conditionType)
                        when (conditionType) {
                            0 -> { //字段
                                val itemId = "${expItemResult[index].value}" //id
                                sourceItemIds.add(itemId)
                                // The result's value names a record key. When the record lacks it
                                // or holds empty text, the two user-related condition ids fall
                                // back to the logged-in user, e.g. biz_record_dept_id takes
                                // deptId.
                                var value = record?.get(itemId)
                                if (value == null || value.toString().isEmpty()) {
                                    if (itemCondition.conditionItemId == "biz_record_user_id") {
                                        value = UserInfoManager.getUserInfo()?.userId
                                    }
                                    if (itemCondition.conditionItemId == "biz_record_dept_id") {
                                        value = UserInfoManager.getUserInfo()?.deptId
                                    }
                                }
                                atom.add(value)
                            }

                            1 -> { //值
                                // An empty source id keeps sourceItemIds aligned with atom for
                                // literal values.
                                sourceItemIds.add("")
                                atom.add(expItemResult[index].value)
                            }
                        }
                    }
                }

                // Any exception while filling the bean silently drops this condition from the
                // result.
                try {
                    // A single-object source keeps only the first resolved value, and
                    // conditionResult is left unset when none was resolved; a list source keeps
                    // the whole list.
                    if (isBeanSingle) {
                        if (atom.isNotEmpty()) {
                            itemCondition.conditionResult = atom[0]
                        }
                    } else {
                        itemCondition.conditionResult = atom
                    }
                    itemCondition.sourceItemIds = sourceItemIds
                    itemCondition.conditionTypes = conditionTypes
                    ruleList.add(itemCondition)
                } catch (e: java.lang.Exception) {

                }
            }
            return ruleList
        }

    }
}
