/*
 * Response holding a template list and a group list, either possibly null.
 */
package com.zaldario.approve.bean.lightapplicationsbean

data class FormApplicationsResBean(
    val formTemplateList: List<FormTemplateListResBean>?,
    val formGroupList: List<FormGroupListResBean>?
)
