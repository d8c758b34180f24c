package com.zaldario.jim.base.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * The load-more footer of the IM lists: the classic text footer.
 */
class ZSmartFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ClassicsFooter(context, attrs)
