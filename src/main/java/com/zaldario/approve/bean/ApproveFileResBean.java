/*
 * Response wrapper whose data gives a file's size, height, width, original name and file name,
 * with the three numbers held as ints.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class ApproveFileResBean extends BaseDataModleBean {
   public Data data;
   public static class Data extends BaseJsonEntity {
      public int fileSize;
      public int height;
      public int width;
      public String orgFileName;
      public String fileName;
   }
}
