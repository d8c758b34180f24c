package com.zaldario.devkit.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * The app's load-more footer: the classic one with smaller text.
 */
class ZSmartFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsFooter(context, attrs) {

    init {
        setTextSizeTitle(13f)
    }
}
