/*
 * An ARouter degrade service: when a route is lost, onLost opens /base/degrade/error through the
 * green channel, passing the lost path as the "path" extra.
 */
package com.zaldario.bop.base

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter

class DegradeServiceImpl : DegradeService {
    override fun onLost(context: Context?, postcard: Postcard?) {

        ARouter.getInstance()
            .build("/base/degrade/error")
            .withString("path",postcard?.path)
            .greenChannel()
            .navigation(context)
    }

    override fun init(context: Context?) {

    }
}
