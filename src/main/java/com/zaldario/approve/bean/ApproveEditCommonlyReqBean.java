/*
 * Request wrapper whose data carries a single lightAppId string and nothing else.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

public class ApproveEditCommonlyReqBean extends RequestParames {

   public Data data;

   public static class Data extends BaseJsonEntity {
      public String lightAppId;
   }
}
