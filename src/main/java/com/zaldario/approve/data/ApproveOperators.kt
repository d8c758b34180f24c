/*
 * Defines a fixed set of condition operators, each pairing a value with a Chinese label, and maps
 * a control type to the operators that type allows. getOperatorsByType builds a new list on each
 * call, mostly from the shared companion constants. For "date" and "dept" it also adds new beans
 * that keep a constant's value under a different label. findItemByOperator turns a stored value
 * back into a bean by scanning that same list, so its result depends on the control type as well
 * as the value.
 */
package com.zaldario.approve.data

class ApproveOperators {
    companion object {
        //等于
        val EQ = ApproveOperatorsBean(value = "=", label = "等于")

        //不等于
        val NOTEQ = ApproveOperatorsBean(value = "<>", label = "不等于")

        //没有值
        val EMPTY = ApproveOperatorsBean(value = "empty", label = "没有值")

        //有值
        val NOTEMPTY = ApproveOperatorsBean(value = "not_empty", label = "有值")

        //大于
        val GT = ApproveOperatorsBean(value = ">", label = "大于")

        //大于等于
        val GE = ApproveOperatorsBean(value = ">=", label = "大于等于")

        //小于
        val LT = ApproveOperatorsBean(value = "<", label = "小于")

        //小于等于
        val LE = ApproveOperatorsBean(value = "<=", label = "小于等于")

        //开始于
        val START = ApproveOperatorsBean(value = "start", label = "开始于")

        //结束于
        val END = ApproveOperatorsBean(value = "end", label = "结束于")

        //包含
        val CONTAINS = ApproveOperatorsBean(value = "contains", label = "包含")

        //不包含
        val NOTCONTAINS = ApproveOperatorsBean(value = "not_contains", label = "不包含")

        //等于任意一个
        val IN = ApproveOperatorsBean(value = "in", label = "等于任意一个")

        //不等于任意一个
        val NOTIN = ApproveOperatorsBean(value = "not_in", label = "不等于任意一个")

        //范围内(数字控件：在……范围内；日期控件：在……期间内)
        val BETWEENAND = ApproveOperatorsBean(value = "between_and", label = "范围内")

        //不在范围内(数字控件：不在……范围内；日期控件：不在……期间内)
        val NOTBETWEENAND = ApproveOperatorsBean(value = "not_between_and", label = "不在范围内")

        //且 1
        val AND = ApproveOperatorsBean(value = "1", label = "且")

        //或  0
        val OR = ApproveOperatorsBean(value = "0", label = "或")

        //所选及下级
        val EQ_AND_CHILDREN = ApproveOperatorsBean(value = "eq_and_children", label = "所选及下级")

        //runType,运算规则
        fun getOperatorsByType(type: String?): MutableList<ApproveOperatorsBean> {
            // A null or unknown type falls to else and gets an empty list. Each call returns a new
            // list, so a caller may change it without affecting other callers, but the beans
            // inside are shared instances.
            return when (type) {
                "submiter" -> mutableListOf(EQ, NOTEQ, IN, NOTIN)
                "date" -> mutableListOf(
                    EQ,
                    NOTEQ,
                    ApproveOperatorsBean(value = LT.value, label = "早于"),
                    ApproveOperatorsBean(value = GT.value, label = "晚于"),
                    BETWEENAND,
                    NOTBETWEENAND
                )
                "dept" -> mutableListOf(
                    ApproveOperatorsBean(value = EQ.value, label = "仅所选部门"),
                    ApproveOperatorsBean(value = EQ_AND_CHILDREN.value, label = "所选部门及下级部门")
                )
                "member" -> mutableListOf(EQ, NOTEQ, IN, NOTIN)
                "select" -> mutableListOf(EQ, NOTEQ, IN, NOTIN)
                "radio" -> mutableListOf(EQ, NOTEQ, IN, NOTIN)
                "area" -> mutableListOf(EQ, NOTEQ, IN, NOTIN)
                "multipleSelect" -> mutableListOf(EQ, NOTEQ, CONTAINS, NOTCONTAINS)
                "checkbox" -> mutableListOf(EQ, NOTEQ, CONTAINS, NOTCONTAINS)
                "number" -> mutableListOf(EQ, NOTEQ, GT, GE, LT, LE, BETWEENAND, NOTBETWEENAND)
                "formula" -> mutableListOf(EQ, NOTEQ, GT, GE, LT, LE, BETWEENAND, NOTBETWEENAND)
                "rate" -> mutableListOf(EQ, NOTEQ, GT, GE, LT, LE, BETWEENAND, NOTBETWEENAND)
                "text" -> mutableListOf(CONTAINS, EQ, NOTEQ, START, END)
                "textarea" -> mutableListOf(CONTAINS, EQ, NOTEQ, START, END)
                "file" -> mutableListOf(NOTEMPTY, EMPTY)
                else -> mutableListOf()
            }
        }

        /**
         * 跟据控件，获取运算符对照表
         */
        fun findItemByOperator(
            value: String?,
            type: String?
        ): ApproveOperatorsBean? {
            // Because the list depends on the type, one value can resolve to different labels:
            // ("<", "date") returns the 早于 bean, while ("<", "text") returns null because text
            // does not offer "<".
            val list = getOperatorsByType(type)
            for (operatorsBean in list){
                // Bean values are never null, so a null value never matches. The first match wins,
                // and AND and OR are never returned because no type list contains them.
                if (operatorsBean.value == value){
                   return operatorsBean
                }
            }
            // Reached for an unknown type, a null value, or a value the type does not allow.
            return null
        }
    }
}
