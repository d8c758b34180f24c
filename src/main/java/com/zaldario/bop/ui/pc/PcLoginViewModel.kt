/*
 * Keeps the codeUid from the launching extras and sends it to the server in one background
 * request, reporting the spinner state through loading, the reply through scanLoginResult and any
 * exception message through toastShow. init must run before scanLogin, or the request uses
 * whatever codeUid holds.
 */
package com.zaldario.bop.ui.pc

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.bop.data.api.ApiMain
import com.zaldario.bop.data.api.request.RequestScanLogin
import com.zaldario.common.net.Net
import com.zaldario.common.net.WhiteUrl
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.data.api.request.RequestData
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PcLoginViewModel : JvtdViewModel() {

    val scanLoginResult: MutableLiveData<Result<Any>> by lazy {
        MutableLiveData()
    }

    private var codeUid: String? = ""

    fun init(bundle: Bundle?) {
        // A null bundle or a missing key sets codeUid to null, and toString on that sends the text
        // null.
        codeUid = bundle?.getString("codeUid")
    }

    fun scanLogin() {
        // This is set directly because scanLogin is called on the main thread, but the coroutine
        // below runs on Dispatchers.IO and must use postValue.
        loading.value = true
         viewModelScope.launch(Dispatchers.IO) {
             try {
                 WhiteUrl.ins.add("bp2/v2/bp/staff/authorize")
                 val netScanLogin = Net.of(ApiMain::class.java)
                     .netScanLogin(RequestData(RequestScanLogin(codeUid.toString())))

                    val menu: Any? = netScanLogin.parse()
                  loading.postValue(false)
                 // Success carries menu.toString(), so a null parse result still arrives as the
                 // string null rather than as a failure.
                 scanLoginResult.postValue(Result.success(menu.toString()))
             }catch (e: Exception){

                 // On failure scanLoginResult is never posted, so the screen stays open and only
                 // the message and spinner update.
                 toastShow.postValue(e.message)
                 loading.postValue(false)
             }

        }
    }
}
