/*
 * Wraps a single non-null, mutable loginToken string with no default, so callers must pass one.
 */
package com.zaldario.jim.data.bean

data class CutTokenRes(var loginToken:String)
