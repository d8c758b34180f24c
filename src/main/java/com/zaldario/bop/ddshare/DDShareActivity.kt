/*
 * Reuses the library's DingCallBack as-is, adding no members of its own.
 */
package com.zaldario.bop.ddshare

import com.umeng.socialize.media.DingCallBack

class DDShareActivity: DingCallBack()
