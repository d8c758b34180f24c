/*
 * Builds a request from a record id and a new join date, both set once by the constructor and then
 * left as public fields.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

/**
 * 变更入职日期接口
 */

public class SPLUpdateOnboardDateRequestParams extends BaseJsonEntity {

    public String id;
    public String join_date;

    public SPLUpdateOnboardDateRequestParams(String id, String join_date) {
        this.id = id;
        this.join_date = join_date;
    }
}
