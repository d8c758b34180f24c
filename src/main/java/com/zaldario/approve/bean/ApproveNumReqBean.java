/*
 * Flat request body of bpId, staffId and a keywords string.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class ApproveNumReqBean extends BaseJsonEntity {
    public String bpId;
    public String staffId;
    public String keywords;
}
