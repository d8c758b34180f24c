/*
 * Deletes the character before the cursor when the integer part reaches seven digits or the
 * fraction exceeds two digits; for example, in "12.345" the fraction length is 6-2-1=3.
 */
package com.zaldario.redenvelope.view

import android.text.Editable
import android.widget.EditText

object MoneyTextInputUtils {
    /**
     * @param edt 输入框当前的内容
     */
    fun checkInput(edt: Editable?, editText: EditText, max: Int) {
        val text = edt.toString()
        val posDot = text.indexOf(".")
        val index = editText.selectionStart
        if (posDot < 0) {
            return
        }
        //小数点前已有7位及以上时，删除刚输入的字符
        if (posDot >= 7) {
            edt?.delete(index - 1, index)
            return
        }
        //小数最多保留两位
        if (text.length - posDot - 1 > 2) {
            edt?.delete(index - 1, index)
        }
    }

}
