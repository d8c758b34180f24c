/*
 * Wraps a single mutable bpId value as a request parameter object.
 */
package com.zaldario.address.data.entity.parmas

class BpIdParams(var bpId: String)
