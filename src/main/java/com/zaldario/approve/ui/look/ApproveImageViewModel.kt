/*
 * Empty view model that gives the image preview activity its generic type.
 */
package com.zaldario.approve.ui.look

import com.zaldario.devkit.base.JvtdViewModel

open class ApproveImageViewModel : JvtdViewModel() {

}
