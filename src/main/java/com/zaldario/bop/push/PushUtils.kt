/*
 * Sets up and posts the app's notifications. init stores a Context, configures MobPush click and
 * badge behaviour, creates five high-importance notification channels with their own ring sounds
 * on API 26+, resets the badge, and fetches a push token from the SDK chosen by Build.BRAND into
 * DeviceToken. createMessageNotification then picks a channel from the bean type, builds a tap
 * intent into MainActivity or WebViewActivity, and posts the notification under the hashCode of
 * the bean id. deleteMessageNotification and the Xiaomi/Redmi badge logic in getUnReadCount rely
 * on that same id. The channel, badge, token and notification methods all read the stored context,
 * so init must run first.
 */
package com.zaldario.bop.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.zaldario.bop.OAApplication
import com.zaldario.bop.R
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.utils.AppUtils
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.common.net.ApiException
import com.zaldario.jim.Hchat
import com.zaldario.jim.base.utils.H5Utils
import com.zaldario.jim.base.utils.UserInfoManager
import com.zaldario.jim.ui.reminder.float_.FloatViewManager
import com.zaldario.resource.DeviceToken
import com.zaldario.resource.buskey.DataBusNotification
import com.zaldario.ui.webview.WebViewActivity
import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCallback
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushLocalNotification
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import com.vivo.push.ups.VUpsManager
import com.xiaomi.mipush.sdk.MiPushClient
import java.util.Random

object PushUtils {

    /**
     * Set only by init. Until then it is null, and every `context?.getSystemService(...) as
     * NotificationManager` cast below throws instead of returning.
     */
    private var context: Context? = null
    /**
     * The system keeps these channel ids once created, and a channel's sound and importance cannot
     * be changed afterwards, so changing either means using a new id string here.
     */
    private const val notificationChannelMessage = "bop_oa_message_v2"
    private const val notification_channel_message_title = "聊天消息提醒"

    private const val notificationChannelCall = "bop_oa_call_remind_v2"
    private const val notification_channel_call_title = "通话提醒"
    private const val notificationChannelMeet = "bop_oa_meet_remind_v2"
    private const val notification_channel_meet_title = "会议提醒"
    private const val notificationChannelWork = "bop_oa_work_v2"
    private const val notification_channel_work_title = "通知消息提醒"
    private const val notificationChannelReminder = "bop_oa_reminder_v2"
    private const val notification_channel_reminder_title = "WANG消息"
    /**
     * Shared counter, incremented after each message notification so every
     * PendingIntent.getActivity call gets its own request code. With FLAG_UPDATE_CURRENT, a reused
     * code would overwrite the chatId or URL extras of an earlier notification's intent, because
     * intents that differ only in extras match.
     */
    var requestCode = 0

