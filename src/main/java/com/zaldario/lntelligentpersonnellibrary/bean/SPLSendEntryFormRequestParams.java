/*
 * Carries one id as a request body; the constructor sets the public field, which callers may still
 * change later.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLSendEntryFormRequestParams extends BaseJsonEntity {

    public String id;

    public SPLSendEntryFormRequestParams(String id) {
        this.id = id;
    }
}
