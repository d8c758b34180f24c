/*
 * Pairs a list of departments with a page of staff.
 */
package com.zaldario.address.data.entity

class DeptStaffResultBean(var deptList: List<DeptBean>?, var pageList: PageListBean?)
