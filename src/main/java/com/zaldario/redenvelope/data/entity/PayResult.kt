package com.zaldario.redenvelope.data.entity

/**
 *DES: 支付宝支付结果 (the map PayTask.payV2 answers)
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}
