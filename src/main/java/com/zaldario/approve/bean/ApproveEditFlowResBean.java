/*
 * Models one flow node and picks the rule set that applies from its type string: approve and
 * select map to approver rules, notify to notifier rules, action to actioner rules. getHandleUser
 * takes the user list from the node's top-level rules, while getDetailMultiActionType reads the
 * same choice from the nested properties instead. actionTypeIsOR tests the top-level
 * multiActionType for OR.
 */
package com.zaldario.approve.bean;

import android.text.TextUtils;

import com.zaldario.approve.bean.response.ApproveSubsequentRulesBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批流程节点用到的实体
 */
public class ApproveEditFlowResBean extends BaseJsonEntity {

    public String name;
    public String type;
    public String nodeId;
    public int operateType;
    public String nodeText;
    //bpmn行为属性。包含了指定为和选择这种人员节点
    public ApproveEditResBean.PropertiesBean properties;
    public ApproveSubsequentRulesBean approverRules;
    public ApproveSubsequentRulesBean notifierRules;
    public ApproveSubsequentRulesBean actionerRules;


    /**
     * 获取该节点的可操作人员列表  主要是审批人or节点人
     *
     * @return
     */
    public List<ApproveFlowUser> getHandleUser() {
        // Starts as an empty list, so an unknown type, a null type or a null rules object yields
        // an empty list; if the matching rules object exists but its list is null, null is
        // returned.
        List<ApproveFlowUser> users = new ArrayList<>();
        try {
            switch (type) {
                case "approve":
                case "select":
                    users = approverRules.approvers;
                    break;
                case "notify":
                    users = notifierRules.notifiers;
                    break;
                case "action":
                    users = actionerRules.actioners;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return users;
    }

    /**
     * 获取会签类型
     *
     * @return
     */
    public String getDetailMultiActionType() {
        // Stays null when type is unknown or null, or when properties or its matching rules object
        // is null, since those NullPointerExceptions are caught below.
        String multiActionType = null;
        try {
            switch (type) {
                case "approve":
                case "select":
                    multiActionType = properties.approverRules.multiActionType;
                    break;
                case "notify":
                    multiActionType = properties.notifierRules.multiActionType;
                    break;
                case "action":
                    multiActionType = properties.actionerRules.multiActionType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return multiActionType;
    }

    public boolean actionTypeIsOR() {
        // Example: type notify with notifierRules.multiActionType equal to OR gives true; type
        // select matches no case here, leaves this null and gives false.
        ApproveSubsequentRulesBean approveSubsequentRulesBean = null;
        switch (type) {
            case "approve":
                approveSubsequentRulesBean = approverRules;
                break;
            case "notify":
                approveSubsequentRulesBean = notifierRules;
                break;
            case "action":
                approveSubsequentRulesBean = actionerRules;
                break;
        }
        if (approveSubsequentRulesBean != null) {
            // TextUtils.equals accepts null, so a null multiActionType just compares unequal; a
            // null type, however, throws from the switch above because nothing here catches it.
            return TextUtils.equals("OR", approveSubsequentRulesBean.multiActionType);
        } else {
            return false;
        }
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getNodeId() {
        return nodeId;
    }

    public ApproveEditResBean.PropertiesBean getProperties() {
        return properties;
    }

    public String getNodeText() {
        return nodeText;
    }

    public int getOperateType() {
        return operateType;
    }

    public ApproveSubsequentRulesBean getApproverRules() {
        return approverRules;
    }

    public ApproveSubsequentRulesBean getNotifierRules() {
        return notifierRules;
    }

    public ApproveSubsequentRulesBean getActionerRules() {
        return actionerRules;
    }
}
