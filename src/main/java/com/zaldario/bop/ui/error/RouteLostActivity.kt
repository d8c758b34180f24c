/*
 * Shows the route path that could not be resolved, wrapped in brackets, filled in from the
 * launching intent's "path" extra.
 */
package com.zaldario.bop.ui.error

import com.zaldario.bop.base.BaseActivity
import com.zaldario.bop.databinding.ActivityRouteLostBinding

class RouteLostActivity :
    BaseActivity<RouteLoastViewModel, ActivityRouteLostBinding>() {
    /**
     * ARouter's injector in this package assigns this field directly.
     */
    @JvmField
    var path:String?=null
    override fun onResume() {
        super.onResume()
        // Refreshed on every resume; a null path displays as "[null]".
        binding.textView31.text="[$path]"
    }


}
