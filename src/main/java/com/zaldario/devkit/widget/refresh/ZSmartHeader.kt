package com.zaldario.devkit.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * The app's pull-to-refresh header: the classic arrow and text, without the last-update line.
 */
class ZSmartHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsHeader(context, attrs) {

    init {
        setEnableLastTime(false)
        setTextSizeTitle(13f)
    }
}
