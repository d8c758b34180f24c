package com.zaldario.resource.routerParam

import com.zaldario.resource.routerResult.RouterResultOrganization
import java.util.ArrayList

/**
 * [.type] 0:全部 1:部门 2:人员 3:群
 * [.isOne] true 单选 false多选
 * [.noEditIds] 设置不可编辑的组织架构成员id列表
 * [.selectData] 回显的组织数据, 人员设置对应人的id,部门设置对应架构树id
 * [.minCount] 设置最小选中数量
 * [.maxCount] 设置最大选中数量
 * [.from] 0:获取组织[OrganizationPresenter.GET_STRUCTURE] 1:获取人[OrganizationPresenter.GET_MAN] 2:获取全组织架构[OrganizationPresenter.GET_ALL_STRUCTURE]
 * [.bpId] 搜索组织架构时使用,选填
 * [.checkBox] 聊天设置传入: 群类型1加人及发起群聊为1, 其他为0
 */
data class RouterParamsOrganization(var type: Int, var isOne: Boolean? = false, var noEditIds: ArrayList<Long>? = ArrayList(),
                                    var selectData: ArrayList<RouterResultOrganization>? = ArrayList(), var minCount: Int? = 1,
                                    var maxCount: Int? = 0, var from: Int? = 0,var bpId:String? = null, var checkBox: Int? = 0):RouterParamsBase()
