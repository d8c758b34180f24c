/*
 * Holds a member's fixed id and name, while typeIndex and iconLogo stay mutable after creation.
 */
package com.zaldario.jim.data.pojo

data class MemberSelectPojo(val id:String, val name:String, var typeIndex: Int, var iconLogo: String? = null )
