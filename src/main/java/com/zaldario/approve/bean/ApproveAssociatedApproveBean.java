/*
 * Read-only record of an instance id, an originator name and a name, set only through the
 * constructor since there are no setters.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class ApproveAssociatedApproveBean extends BaseJsonEntity {
    private String originatorName;
    private String name;
    private String instId;

    /**
     * The argument order is instId, originatorName, name, which differs from the order the fields
     * are declared in.
     */
    public ApproveAssociatedApproveBean(String instId, String originatorName, String name) {
        this.instId = instId;
        this.originatorName = originatorName;
        this.name = name;
    }

    public String getInstId() {
        return instId;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public String getName() {
        return name;
    }
}
