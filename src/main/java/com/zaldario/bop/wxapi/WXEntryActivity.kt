/*
 * Subclasses Umeng's WXCallbackActivity unchanged, so all callback handling comes from that base
 * class.
 */
package com.zaldario.bop.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity: WXCallbackActivity() {
}
