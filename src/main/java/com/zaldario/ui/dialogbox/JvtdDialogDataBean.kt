/*
 * Holds every dialog setting as a Serializable bean so it can be put into a fragment arguments
 * bundle.
 */
package com.zaldario.ui.dialogbox

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.io.Serializable

class JvtdDialogDataBean : Serializable {
    var isDarkStyle = false //false浅色模式，true深色模式

    /**
     * -1 is the no-image value that JvtdDialog checks to hide its image view.
     */
    @DrawableRes
    var image = -1
    var title: String? = null //对话框title
    var message: String? = null //对话框message

    var btnTxtTitle: String? = "确定" //对话框确定按钮文字
    @ColorRes
    var btnTxtColor = com.zaldario.resource.R.color.color_main //对话框确定按钮文字颜色

    var btnCancelTitle: String? = "取消" //对话框取消按钮文字
    @ColorRes
    var btnCancelColor = com.zaldario.resource.R.color.color_text_h1 //对话框取消按钮文字颜色

    var editText: String? = "" //输入框默认文字
}
