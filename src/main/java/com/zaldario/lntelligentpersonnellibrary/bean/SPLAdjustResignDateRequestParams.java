/*
 * Holds a staff id and a quit date as public strings, both set by the only constructor.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLAdjustResignDateRequestParams extends BaseJsonEntity {
    public String staffId;
    public String quitDate;

    public SPLAdjustResignDateRequestParams(String staffId, String quitDate) {
        this.staffId = staffId;
        this.quitDate = quitDate;
    }
}
