/*
 * Holds a list of URL fragments and tests whether a URL contains any of them, plus a separate
 * check for the two app login endpoints. A shared instance is exposed through ins. The init block
 * seeds the list, and add can extend it.
 */
package com.zaldario.common.net

import kotlin.LazyThreadSafetyMode

open class WhiteUrl {
    /**
     * Entries are plain substrings, not patterns or prefixes; their order only decides which entry
     * ends the scan first, never the result.
     */
    private val URLS = mutableListOf<String>()

    fun isWhiteUrl(url: String): Boolean {
        for (item in URLS) {
            if (url.contains(item)) {
                return true
            }
        }
        return false
    }

    /**
     * An empty entry would be a substring of every URL and make isWhiteUrl always true, so it is
     * dropped; duplicates are not checked and are kept. Subclasses may override this, but the init
     * block writes URLS directly and does not go through add.
     */
    open fun add(url: String) {
        if (url.isNotEmpty()) {
            URLS.add(url)
        }
    }

    /**
     * Uses endsWith, not contains, so a URL with a query string or trailing slash after the login
     * path returns false; the example above counts as a login URL only without "?x=1".
     */
    fun isLoginUrl(url: String): Boolean {
        return url.endsWith(passwordLoginApi) || url.endsWith(smsLoginApi)
    }

    companion object {
        /**
         * Created once, under a lock, on first access; instances made with the constructor get
         * their own separate list.
         */
        val ins: WhiteUrl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WhiteUrl()
        }
    }

    /**
     * Runs for every instance, after URLS is initialised, since property initialisers and init
     * blocks execute in declaration order.
     */
    init {
        URLS.add("/jwt")
        URLS.add("/ignore")
        URLS.add("/logservice")
        URLS.add("/admin/auth/login")
        // Because matching is by substring, short entries such as "/file" and "/im/" already cover
        // longer listed paths like "/file/check/checkAlive", so narrowing one can change results
        // for many endpoints.
        URLS.add("/file")
        URLS.add("/bp/auth/")
        URLS.add("/v1/bp/auth")
        URLS.add("/bp/login")
        // Has no leading slash, so it matches that text anywhere in the URL.
        URLS.add("swagger-ui.html")
        URLS.add("/data/import/exportSourceData")
        URLS.add("/data/import/downTemplate")
        URLS.add("/bpm/exTaskList")
        URLS.add("/worklog/exWorkLogList")
        URLS.add("/bop3/data/import/exportSourceData")
        URLS.add("/bop3/data/import/downTemplate")
        URLS.add("/crm/clue/downloadExcel")
        URLS.add("/crm/clue/exportErrorClue")
        URLS.add("/weixin")
        URLS.add("/bpm/initBpProcess")
        URLS.add("/im/live/notifyUrl")
        URLS.add("/visit/v2/app/save")
        URLS.add("/visit/v2/app/getPreviousData")
        URLS.add("/visit/handle/save")
        URLS.add("/operate/login")
        URLS.add("/operate/registerBp")
        URLS.add("/operate/getBpByName")
        URLS.add("/crm/finance/execute")
        URLS.add("/crm/finance/addRobotInfo")
        URLS.add("/form/exportOrderFoodList")
        URLS.add("/userPlatform/")

        URLS.add("/log/addWebLogSysActivity")
        URLS.add("/log/addAppLogSysActivity")

        URLS.add("/operate/comm/callback/callbackWangTel")
        URLS.add("/operate/cmcc/auth")
        URLS.add("/operate/cmcc/member")
        URLS.add("/operate/cmcc/companies")


        URLS.add("/operate/comm/callback/callBothEndsTel")

        URLS.add("/operate/comm/callback/refreshOrderStatus")
        URLS.add("/im/")

        URLS.add("/check/checkAlive")
        URLS.add("/segment/get/")
        URLS.add("/snowflake/get/")
        URLS.add("/visit/check/checkAlive")

        URLS.add("/file/check/checkAlive")
        URLS.add("/meeting/check/checkAlive")
        URLS.add("/bpm/check/checkAlive")
        URLS.add("/hr/check/checkAlive")
        URLS.add("/news/check/checkAlive")
        URLS.add("/crm/check/checkAlive")
        URLS.add("/bop3/bpm/check/checkAlive")

        URLS.add("/druid/")

        URLS.add("/internalControl")

        URLS.add("/v1/3rd/file")
        URLS.add("/marketRegister/registerUser")
        URLS.add("/crm/internalControlCrm")

        URLS.add("/v2/bp/login")
        URLS.add("/operate/bpInfoByBpId")
        URLS.add("/operate/saveBpOperateConfigInfo")
        URLS.add("/marketing/getEncryptInfo")
        URLS.add("/bp/bankBroker/receivePaymentAuthorization")
        URLS.add("/contact/checkInviteCode")
        URLS.add("/contact/submitOutContacts")
        URLS.add("/v3/bp/login")

        URLS.add("/crm/customer/downloadExcel")
        URLS.add("/operate/applicationOrder/payNotify")

        URLS.add("/operate/user/getAccountStatusByMobile")
        URLS.add("/operate/user/reset/mobile")

        URLS.add("/onlineupgradenotice/getInfo")

        URLS.add("/bp/entity/auth/getDeptsByStaffIdForHr")
        URLS.add("/bp/info/getBpInfo")
        URLS.add("/bp/user/getUserInfo")
        URLS.add("/bp/entity/auth/getStaffsByIdsForHr")

        URLS.add("/crm/scrm/event/callback/bizUrl")
        URLS.add("/crm/scrm/event/callback/dataUrl/")
        URLS.add("/crm/scrm/event/callback/command")
        URLS.add("/crm/scrm/auth/corp/redirect")


        URLS.add("/bp/staff/getRoleListByStaffById")
        URLS.add("/bp/user/getStaffListByStaffIds")
        URLS.add("/bp/dept/queryLowerStaffIdsByStaffId")
        URLS.add("/bp/entity/auth/getDeptsByStaffId")
        URLS.add("/bp/dept/queryLowerLevelsOfStaffByDeptIds")
        URLS.add("/bp/staff/getAllStaffIds")
        URLS.add("/zhcky/getSupplierName")
        URLS.add("/bp/role/getRoleList")
        URLS.add("/bp/dept/getDeptList")
        URLS.add("/bp/staff/getStaffList")
        URLS.add("/bp/staff/getUserInfo")
        URLS.add("/bp/staff/getUserByRole")
        URLS.add("/bp/info/getBpList")
        URLS.add("/bp/dept/getDeptTree")
        URLS.add("/bp/info/selectByUserId")
        URLS.add("/crm/scrm/app/user/login")
        URLS.add("/crm/scrm/app/radar/open")
        URLS.add("/crm/scrm/app/radar/shutdown")
        URLS.add("/crm/scrm/app/wx/accredit/user")
        URLS.add("/crm/scrm/app/wx/callback")
        URLS.add("/crm/scrm/app/wx/do")
        URLS.add("/crm/scrm/app/wx/sign")
        URLS.add("/crm/scrm/app/material/channel/code/get")
        URLS.add("/crm/scrm/app/material/get")
        URLS.add("/crm/scrm/customerUserTag/sys/add")
        URLS.add("/crm/call/pay/callNotify")
        URLS.add("/crm/call/desk/callback")
        URLS.add("/crm/call/desktop/ivr/ivrCallNotify")
        URLS.add("/crm/call/desktop/ivr/getCallIvrTel")
        URLS.add("/crm/call/desk/axbCallback")
        URLS.add("/crm/call/desktop/ivr/ivrBalance")
    }

}
