/*
 * Holds one public processType string, null until assigned.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLApproveGetProcessIdRequestParams extends BaseJsonEntity {
    public String processType;


}
