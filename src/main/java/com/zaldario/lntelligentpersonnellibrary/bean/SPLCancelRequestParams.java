/*
 * Holds one public staffId string, set by the only constructor.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLCancelRequestParams extends BaseJsonEntity {
    public String staffId;

    public SPLCancelRequestParams(String staffId) {
        this.staffId = staffId;
    }
}
