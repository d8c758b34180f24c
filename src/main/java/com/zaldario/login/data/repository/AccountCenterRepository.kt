/*
 * Wraps account-centre API calls as cold flows. Each function builds its request body and emits
 * the service's single response only when collected, so nothing is sent until a collector
 * subscribes, and each collection sends a new request.
 */
package com.zaldario.login.data.repository

import com.zaldario.common.net.Net
import com.zaldario.common.net.RootBean
import com.zaldario.login.data.UserLocal
import com.zaldario.login.data.api.ApiMain
import com.zaldario.login.data.api.request.BaseRequestParams
import com.zaldario.login.data.api.request.CheckSoftPwdParams
import com.zaldario.login.data.api.request.MobileParams
import com.zaldario.login.data.api.request.RequestData
import com.zaldario.login.data.api.request.RequestLoginSms
import com.zaldario.login.data.api.request.SetSoftPwdParams
import kotlinx.coroutines.flow.flow

class AccountCenterRepository {
  /**
   * Emits the raw response without parse(), unlike the three methods below. The request carries
   * only a default BaseRequestParams.
   */
  fun isSecurityCode() = flow {
    val main = Net.of(ApiMain::class.java)
    val params = BaseRequestParams()
    emit(main.isSecurityCode(params))
  }

  fun writtenOffUser() = flow {
    val main = Net.of(ApiMain::class.java)
    // Reads the current value of UserLocal.user when the flow is collected, not when
    // writtenOffUser is called.
    val user = UserLocal.user.value
    val data = RequestData(MobileParams(user?.mobile.toString()))
    emit(main.writtenOffUser(data))
  }


  fun modifyMobile(mobile: String, code: String) = flow {
    val main = Net.of(ApiMain::class.java)
    val data = RequestData(RequestLoginSms(mobile, code))
    emit(main.modifyMobile(data).parse())
  }

  /**
   * securityCode may be null and is passed unchanged to SetSoftPwdParams along with
   * securityCodeSed.
   */
  fun setOrUpSoftPwd(securityCode: String?, securityCodeSed: String)=flow {
    val main = Net.of(ApiMain::class.java)
    val data = RequestData(SetSoftPwdParams(securityCode, securityCodeSed))
    emit(main.setOrUpSoftPwd(data).parse())
  }

  fun checkSoftPwd(securityCode: String)=flow {
    val main=Net.of(ApiMain::class.java)
    val data = RequestData(CheckSoftPwdParams(securityCode))
    emit(main.checkSoftPwd(data).parse())
  }
}
