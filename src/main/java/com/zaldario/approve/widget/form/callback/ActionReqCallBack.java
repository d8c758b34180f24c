/*
 * Callback that receives an ApproveActionReqBean from whatever code raises the action.
 */
package com.zaldario.approve.widget.form.callback;

import com.zaldario.approve.bean.ApproveActionReqBean;

public interface ActionReqCallBack {
    void actionCallBack(ApproveActionReqBean actionBean);
}
