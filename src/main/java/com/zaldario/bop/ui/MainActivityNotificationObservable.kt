/*
 * Builds an observer that shows a message notification for each non-null event, but only while a
 * user is logged in. Other events are dropped.
 */
package com.zaldario.bop.ui

import androidx.lifecycle.Observer
import com.zaldario.bop.push.PushUtils
import com.zaldario.login.data.UserLocal
import com.zaldario.resource.buskey.DataBusNotification

val MainActivityNotificationObservable: () -> Observer<DataBusNotification?> = {
    Observer { t ->
        t?.let {
            if (UserLocal.isLogin()) {
                PushUtils.createMessageNotification(it)
            }
        }
    }
}
