/*
 * Holds an id, an int cancel_type and cancel_remarks as public fields; the constructor takes the
 * type before the remarks, unlike the field order.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLCancelEmploymentRequestParams extends BaseJsonEntity {
    public String id;
    public String cancel_remarks;
    public int cancel_type;

    public SPLCancelEmploymentRequestParams(String id, int cancel_type, String cancel_remarks) {
        this.id = id;
        this.cancel_type = cancel_type;
        this.cancel_remarks = cancel_remarks;
    }
}
