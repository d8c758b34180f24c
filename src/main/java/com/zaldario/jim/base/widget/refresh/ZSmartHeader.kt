package com.zaldario.jim.base.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * The pull-down header of the IM lists: the classic arrow and text header.
 */
class ZSmartHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsHeader(context, attrs)
