package com.zaldario.paystub.ui.secret

import android.os.Bundle
import android.text.TextUtils
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdThemeActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.base.BaseActivity
import com.zaldario.paystub.databinding.ActivitySecretBinding
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.routerParam.RouterParamsPaystubHome

class SecretActivity : BaseActivity<JvtdViewModel, ActivitySecretBinding>() {

    /**
     * Static values shared across the app, overwritten on every onCreate of this screen.
     */
    companion object {
        var PARAMS_PAYSTUB_BPID: String? = null
        var PARAMS_PAYSTUB_BPNAME: String? = null
        var defaultTime: Int? = null
    }

    @JvmField
    var toast = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Router params take priority. The logged-in user's bpId is the fallback.
        val p = intent.extras?.getSerializable("RouterParamsPaystubHome") as RouterParamsPaystubHome?

        PARAMS_PAYSTUB_BPID = if (p?.bpId != null) p.bpId.toString()
        else DataBus.with<DataBusLoginUserInfo>("DataBusLoginUserInfo").value?.bpId.toString()

        // Must run after PARAMS_PAYSTUB_BPID is set, because getOtherBpName matches list entries
        // against it.
        PARAMS_PAYSTUB_BPNAME = if (p?.bpName != null) p.bpName.toString() else getOtherBpName()

        defaultSetTime(p?.time)

        // Shown only when a non-empty toast was supplied.
        if (!TextUtils.isEmpty(toast)) {
            ToastHelper.show(toast)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarTextDark(false)
    }

    /**
     * Reads the first four characters as an int, e.g. "202305" gives 2023. Null, short or
     * non-numeric input leaves defaultTime unchanged.
     */
    private fun defaultSetTime(str: String?) {
        if (str != null) {
            if (str.length >= 4) {
                try {
                    val s = str.substring(0, 4)
                    defaultTime = s.toInt()
                } catch (_: Exception) {

                }
            }
        }
    }

    /**
     * Uses the user's own bpName first, then the list entry whose bpId matches, else "".
     */
    private fun getOtherBpName(): String {
        val userInfo = DataBus.with<DataBusLoginUserInfo>("DataBusLoginUserInfo").value
        if (userInfo?.bpName != null) return userInfo.bpName.toString()

        userInfo?.userBpList?.apply {
            this.forEach {
                if (it.bpId.toString() == PARAMS_PAYSTUB_BPID) {
                    return it.bpName.toString()
                }
            }
        }
        return ""
    }
}
