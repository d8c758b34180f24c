/*
 * Request wrapper whose data carries ids for the process, instance, task, department and
 * substituter, a version, a form record, and per-node user lists as FlowNodeBean entries.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.RequestParames;

import java.util.List;

public class ApproveEditSubmitReqBean extends RequestParames {

   public Data data;

   public static class Data {
      //第一个接口返回的id
      public String bpId;
      public String staffId;
      public String processId;

      public List<FlowNodeBean> flowNodes;
      public FormBizSaveOrUpdateReqBean formBizRecord;
      public String instId;
      public String taskId;
      public String deptId;
      public String deptName;
      public String substituterId;
      public String substituterName;
      public String version;
   }

   /**
    * Pairs one nodeId with the ApproveFlowUser list assigned to that node.
    */
   public static class FlowNodeBean {
      public String nodeId ;
      public List<ApproveFlowUser> nodeUsers ;
  }
}
