/*
 * A request body whose public userId starts as an empty string and is assigned directly by
 * callers.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLTaskCountRequestParams extends BaseJsonEntity {

    public String userId ="" ;
    public SPLTaskCountRequestParams(){
    }
}