    fun init(context: Context) {
        // Must be assigned before initChannel, setBadgeCounts and getDeviceToken below, since all
        // of them read it.
        PushUtils.context = context
        // The Honor client is initialised before getDeviceToken, which may ask it for a push token
        // on Honor devices.
        HonorPushClient.getInstance().init(context, true)
        //开启角标
        MobPush.setShowBadge(true)
        MobPush.setClickNotificationToLaunchMainActivity(true)
        setClickNotificationToLaunchMainActivity(true)
        // Channels exist only from API 26. On older versions the channel id passed to
        // NotificationCompat.Builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initChannel()
        }
        // Resets the launcher badge to zero at each init.
        setBadgeCounts(0)
        getDeviceToken()
    }

    @RequiresApi(26)
    private fun initChannel() {
        // Each creator below first checks whether its channel exists, so calling init again leaves
        // existing channels and any user changes to them untouched.
        createMessageNotificationChannel()//创建消息渠道
        createCallNotificationChannel()//创建通话提醒渠道
        createMeetNotificationChannel()//创建会议提醒渠道
        createWorkNotificationChannel()//创建通知提醒渠道
        createReminderNotificationChannel()//创建WANG消息渠道
    }

    //WANG消息通知渠道
    @RequiresApi(26)
    private fun createReminderNotificationChannel() {
        val notificationManager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = notificationManager.getNotificationChannel(notificationChannelReminder)
        // getNotificationChannel returns null only when this id has not been created yet, so the
        // sound and importance are applied once, on first creation.
        if (notificationChannel == null) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(notificationChannelReminder, notification_channel_reminder_title, importance)
            channel.setSound(Uri.parse("android.resource://${context?.applicationInfo?.packageName}/raw/reminder_ring"), null)
            notificationManager.createNotificationChannel(channel)
        }
    }

    //通知消息通知渠道
    @RequiresApi(26)
    private fun createWorkNotificationChannel() {
        val notificationManager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = notificationManager.getNotificationChannel(notificationChannelWork)
        if (notificationChannel == null) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(notificationChannelWork, notification_channel_work_title, importance)
            channel.setSound(Uri.parse("android.resource://${context?.applicationInfo?.packageName}/raw/work_notification_ring"), null)
            notificationManager.createNotificationChannel(channel)
        }
    }

    //会议提醒通知渠道
    @RequiresApi(26)
    private fun createMeetNotificationChannel() {
        val notificationManager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = notificationManager.getNotificationChannel(notificationChannelMeet)
        if (notificationChannel == null) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(notificationChannelMeet, notification_channel_meet_title, importance)
            // The meeting and call channels share the same call_ring sound but stay separate
            // channels, so users can mute them independently.
            channel.setSound(Uri.parse("android.resource://${context?.applicationInfo?.packageName}/raw/call_ring"), null)
            notificationManager.createNotificationChannel(channel)
        }
    }

    //通话提醒通知渠道
    @RequiresApi(26)
    private fun createCallNotificationChannel() {
        val notificationManager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = notificationManager.getNotificationChannel(notificationChannelCall)
        if (notificationChannel == null) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(notificationChannelCall, notification_channel_call_title, importance)
            channel.setSound(Uri.parse("android.resource://${context?.applicationInfo?.packageName}/raw/call_ring"), null)
            notificationManager.createNotificationChannel(channel)
        }
    }

    //消息通知渠道
    @RequiresApi(26)
    private fun createMessageNotificationChannel() {
        val notificationManager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = notificationManager.getNotificationChannel(notificationChannelMessage)
        if (notificationChannel == null) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(notificationChannelMessage, notification_channel_message_title, importance)
            channel.setSound(Uri.parse("android.resource://${context?.applicationInfo?.packageName}/raw/message_ring"), null)
            notificationManager.createNotificationChannel(channel)
        }
    }

    //获取注册id
    fun getRegistrationId(callback: MobPushCallback<String>) {
        // The registration id arrives asynchronously through the callback, not as a return value.
        MobPush.getRegistrationId(callback)
    }

    //设置别名
    fun setAlias(alias: String) {
        MobPush.setAlias(alias)
    }
    //自定义消息接收监听
    fun addPushReceiver(){
        // This listener only logs custom pass-through messages, notification clicks and alias
        // results. Notification arrival and tag callbacks are left empty.
        MobPush.addPushReceiver(object: MobPushReceiver {
            override fun onCustomMessageReceive(context: Context?, message: MobPushCustomMessage?) {
                ZLog.d("自定义透传-----------------${message?.content}")
            }

            override fun onNotifyMessageOpenedReceive(context: Context?, message: MobPushNotifyMessage?) {
                ZLog.d("通知时间被点击-----------------${message?.content}")
            }


            override fun onNotifyMessageReceive(context: Context?, message: MobPushNotifyMessage?) {
            }


            override fun onAliasCallback(context: Context?, alias: String?, operation: Int, errorCode: Int) {
                ZLog.d("onAliasCallback --->>> alias: $alias   code: $operation  errorCode: $errorCode")
            }

            override fun onTagsCallback(context: Context?, tags: Array<out String>?, operation: Int, errorCode: Int) {
            }

        })
    }

    //删除别名
    fun deleteAlias(){
        MobPush.deleteAlias()
    }

    //清空通知栏
    fun clearAllNotification(){
        MobPush.clearAllNotification()
    }

    //角标更新
    fun setBadgeCounts(num: Int) {
        // Vivo devices get the count through a launcher broadcast that names this package, an
        // activity class and the number. Xiaomi/Redmi are skipped because their badge comes from
        // the notification number set in createMessageNotification. All other brands go through
        // MobPush.
        if (AppUtils.isVivo()) {
            val intent = Intent()
            intent.action = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM"
            intent.putExtra("packageName", OAApplication.getInstance().packageName)
            intent.putExtra(
                "className",
                OAApplication.getInstance().packageName + ".ui.ad.AdActivity"
            )
            intent.putExtra("notificationNum", num)
            // Extra intent flag, passed as a raw number, added to the badge broadcast before it is
            // sent.
            intent.addFlags(0x01000000)
            context?.sendBroadcast(intent)
        } else {
            // Lowercasing lets brands such as "Xiaomi" or "Redmi" match the substring checks.
            val brand = Build.BRAND.lowercase()
            if (brand.contains("xiaomi") || brand.contains("redmi")) {
                ZLog.d("PUSH_LOGE --->>> 小米/红米手机，桌面角标交由通知进行处理....")
            }else{
                MobPush.setBadgeCounts(num)
            }
        }

    }

    //获取设备对应的区分id
    private fun getDeviceToken() {
        // The first matching branch wins, so "huawei" is tested before "honor". For example, a
        // device reporting "HONOR" lowercases to "honor", fails the huawei check and reaches the
        // honor branch. Except for the synchronous Xiaomi call, the token reaches
        // DeviceToken.deviceToken later through a callback or thread, so code reading it right
        // after init may still see the previous value.
        val brand = Build.BRAND.lowercase()
        if (brand.contains("huawei")) {//华为手机
            getHuaWeiToken()
        } else if (brand.contains("xiaomi") || brand.contains("redmi")) {//小米/红米手机
            DeviceToken.deviceToken = MiPushClient.getRegId(context)
            ZLog.d("Device_Token:---->小米手机--- ${DeviceToken.deviceToken}")
        } else if (brand.contains("oppo")) {//oppo手机
            // The OPPO SDK is initialised and then asked whether push is supported. If it is not,
            // nothing is registered and DeviceToken keeps its previous value.
            HeytapPushManager.init(context, false)
            if (HeytapPushManager.isSupportPush()) {
                HeytapPushManager.register(context,
                    "YOUR_OPPO_APP_KEY",
                    "YOUR_OPPO_APP_SECRET", object : ICallBackResultService {
                        // Only onRegister is used here, to store the register id. The other
                        // callbacks are empty.
                        override fun onRegister(
                            resultCode: Int,
                            registerId: String?
                        ) {
                            DeviceToken.deviceToken = registerId
                            ZLog.d("Device_Token:---->OPPO手机--- ${DeviceToken.deviceToken}")
                        }

                        override fun onUnRegister(resultCode: Int) {

                        }

                        override fun onGetPushStatus(resultCode: Int, status: Int) {

                        }

                        override fun onSetPushTime(resultCode: Int, pushTime: String?) {

                        }

                        override fun onGetNotificationStatus(resultCode: Int, status: Int) {

                        }
                    })
            }
        } else if (brand.contains("vivo")) {//vivo手机
            VUpsManager.getInstance().registerToken(context,
                "YOUR_VIVO_APP_ID",
                "YOUR_VIVO_APP_KEY",
                "YOUR_VIVO_APP_SECRET") { result ->

                if (result.returnCode == 0) {
                    val token = result.token
                    DeviceToken.deviceToken = token
                } else {
                    ZLog.d("Device_Token:---->VIVO手机--- 注册失败")
                }

            }
            ZLog.d("Device_Token:---->VIVO手机--- ${DeviceToken.deviceToken}")
        } else if (brand.contains("honor")){
            // DeviceToken.isHonorPhone decides between the Honor and Huawei token paths. A failed
            // Honor request sets it to false, so the next getDeviceToken call on the same device
            // takes the getHuaWeiToken branch instead.
            if(DeviceToken.isHonorPhone){//荣耀手机
                HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
                    override fun onSuccess(token: String?) {
                        DeviceToken.deviceToken = token
                        DeviceToken.isHonorPhone = true
                        ZLog.d("Device_Token:---->荣耀手机--- ${DeviceToken.deviceToken}")
                    }

                    override fun onFailure(errorCode: Int, errorMessage: String?) {
                        ZLog.d("Device_Token:---->荣耀手机---FAIL $errorCode")
                        DeviceToken.isHonorPhone = false
                    }

                })
            }else{
                getHuaWeiToken()
            }
        }else {//其它手机
            // Brands not matched above fall back to the MobPush device token.
            MobPush.getDeviceToken { token ->
                ZLog.d("Device_Token:---->MOB_PUSH--- $token")
                DeviceToken.deviceToken = token
            }

        }
    }

    /**
     * 获取华为token
     */
    private fun getHuaWeiToken() {
        // getToken returns the token directly, so it is called on a new Thread to keep that wait
        // off the caller's thread. The result is written to DeviceToken from that thread.
        object : Thread() {
            override fun run() {
                try {
                    val appId = "YOUR_HUAWEI_APP_ID"
                    val token =
                        HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                    DeviceToken.deviceToken = token
                    ZLog.d("Device_Token:---->华为手机--- ${DeviceToken.deviceToken}")
                } catch (e: ApiException) {
                    ZLog.d("Device_Token:---->华为手机--- 获取失败！！！")
                }
            }
        }.start()
    }

    //小米角标更新
    private fun setMiBadgeCounts(mCount: Int) {
        // Builds an empty, minimum-priority notification that carries the count. Reflection then
        // reaches a field named extraNotification and calls its setMessageCount(int). If either is
        // missing, the exception is printed and the notification is still posted.
        val manager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val context: Context = OriginalContext.INSTANCE.context!!
        val notification: Notification = NotificationCompat.Builder(context)
            .setContentTitle("")
            .setContentText("")
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_icon_launcher)
            .setPriority(Notification.PRIORITY_MIN)
            .setNumber(mCount).build()
        try {
            val field = notification.javaClass.getDeclaredField("extraNotification").get(notification)
            val method = field.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
            method.invoke(field, mCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The fixed id 0 means each call replaces the previous badge notification rather than
        // adding another one.
        manager.notify(0, notification)
    }

    //添加本地推送
    fun addLocalNotification(){
        val notification = MobPushLocalNotification()
        notification.setTitle("测试本地推送")
        notification.setChannel(1)
        notification.setContent("我是一条本地推送")
        // A random id means each local notification is added as new rather than replacing an
        // earlier one.
        val notificationId = Random().nextInt()
        notification.setNotificationId(notificationId)
        notification.setNotifySound("message_ring") //设置提示音
        MobPush.addLocalNotification(notification)
    }


    /**是否点击通知启动主界面*/
    private fun setClickNotificationToLaunchMainActivity(isLaunch: Boolean) {
        MobPush.setClickNotificationToLaunchMainActivity(isLaunch)
    }

    //消息通知弹窗
    fun createMessageNotification(bean: DataBusNotification) {
        // No notification is shown for the chat that is currently open.
        if (bean.id != Hchat.instance.activeChatId) {
            var channelId = notificationChannelMessage
            // Type 1 maps to the reminder channel and 2 to the work channel. Every other type,
            // including 4, uses the message channel. So a type 4 meeting still uses the message
            // channel but gets the web-view intent and the meeting icon below.
            when (bean.type) {
                1 -> channelId = notificationChannelReminder
                2 -> channelId = notificationChannelWork
            }
            val notificationManager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            //获取通知角标数量
            val unReadCount = getUnReadCount(notificationManager, bean)
            val resultIntent: Intent
            // Non-meeting types open MainActivity with the chat id. Type 4 opens WebViewActivity
            // on the meeting-detail H5 page built from appInfo's baseH5Url with the bean id.
            if (bean.type != 4) {
                resultIntent = Intent(OriginalContext.INSTANCE.context!!, MainActivity::class.java)
                resultIntent.putExtra("chatId", bean.id)
                resultIntent.putExtra("jumpType", "0")
            } else {
                resultIntent = Intent(OriginalContext.INSTANCE.context!!, WebViewActivity::class.java)
                resultIntent.putExtra(
                    "key_params_url",
                    H5Utils.getUrlWithParams(UserInfoManager.appInfo?.baseH5Url + "meeting-schedule-h5/meeting/meetDetail", bean.id)
                )
                resultIntent.putExtra("fromAc", true)
            }
            var contentIntent: PendingIntent
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(
                    OriginalContext.INSTANCE.context!!, requestCode, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                contentIntent = PendingIntent.getActivity(
                    OriginalContext.INSTANCE.context!!, requestCode, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // Incremented only after the PendingIntent is created, so the next notification gets a
            // fresh code.
            requestCode++
            val notification = NotificationCompat.Builder(OriginalContext.INSTANCE.context!!, channelId)
                .setContentIntent(contentIntent)
                .setContentTitle(bean.title).setContentText(
                    if (bean.content.contains("@")) {
                        "收到一条消息"
                    } else {
                        bean.content
                    }
                ).setAutoCancel(true)
                .setSmallIcon(if (bean.type != 4) R.mipmap.ic_icon_launcher else R.mipmap.icon_meet)
                .setNumber(unReadCount)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE).build()
            // Using bean.id.hashCode() as the id means a newer message for the same chat replaces
            // the older one. deleteMessageNotification must be given this same hash to remove it.
            notificationManager.notify(bean.id.hashCode(), notification)
        }
    }

    /**
     * Returns 0 on every brand except Xiaomi/Redmi. There it first reposts each of this app's
     * notifications with number 1 and cancels the one sharing this bean's id. It then subtracts
     * the remaining active count from unreadTotal. For example, unreadTotal 5 with 2 notifications
     * still active gives 3. A null or zero unreadTotal gives 0.
     */
    private fun getUnReadCount(notificationManager: NotificationManager, bean: DataBusNotification): Int {
        var count = 0
        val brand = Build.BRAND.lowercase()
        if (brand.contains("xiaomi") || brand.contains("redmi")) {
            //小米/红米手机：已有通知的数量重置为1，并移除与本条通知相同id的旧通知
            val activeNotifications = notificationManager.activeNotifications
            for (statusBarNotification in activeNotifications) {
                val packageName = statusBarNotification.packageName
                // NotificationManager.getActiveNotifications lists this app's own notifications.
                // The package check filters by the fixed name "com.zaldario.bop".
                if ("com.zaldario.bop" == packageName) {
                    val notification = statusBarNotification.notification
                    notification.number = 1
                    notificationManager.notify(statusBarNotification.id, notification)
                    if (bean.id.hashCode() == statusBarNotification.id) {
                        notificationManager.cancel(statusBarNotification.id)
                    }
                }
            }
            //当前通知的未读消息数量
            val totalCount = bean.unreadTotal
            if (totalCount != null && totalCount != 0) {
                //活跃的通知弹窗数量
                val activeSize = notificationManager.activeNotifications.size
                count = totalCount - activeSize
            }
            return count
        }
        return count
    }

    //单条消息通知清除
    fun deleteMessageNotification(id:Int) {
        // Pass the same id used when posting, which for chat notifications is bean.id.hashCode().
        val notificationManager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(id)
    }

    //全部通知栏清除并清除悬浮窗
    fun deleteAllNotification() {
        val notificationManager = context?.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes only this app's notifications, and the floating reminder view is then
        // hidden as well.
        notificationManager.cancelAll() //清除通知栏
        FloatViewManager.instance.hide() //清除悬浮窗
    }

    /**
     * Builds a broadcast to PushReceiver with the click action. Request code 0 and an identical
     * intent mean repeated calls resolve to the same PendingIntent. Below API 31 it is built with
     * FLAG_UPDATE_CURRENT instead of FLAG_IMMUTABLE.
     */
    private fun getPendingIntent(): PendingIntent {
        val intent = Intent(context, PushReceiver::class.java)
        intent.action = "com.zaldario.bop.CLICK_NOTIFICATION"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
