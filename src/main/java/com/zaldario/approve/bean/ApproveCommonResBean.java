/*
 * Response body whose data is a flat list of FunctionGroups entries, reusing the entry type nested
 * in ApproveFunctionBean instead of its grouped FunctionData.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class ApproveCommonResBean extends BaseJsonEntity {
   private List<ApproveFunctionBean.FunctionGroups> data;

   public List<ApproveFunctionBean.FunctionGroups> getData() {
      return data;
   }

   public void setData(List<ApproveFunctionBean.FunctionGroups> data) {
      this.data = data;
   }
}
