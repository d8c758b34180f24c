package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request creating an onboarding.
 */
public class SPLCreateEntryRequestParams extends BaseJsonEntity implements Serializable {
    private String join_date;
    private String position;
    private String position_name;
    private String dept_id;
    private String dept_name;
    private String staff_name;
    private String mobile;
    private String again_staff_id;

    public String getJoin_date() {
        return join_date;
    }

    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAgain_staff_id() {
        return again_staff_id;
    }

    public void setAgain_staff_id(String again_staff_id) {
        this.again_staff_id = again_staff_id;
    }
}
