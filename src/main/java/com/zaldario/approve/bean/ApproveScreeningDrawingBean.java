/*
 * Selectable filter entry pairing a label with a selection flag, keyed either by an int status or
 * by a processId string.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class ApproveScreeningDrawingBean extends BaseJsonEntity {
    public String approveName;
    public boolean isSelected;
    public int status;
    public String processId;    //模板id

    /**
     * Status-keyed entry; processId stays null.
     */
    public ApproveScreeningDrawingBean(String approveName, boolean isSelected,int status) {
        this.approveName = approveName;
        this.isSelected = isSelected;
        this.status = status;
    }


    /**
     * ProcessId-keyed entry; status stays 0.
     */
    public ApproveScreeningDrawingBean(String approveName, boolean isSelected,String processId) {
        this.approveName = approveName;
        this.isSelected = isSelected;
        this.processId = processId;
    }
}
