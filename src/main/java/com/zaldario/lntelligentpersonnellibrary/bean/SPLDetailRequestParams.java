/*
 * Holds one bpid_user_id string, set by the constructor and changeable through its setter.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLDetailRequestParams extends BaseJsonEntity {
    private String bpid_user_id;

    /**
     * No null check, so a null id is stored as is.
     */
    public SPLDetailRequestParams(String bpid_user_id) {
        this.bpid_user_id = bpid_user_id;
    }

    public String getBpid_user_id() {
        return bpid_user_id;
    }

    public void setBpid_user_id(String bpid_user_id) {
        this.bpid_user_id = bpid_user_id;
    }

}
