/*
 * Request body of a message id and a file type, both plain public strings.
 */
package com.zaldario.approve.bean;

public class ApproveFileReqBean {
   public String msgId;
   public String fileType;
}
