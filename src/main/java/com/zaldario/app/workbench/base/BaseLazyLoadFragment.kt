package com.zaldario.app.workbench.base

import androidx.fragment.app.Fragment

/**
 * Base of the workbench fragments: resume/pause callbacks that tell the first resume, when the page
 * is first shown, apart from later ones.
 */
abstract class BaseLazyLoadFragment : Fragment() {

    private var isFirstResume = true

    override fun onResume() {
        super.onResume()
        onFragmentResume(isFirstResume)
        isFirstResume = false
    }

    override fun onPause() {
        super.onPause()
        onFragmentPause()
    }

    /**
     * Called on every resume; firstResume is true only for the first one.
     */
    open fun onFragmentResume(firstResume: Boolean) {}

    open fun onFragmentPause() {}
}
