/*
 * Holds one public staffId, defaulting to an empty string rather than null.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLChatNumParams extends BaseJsonEntity {
    public String staffId = "";
}
