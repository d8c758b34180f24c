/*
 * Request body for saving or updating a form record; formBizData and alias are raw, untyped maps.
 */
package com.zaldario.approve.bean;

import java.util.Map;

public class FormBizSaveOrUpdateReqBean {
    public String staffId;
    public String formDefineId;
    public int version;
    public String bizRecordId;
    public Map formBizData;
    public Map alias;

}
