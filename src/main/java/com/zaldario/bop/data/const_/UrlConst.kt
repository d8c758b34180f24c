/*
 * Fixed web page addresses the app opens, all on one host; both agreement pages ask for the zh-CN
 * language.
 */
package com.zaldario.bop.data.const_

object UrlConst {


    // 隐私协议
    const val PRIVATE_URL = "https://portal.example/h5static/page/privacyAgreement.html?lang=zh-CN"

    // 账号协议
    const val ACCOUNT_AGREEMENT_URL = "https://portal.example/h5static/page/account_agreement.html?lang=zh-CN"

    // 云盘
    const val CLOUD_DISK_URL = "https://portal.example/clouddisk-h5/"


    // 汇报
    const val REPORT_URL = "https://portal.example/report-h5/"
}
