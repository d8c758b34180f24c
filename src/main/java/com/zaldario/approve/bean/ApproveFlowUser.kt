package com.zaldario.approve.bean

import com.zaldario.utils.net.libray.bean.BaseJsonEntity

class ApproveFlowUser(var name: String, id: String) : BaseJsonEntity() {


    var type: Int? = 0

    var headPortrait: String? = null

    /**
     * Integer ids are parsed exactly; others go through Double so ids like "12.0" or "1e3" become 12 and 1000; fractions are
     * truncated.
     */
    private var idValue: Long
    val id: String
        get() = if (0L == idValue) "" else idValue.toString()


    constructor(name: String, id: String, headPortrait: String?) : this(name, id) {
        this.headPortrait = headPortrait
    }

    init {
        // Non-numeric ids fall back to 0, which getId reports as ""
        idValue = try {
            id.toLongOrNull() ?: id.toDouble().toLong()
        } catch (e: Exception) {
            0
        }
    }

    fun getIdByLong(): Long {
        return idValue
    }

}
