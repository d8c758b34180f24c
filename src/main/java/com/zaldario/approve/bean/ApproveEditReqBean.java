/*
 * Request wrapper whose data names bpId, deptId, staffId and processId and carries a
 * FormBizSaveOrUpdateReqBean form record.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.RequestParames;

public class ApproveEditReqBean extends RequestParames {

   public Data data;

   public static class Data {
      public String bpId;
      public String deptId;
      public String staffId;
      public String processId;
      public FormBizSaveOrUpdateReqBean formBizRecord;
   }
}
