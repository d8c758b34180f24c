/*
 * Serializable reference to a related item, built in one of two shapes: by instId with an
 * originator name, or by bizRecordId, formDefineId and version. Both shapes carry a name and a
 * relationType. Fields the chosen constructor does not set stay null, or 0 for version, and only
 * originatorName has a setter.
 */
package com.zaldario.approve.bean;

import java.io.Serializable;

public class RelationFormApproveBean implements Serializable {

    private String originatorName, name;
    private String instId, bizRecordId, formDefineId, relationType;
    private int version;//版本号

    /**
     * Instance shape; note that name comes before originatorName. bizRecordId and formDefineId
     * stay null and version stays 0.
     */
    public RelationFormApproveBean(String name,String originatorName, String instId, String relationType) {
        this.name = name;
        this.originatorName = originatorName;
        this.instId = instId;
        this.relationType = relationType;
    }

    /**
     * Form-record shape; originatorName and instId stay null.
     */
    public RelationFormApproveBean(String name, String bizRecordId, String formDefineId, int version, String relationType) {
        this.name = name;
        this.bizRecordId = bizRecordId;
        this.formDefineId = formDefineId;
        this.version = version;
        this.relationType = relationType;
    }

    public String getName() {
        return name;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public void setOriginatorName(String originatorName) {
        this.originatorName = originatorName;
    }

    public String getInstId() {
        return instId;
    }

    public String getBizRecordId() {
        return bizRecordId;
    }

    public String getFormDefineId() {
        return formDefineId;
    }

    public int getVersion() {
        return version;
    }

    public String getRelationType() {
        return relationType;
    }
}
