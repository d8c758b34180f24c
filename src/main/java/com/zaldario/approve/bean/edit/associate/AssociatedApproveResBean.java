/*
 * Response for associated approvals: a current page number, a page count and the approval items on
 * that page.
 */
package com.zaldario.approve.bean.edit.associate;

import com.zaldario.approve.bean.QueryApproveItemBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

/**
 * 功能描述: 关联审批 返回
 */
public class AssociatedApproveResBean extends BaseJsonEntity {

    public int current;
    public int pages;
    public List<QueryApproveItemBean> records;

}
