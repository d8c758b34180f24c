/*
 * Holds one digest item as a mutable, nullable id, name and value.
 */
package com.zaldario.approve.bean

data class ApproveDigestItemBean(var itemId: String?, var itemName: String?, var itemValue:String?)
