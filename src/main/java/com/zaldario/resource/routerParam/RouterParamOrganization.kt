package com.zaldario.resource.routerParam

/**
 * 选择成员，选择组织架构
 */
object RouterParamOrganization {
  /**
   * 组织架构选择类型
   */
  const val ORGANIZATION_SELECT_TYPE = "ORGANIZATION_SELECT_TYPE"

  /**
   * 选中的组织架构列表
   */
  const val ORGANIZATION_SELECT_DATA = "ORGANIZATION_SELECT_DATA"

  /**
   * 是否单选
   */
  const val ORGANIZATION_SELECT_SINGLE = "ORGANIZATION_SELECT_SINGLE"

  /**
   * 不可编辑的组织架构id
   */
  const val ORGANIZATION_NO_EDIT_DATA = "ORGANIZATION_NO_EDIT_DATA"
}
