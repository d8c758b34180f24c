/*
 * Int codes that setStyle and setArrow compare against.
 */
@file:JvmName("JvtdPopupWindowKt")

package com.zaldario.ui.popwin

const val JVTD_POPUP_STYLE_WHITE = 0
const val JVTD_POPUP_STYLE_BLACK = 1

const val ARROW_TYPE_TOP = 0
const val ARROW_TYPE_BOTTOM = 1
