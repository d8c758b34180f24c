/*
 * Ignores the result string and always posts the same fixed success toast.
 */
package com.zaldario.jim.ui.admin

class SetAtAllResultHandler(private val viewModel: AdminViewModel) :
   (String) -> Unit {
   override fun invoke(result: String) {
      viewModel.toastShow.postValue("设置成功")
   }

}
