/*
 * Copies launch extras into SignOutsideSaveActivity's public fields. Each string key keeps the
 * field's current value when the key is missing or the intent has no extras. checkType uses
 * getIntExtra with the same fallback.
 */
package com.zaldario.app.sign.outside.ui.save

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `SignOutsideSaveActivity$$ARouter$$Autowired` : ISyringe {
    //序列化工具，用于传输非基本类型，可以通过 withObject() 传输
    private var serializationService: SerializationService? = null
    /**
     * The target must be a SignOutsideSaveActivity, or the cast throws ClassCastException.
     */
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SignOutsideSaveActivity
        // The keys match the field names exactly. Renaming a field or a sender's key silently
        // leaves the field at its default.
        substitute.recordId = substitute.intent.extras?.getString("recordId", substitute.recordId) ?: substitute.recordId
        substitute.visitObject = substitute.intent.extras?.getString("visitObject", substitute.visitObject) ?: substitute.visitObject
        substitute.checkAddressDetail = substitute.intent.extras?.getString("checkAddressDetail", substitute.checkAddressDetail) ?: substitute.checkAddressDetail
        substitute.geographic = substitute.intent.extras?.getString("geographic", substitute.geographic) ?: substitute.geographic
        substitute.checkAddress = substitute.intent.extras?.getString("checkAddress", substitute.checkAddress) ?: substitute.checkAddress
        substitute.company = substitute.intent.extras?.getString("company", substitute.company) ?: substitute.company
        substitute.remark = substitute.intent.extras?.getString("remark", substitute.remark) ?: substitute.remark
        substitute.checkType = substitute.intent.getIntExtra("checkType", substitute.checkType)

    }
}
