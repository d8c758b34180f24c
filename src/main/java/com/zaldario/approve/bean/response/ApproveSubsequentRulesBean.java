/*
 * Rules for a following approval node: type strings for actioners and approvers, how several
 * approvers act, the actioner, approver and notifier lists, a user total and a select range.
 * canSelect tells whether approvers for the node are chosen by the user.
 */
package com.zaldario.approve.bean.response;

import android.text.TextUtils;

import com.zaldario.approve.bean.ApproveFlowUser;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class ApproveSubsequentRulesBean extends BaseJsonEntity {

    public static final String APPROVE_TYPE_SELECT = "select";// 用户选择
    public String actionerType;
    public String approverType;
    public String multiActionType;
    public String selectType;
    public List<ApproveFlowUser> actioners;
    public List<ApproveFlowUser> approvers;
    public List<ApproveFlowUser> notifiers;
    public int userTotal;
    public String selectRange;
    /**
     * Defaults to false, so selection depends only on approverType until this is set.
     */
    public boolean isSubmitterSelect = false;
    // 赋值, 上一节点后续节点userTotal为0但selectRange非0, 后续节点中查找并填充selectRange相应的节点user
    private List<ApproveFlowUser> selectRangeUsers;

    public List<ApproveFlowUser> getSelectRangeUsers() {
        return selectRangeUsers;
    }

    public void setSelectRangeUsers(List<ApproveFlowUser> selectRangeUsers) {
        this.selectRangeUsers = selectRangeUsers;
    }

    /**
     * True when approverType equals "select" or isSubmitterSelect is set. The constant is
     * non-null, so a null approverType alone gives false.
     */
    public boolean canSelect() {
        return TextUtils.equals(approverType, APPROVE_TYPE_SELECT) || isSubmitterSelect;
    }
}
