/*
 * Response wrapper whose data lists the flow nodes, a form definition, condition items and
 * advanced settings holding a proxy submit rule. PropertiesBean groups the per-node rule sets
 * together with button access and form access lists; ApproveEditFlowResBean exposes it as its
 * properties. isExistInProxySubmitUsers tells whether a given user id appears among the proxy
 * submit users.
 */
package com.zaldario.approve.bean;

import com.zaldario.approve.bean.response.ApproveFlowConditions;
import com.zaldario.approve.bean.response.ApproveSubsequentRulesBean;
import com.zaldario.devkit.utils.CollectionUtils;
import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.ArrayList;
import java.util.List;

public class ApproveEditResBean extends BaseDataModleBean {

   public Data data;

   public static class PropertiesBean extends BaseJsonEntity {
      public ApproveSubsequentRulesBean actionerRules;
      public ApproveSubsequentRulesBean approverRules;
      public ArrayList<BpmnButtonAccessBean> bpmnButtonAccess;
      public ArrayList<ApproveFormAccess> formAccess;
      public String noneApproverType;
      public ApproveSubsequentRulesBean notifierRules;
   }

   public static class Data extends BaseJsonEntity {
      //节点列表
      public List<ApproveEditFlowResBean>  allNodes;
      //表单详情
      public ApproveFormDefineBean formDefine;
      public List<ApproveFlowConditions> conditionItems;
      public AdvancedInfoBean advancedInfo;

      public static class AdvancedInfoBean {

         public ProxySubmitRuleBean proxySubmitRule;
      }

      public static class ProxySubmitRuleBean {
         /**
          * These Object-typed settings are kept in their raw parsed form; nothing in this class
          * reads them.
          */
         public Object autoUp;
         public boolean enable;
         /**
          * approver : 审批人
          * proxy : 发起人与代理人
          * type : proxy
          */
         public Object formContactItem;
         public Object formDeptItem;
         public Object level;
         public Object selectRange;
         public Object selectRangeUsers;
         public Object selectType;
         public String type;
         public List<ProxySubmitUsersBean> proxySubmitUsers;
         public List<ProxySubmitUsersBean> proxySubmitters;


         public static class ProxySubmitUsersBean {
            public String deptId;
            public String deptName;
            public String id;
            /**
             * The int fields level and type read 0 when unset.
             */
            public int level;
            public String name;
            public int type;
         }

         /**
          * Scans proxySubmitUsers only, never proxySubmitters, and returns true at the first entry
          * whose id equals currentUser; it returns false when notEmpty rejects the list or when
          * currentUser is null, since String.equals(null) is false.
          */
         public boolean isExistInProxySubmitUsers(String currentUser){
            if (CollectionUtils.notEmpty(proxySubmitUsers)){
               for (int i = 0; i < proxySubmitUsers.size(); i++) {
                  ProxySubmitUsersBean proxySubmitUsersBean = proxySubmitUsers.get(i);
                  if (proxySubmitUsersBean.id.equals(currentUser)){
                     return true;
                  }
               }
            }
            return false;
         }

      }


   }
}
