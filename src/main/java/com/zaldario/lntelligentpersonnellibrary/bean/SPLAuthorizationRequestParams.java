/*
 * Holds a staffId and a bpId as public strings, both supplied to the only constructor.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLAuthorizationRequestParams extends BaseJsonEntity {
    public String staffId;
    public String bpId;

    public SPLAuthorizationRequestParams(String staffId, String bpId) {
        this.staffId = staffId;
        this.bpId = bpId;
    }
}
