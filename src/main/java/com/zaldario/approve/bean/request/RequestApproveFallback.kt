/*
 * Gathers nullable ids, an approve opinion, fallback type and node, and a hang-up flag into one
 * request.
 */
package com.zaldario.approve.bean.request

/**
 * hangUp defaults to false when the argument is omitted, but its type is nullable, so a caller can
 * still pass null explicitly.
 */
data class RequestApproveFallback(var bpId: String?,
                                  var staffId: String?,
                                  var taskId: String?,
                                  var instId: String?,
                                  var approveOpinion: String?,
                                  var fallbackType: String?,
                                  var fallbackNodeId: String?,
                                  var hangUp: Boolean? = false)
