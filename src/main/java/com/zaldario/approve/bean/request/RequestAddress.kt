/*
 * Carries a bpId and keywords; a plain class, so equals compares references, not fields.
 */
package com.zaldario.approve.bean.request

class RequestAddress(var bpId: String?,
                     var keywords: String?)
