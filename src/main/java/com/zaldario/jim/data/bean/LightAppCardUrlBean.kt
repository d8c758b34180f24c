/*
 * A plain class whose only non-null field is defineTitle, so every caller must supply it.
 */
package com.zaldario.jim.data.bean

class LightAppCardUrlBean(val formDefineId: String?, val bizRecordId: String?, val version: Int?, val defineTitle: String, val operability: Boolean?)
