/*
 * JSON entity holding the filters for approval queries, including advanced conditions, that can
 * deep-copy itself through Java serialization.
 */
package com.zaldario.approve.bean

import com.zaldario.utils.net.libray.bean.BaseJsonEntity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class QueryConditionBean : BaseJsonEntity() {
    var staffId: String? = null

    //定义ID
    var formDefineId: String? = null

    //流程编号ID
    var processId: String? = null

    //业务记录ID
    var bizRecordId: String? = null

    //关联表单
    var bpId: String? = null

    //起始时间
    var startTime: String? = null

    //结束时间
    var endTime: String? = null

    //approvedStatus
    var status: String? = null

    var originatorName: String? = null
    var members: List<*>? = null
    var processIds: List<String> = ArrayList()

    //高级搜索
    var conditionList: MutableList<QueryAdvancedConditionBean> = ArrayList()

    /**
     * Writes this object to an in-memory byte stream and reads it back, so the copy shares no
     * lists with the original. The result is Any and must be cast. Any non-serializable object in
     * the graph makes writeObject throw.
     */
    @Throws(Exception::class)
    fun deepCopy(): Any {
        val bo = ByteArrayOutputStream()
        val oo = ObjectOutputStream(bo)
        oo.writeObject(this)
        val bi = ByteArrayInputStream(bo.toByteArray())
        val oi = ObjectInputStream(bi)
        return oi.readObject()
    }
}
