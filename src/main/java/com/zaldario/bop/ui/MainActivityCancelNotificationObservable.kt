/*
 * Builds an observer that removes the notification whose id is the event's hashCode, and it
 * ignores null events.
 */
package com.zaldario.bop.ui

import androidx.lifecycle.Observer
import com.zaldario.bop.push.PushUtils
import com.zaldario.resource.buskey.DataBusCancelNotification

val MainActivityCancelNotificationObservable: () -> Observer<DataBusCancelNotification?> = {
    Observer { t ->
        t?.let {
            PushUtils.deleteMessageNotification(it.hashCode())
        }
    }
}
