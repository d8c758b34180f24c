/*
 * Holds one public staff_id string, set by the only constructor.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLMeRequestParams extends BaseJsonEntity {

    public String staff_id;

    public SPLMeRequestParams(String staff_id) {
        this.staff_id = staff_id;
    }


}
