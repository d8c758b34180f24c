/*
 * A request body with two public String fields, bpid and staff_id, both set by the only
 * constructor; there is no no-argument constructor.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLSendRequestParams extends BaseJsonEntity {

    public String bpid;

    public String staff_id;
    public SPLSendRequestParams(String bpid,String staff_id){
        this.bpid = bpid;
        this.staff_id = staff_id;
    }
}
