/*
 * Holds one public entryId, defaulting to an empty string rather than null.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLEntryDetailRequestParams extends BaseJsonEntity {
    public String entryId = "";
}
