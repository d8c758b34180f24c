/*
 * The action behind a share entry; ShareDialog.clickItem maps each one to its handling.
 */
package com.zaldario.share.data

enum class ShareType {
    WECHAT,
    WECHAT_FRIEND,
    SINA,
    DINGDING,
    RMW_OA,
    COPY_URL,
    OPEN_BROWSER,
    REFRESH
}
