/*
 * Holds the six attachment values and the staff id for one update request on a BaseJsonEntity,
 * with plain accessors and no checks.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLUpdateEnclosureRequestParams extends BaseJsonEntity {

    /**
     * The attachment fields start as empty strings while staffId starts null; under Gson's default
     * settings null fields are omitted, so an untouched attachment is still sent as an empty
     * string whereas an unset staffId is dropped. Setting an attachment to null switches it to
     * being omitted.
     */
    private String certificatesMirror = "";
    private String degreeCertificate = "";
    private String educationCertificate = "";
    private String idCardBack = "";
    private String idCardPositive = "";
    private String quitCertificate = "";
    private String staffId;

    public String getCertificatesMirror() {
        return certificatesMirror;
    }

    public void setCertificatesMirror(String certificatesMirror) {
        this.certificatesMirror = certificatesMirror;
    }

    public String getDegreeCertificate() {
        return degreeCertificate;
    }

    public void setDegreeCertificate(String degreeCertificate) {
        this.degreeCertificate = degreeCertificate;
    }

    public String getEducationCertificate() {
        return educationCertificate;
    }

    public void setEducationCertificate(String educationCertificate) {
        this.educationCertificate = educationCertificate;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public String getIdCardPositive() {
        return idCardPositive;
    }

    public void setIdCardPositive(String idCardPositive) {
        this.idCardPositive = idCardPositive;
    }

    public String getQuitCertificate() {
        return quitCertificate;
    }

    public void setQuitCertificate(String quitCertificate) {
        this.quitCertificate = quitCertificate;
    }

    public String getStaffId() {
        return staffId;
    }

    /**
     * staffId is the only field without a default, and it stays null until set here.
     */
    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
