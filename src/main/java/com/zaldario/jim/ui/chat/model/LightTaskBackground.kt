/*
 * Sets a view's background to the shared neutral N300 color resource.
 */
package com.zaldario.jim.ui.chat.model

import android.view.View
import com.zaldario.common.JvtdRes
import com.zaldario.resource.R

internal fun applyLightTaskBackground(view: View) {
    view.setBackgroundColor(JvtdRes.getColor(R.color.color_neutral_N300))
}
