/*
 * Fills the activity's routed fields from its launch intent when ARouter injects it.
 */
package com.zaldario.app.attendance.ui.clock.photo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.attendance.data.bean.ConfigInfoBean

// 作用在对象的注入服务
class `ClockPhotographActivity$$ARouter$$Autowired` : ISyringe {

    // 声明序列化服务
    private var serializationService: SerializationService? = null
    /**
     * Reads the serialized bean and the photoPath and position extras; a missing photoPath or
     * position keeps the field's current value, so position stays -1 unless it is provided.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ClockPhotographActivity
        substitute.bean = substitute.intent.getSerializableExtra("bean") as ConfigInfoBean?
        substitute.photoPath = substitute.intent.extras?.getString("photoPath", substitute.photoPath) ?: substitute.photoPath
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
