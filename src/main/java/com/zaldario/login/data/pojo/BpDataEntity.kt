package com.zaldario.login.data.pojo

/**
 * One choice of the team type / team size pickers: a label, optional second-level choices, and
 * the value shown once chosen (the label unless given).
 */
class BpDataEntity(
    var label: String?,
    var children: MutableList<BpDataEntity>? = null,
    var value: String? = label
) {
    var isSelected: Boolean = false
}
