/*
 * Resolves the bpId and bpName from the router parameters or, failing that, from the logged-in
 * user info on the data bus, and a default time from the time parameter. These are stored in
 * companion fields shared across instances. It then builds the navigation graph in code, starting
 * at SecretFragment, and shows any toast text delivered in the launch extras.
 */
package com.zaldario.paystub.ui.secret

import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdThemeActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.R
import com.zaldario.paystub.base.BaseActivity
import com.zaldario.paystub.databinding.ActivitySecretBinding
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.routerParam.RouterParamsPaystubHome
import com.zaldario.paystub.ui.safecode.SafeCodeSetFragment
import com.zaldario.paystub.ui.sms.SmsFragment

class SecretActivity : BaseActivity<JvtdViewModel, ActivitySecretBinding>() {

    companion object {
        /**
         * These fields are static. The id and name are overwritten on every onCreate, but
         * defaultTime changes only when the time parameter parses.
         */
        var PARAMS_PAYSTUB_BPID: String? = null
        var PARAMS_PAYSTUB_BPNAME: String? = null
        var defaultTime: Int? = null
    }

    @JvmField
    var toast = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val routerParams = intent.extras?.getSerializable("RouterParamsPaystubHome") as RouterParamsPaystubHome?

        PARAMS_PAYSTUB_BPID = if (routerParams?.bpId != null) routerParams.bpId.toString()
        else DataBus.with<DataBusLoginUserInfo>("DataBusLoginUserInfo").value?.bpId.toString()

        // This runs after the id is set because getOtherBpName matches the user's list against
        // PARAMS_PAYSTUB_BPID.
        PARAMS_PAYSTUB_BPNAME = if (routerParams?.bpName != null) routerParams.bpName.toString() else getOtherBpName()

        defaultSetTime(routerParams?.time)

        // The steps (nav_graph): the view password, the SMS check, setting a safe code, and back.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = navHost.navController
        navController.graph = navController.createGraph(R.id.nav_graph, R.id.secretFragment) {
            fragment<SecretFragment>(R.id.secretFragment) {
                action(R.id.action_secretFragment_to_smsFragment) {
                    destinationId = R.id.smsFragment
                }
            }
            fragment<SmsFragment>(R.id.smsFragment) {
                action(R.id.action_smsFragment_to_safeCodeSetFragment) {
                    destinationId = R.id.safeCodeSetFragment
                }
            }
            fragment<SafeCodeSetFragment>(R.id.safeCodeSetFragment) {
                action(R.id.action_safeCodeSetFragment_to_secretFragment) {
                    destinationId = R.id.secretFragment
                }
            }
        }

        // toast starts empty and is filled from the "toast" extra by
        // SecretActivity$$ARouter$$Autowired; an empty value shows nothing.
        if (!TextUtils.isEmpty(toast)) {
            ToastHelper.show(toast)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarTextDark(false)
    }

    /**
     * Parses the first four characters as an Int, so "123456" gives 1234. A null or shorter
     * string, or non-digits such as "12a4", leaves defaultTime as it was.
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
     * Prefers the user's own bpName, then the name of the userBpList entry whose bpId string
     * equals PARAMS_PAYSTUB_BPID, and returns an empty string when neither exists.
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
