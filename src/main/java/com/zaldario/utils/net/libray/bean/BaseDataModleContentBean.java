/*
 * Adds an untyped data payload to the inherited code and msg.
 */
package com.zaldario.utils.net.libray.bean;

@Deprecated
public class BaseDataModleContentBean extends BaseDataModleBean {
  public  Object data;
}
