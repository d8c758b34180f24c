/*
 * Shows and closes a JvtdLoading dialog in the child fragment manager under a tag that defaults to
 * the concrete class's simple name. A close therefore needs the same tag as the matching show.
 */
package com.zaldario.app.cloud.disk.base

import androidx.fragment.app.Fragment
import com.zaldario.ui.dialogbox.JvtdLoading

abstract class BaseFragment : Fragment() {

    @JvmOverloads
    fun showLoading(tag: String = javaClass.simpleName) {
        JvtdLoading().show(childFragmentManager, tag)
    }

    @JvmOverloads
    fun closeLoading(tag: String = javaClass.simpleName) {
        // Does nothing when no fragment has the tag, or when the fragment found is not a visible
        // JvtdLoading.
        childFragmentManager.findFragmentByTag(tag)?.let { loadingFragment ->
            if (loadingFragment is JvtdLoading && loadingFragment.isVisible) {
                loadingFragment.dismiss()
            }
        }
    }

}
