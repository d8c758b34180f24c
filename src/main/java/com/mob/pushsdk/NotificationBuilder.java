package com.mob.pushsdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * 自定义消息通知，用户可自己实现该接口
 * @deprecated
 * {@hide}
 */
@Deprecated
public interface NotificationBuilder {

    /**
     * 构建消息通知
     * @param context           应用上下文
     * @param notificationManager 消息通知管理者
     * @param timestamp         消息发送的时间戳
     * @param title             消息标题
     * @param content           消息内容
     * @param soundStr          消息声音
     * @param badgeNum          消息徽标数量
     * @param style             消息类型
     * @param styleContent      样式内容
     * @param inboxStyleContent 文本内容
     * @param voice             声音开关
     * @param shake             震动开关
     * @param light             荧光灯开关
     * @return                  建立好的消息对象
     * {@hide}
     */
    Notification buildNotification(Context context, NotificationManager notificationManager, long timestamp,
                                          String title, String content, String soundStr, int badgeNum, int style,
                                          String styleContent, String[] inboxStyleContent, boolean voice, boolean shake, boolean light);
}
