/*
 * Compile-time constants naming navigation destinations. Each starts with a slash and has at least
 * two segments, and the first segment groups them by feature, such as im, setting, approve,
 * orderMeal and lightApp. Being const, each value is inlined at its use sites, so editing one
 * requires recompiling whatever references it.
 */
package com.zaldario.resource

/**
 * 路由地址
 */
object RouterPath {

    /**
     * Like every entry, this is a plain literal: changing its text changes which destination it
     * names.
     */
    const val ROUTER_PATH_MAIN_HOME = "/main/home"

    const val ROUTER_PATH_LOGIN = "/login/home"

    /**
     * Device, register and reset-password pages all sit in the login group.
     */
    const val ROUTER_PATH_LOGIN_DEVICE = "/login/device"

    const val ROUTER_PATH_REGISTER = "/login/register"

    /**
     * Keeps an underscore in the path while most entries use camelCase, so the style cannot be
     * normalised without changing the value.
     */
    const val ROUTER_PATH_RESET_PASSWORD = "/login/reset_password"

    /**
     * Group segment is pc, not login, although the remaining segments match ROUTER_PATH_LOGIN.
     */
    const val ROUTER_PATH_PC_LOGIN = "/pc/login/home"

    const val ROUTER_PATH_SEARCH = "/search/home"

    const val ROUTER_PATH_PERSON_INFO = "/mine/info"

    const val ROUTER_PATH_PERSON_CARD = "/mine/card"

    const val ROUTER_PATH_PERSON_EDIT_NAME = "/mine/editname"

    const val ROUTER_PATH_SETTING = "/setting/home"

    const val ROUTER_PATH_SETTING_ACCOUNT = "/setting/account"

    const val ROUTER_PATH_SETTING_NOTIFY = "/setting/notify"

    const val ROUTER_PATH_SETTING_CLEAR = "/setting/clear"

    const val ROUTER_PATH_SETTING_ABOUT = "/setting/about"

    /**
     * Chat detail and list share the /im/chat prefix, and chat settings use /im/chat/set.
     */
    const val ROUTER_PATH_IM = "/im/chat/detail"

    const val ROUTER_PATH_IM_LIST = "/im/chat/list"

    const val ROUTER_PATH_IM_VIDEO_MEET_CHAT_H5 = "/im/videoMeetChatH5"

    const val ROUTER_PATH_CHAT_SET = "/im/chat/set"

    const val ROUTER_PATH_CHAT_ADMIN = "/im/chat/admin"

    const val ROUTER_PATH_CHAT_BACKGROUND = "/im/chat/background"

    const val ROUTER_PATH_GROUP_ANNOUNCEMENT = "/im/group/announcement/home"

    const val ROUTER_PATH_GROUP_ANNOUNCEMENT_ADD = "/im/group/announcement/add"

    const val ROUTER_PATH_GROUP_ANNOUNCEMENT_DETAIL = "/im/group/announcement/detail"

    const val ROUTER_PATH_IM_ADD_GROUP = "/im/chat/addGroup"

    /**
     * These pages use the /im/chatset segment, which is a different string from /im/chat/set in
     * ROUTER_PATH_CHAT_SET despite the similar names.
     */
    const val ROUTER_PATH_IM_CHATSET_IMG = "/im/chatset/img"

    const val ROUTER_PATH_IM_CHATSET_FILE = "/im/chatset/file"

    const val ROUTER_PATH_IM_CHATSET_LINK = "/im/chatset/link"

    const val ROUTER_PATH_IM_CHATSET_REPLAY = "/im/chatset/replay"

    const val ROUTER_PATH_IM_CHATSET_SEARCH = "/im/chatset/search"

    /**
     * The name repeats MEMBER, but the path sits directly under /im with no member segment.
     */
    const val ROUTER_PATH_MEMBER_CHOOSE_MEMBER = "/im/chooseMember"

    const val ROUTER_PATH_IM_MEMBER_SHOW = "/im/member/show"

    const val ROUTER_PATH_TEAM_CREATE = "/team/create"

    /**
     * Another underscore path, in the same style as /login/reset_password.
     */
    const val ROUTER_PATH_TEAM_ADD_CHILD = "/team/add_child"

    const val ROUTER_PATH_TEAM_JOIN_OR_REGISTER = "/team/join_or_register"

    const val ROUTER_PATH_TEAM_LIST = "/team/list"

    const val ROUTER_PATH_WORKBENCH_HOME = "/workbench/home"

    const val ROUTER_PATH_ORGANIZATION = "/organization/home"

    const val ROUTER_PATH_ORGANIZATION_PERSON = "/organization/person"

    const val ROUTER_PATH_ORGANIZATION_LIST = "/organization/list"

    const val ROUTER_PATH_ORGANIZATION_SELECT = "/organization/select"

    const val ROUTER_PATH_IM_TOPIC = "/im/topic/home"

    const val ROUTER_PATH_RED_ENVELOPE_RECORD = "/redEnvelope/record"

    const val ROUTER_PATH_RED_ENVELOPE_DETAIL = "/redEnvelope/detail"

    const val ROUTER_PATH_RED_ENVELOPE_DIALOG = "/redEnvelope/dialog"

    const val ROUTER_PATH_RED_ENVELOPE_CHECK = "/redEnvelope/checkAuth"

    const val ROUTER_PATH_CLOUD_HOME = "/cloud/main"

    const val ROUTER_PATH_CLOUD_ACTIVITY = "/cloud/activity"

    /**
     * Named QR code, but the path is /mine/code in the mine group, beside info, card and editname.
     */
    const val ROUTER_PATH_QR_CODE = "/mine/code"

    const val ROUTER_PATH_UI_SCANNER = "/scanner/home"

    const val ROUTER_PATH_UI_SCANNER_FRAGMENT = "/scanner/fragment"

    const val ROUTER_PATH_WORK = "/work/home"

    const val ROUTER_PATH_WORK_ADD = "/work/add"

    const val ROUTER_PATH_WORK_LIST = "/work/list"

    /**
     * /webview/home is a prefix of ROUTER_PATH_UI_TITLE_WEBVIEW's /webview/home/title; the two are
     * separate values.
     */
    const val ROUTER_PATH_UI_WEBVIEW = "/webview/home"

    /**
     * Adds a fragment segment to ROUTER_PATH_WORK's /work/home, giving a distinct destination; the
     * reminder fragment below follows the same pattern.
     */
    const val ROUTER_PATH_WORK_FRAGMENT = "/work/home/fragment"

    const val ROUTER_PATH_REMINDER = "/im/reminder/home"

    /**
     * Sits among the reminder entries but belongs to its own smartMeet group.
     */
    const val ROUTER_PATH_SMART_MEET = "/smartMeet/home"

    const val ROUTER_PATH_REMINDER_ADD = "/im/reminder/add"

    const val ROUTER_PATH_REMINDER_DETAIL = "/im/reminder/detail"

    const val ROUTER_PATH_REMINDER_FRAGMENT = "/im/reminder/home/fragment"

    const val ROUTER_PATH_COMPLAINT = "/complaint/home"

    /**
     * The old approval card has its own oldApprove group, separate from both /approve and
     * /smartApprove.
     */
    const val ROUTER_PATH_OLD_APPROVE_CARD = "/oldApprove/card"

    const val ROUTER_PATH_NOTICE_HOME = "/notice/home"

    const val ROUTER_PATH_NOTICE_CARD = "/notice/card"

    const val ROUTER_PATH_NOTICE_DETAIL = "/notice/detail"

    const val ROUTER_PATH_SMART_APPROVE_CARD = "/smartApprove/card"

    const val ROUTER_PATH_UI_WEBVIEW_FRAGMENT = "/webview/fragment"

    const val ROUTER_PATH_UI_TITLE_WEBVIEW = "/webview/home/title"

    const val ROUTER_PATH_IM_DEAL_LATER_LIST = "/im/deallater/list"

    /**
     * The path ends in a v2 segment that the constant name omits, as does the order-meal home path
     * further down.
     */
    const val ROUTER_PATH_CODE_RECEIVE_MEAL = "/codeReceive/meal/v2"

    const val ROUTER_PATH_PAYSTUB = "/paystub/home"

    const val ROUTER_PATH_PAYSTUB_FEEDBACK_INFO = "/paystub/feedback/info"

    const val ROUTER_PATH_PAYSTUB_QUESTION = "/paystub/question"

    /**
     * The only constant here without the ROUTER_PATH_ prefix.
     */
    const val ROUTER_GPT = "/gpt/home"

    const val ROUTER_PATH_DAILY_RECORD_HOME = "/dailyRecord/home"

    const val ROUTER_PATH_APPROVE_LIST = "/approve/list"

    const val ROUTER_PATH_APPROVE = "/approve/home"
    /**
     * Version 1 uses a separate approveV1 group rather than a path under /approve.
     */
    const val ROUTER_PATH_APPROVE_HOME_V1 = "/approveV1/home"
    const val ROUTER_PATH_APPROVE_DETAIL = "/approve/detail"

    const val ROUTER_PATH_APPROVE_EDIT = "/approve/edit"

    const val ROUTER_PATH_SIGN_OUT_SIDE_HOME = "/sign/outside/home"

    const val ROUTER_PATH_SIGN_OUT_SIDE_DETAIL = "/sign/outside/detail"

    const val ROUTER_PATH_SIGN_OUT_SIDE_SAVE = "/sign/outside/save"

    const val ROUTER_PATH_SIGN_OUT_SIDE_MY = "/sign/outside/my"

    const val ROUTER_PATH_SIGN_OUT_SIDE_HISTORY = "/sign/outside/history"

    /**
     * /base/degrade/error extends this path but is a distinct value. The order-meal and light-app
     * routes follow.
     */
    const val ROUTER_PATH_BASE_DEGRADE = "/base/degrade"

    const val ROUTER_PATH_BASE_DEGRADE_ERROR = "/base/degrade/error"


    //网点申领
    const val ROUTER_PATH_ROUTER_HOME="/orderMeal/home/v2"

    //网点申领扫码
    const val ROUTER_PATH_ROUTER_CAPTURE="/orderMeal/capture/code"

    //网点详情
    const val ROUTER_PATH_ROUTER_ORDER_DETAIL="/orderMeal/order/detail"

    //工单信息
    const val ROUTER_PATH_ROUTER_ORDER_INFO="/orderMeal/order/info"

    /** 订餐物流状态提醒申领 /  消息的付款支付凭证 */
    const val ROUTER_PATH_ROUTER_ORDER_MEAL_NOTIFY_CHECK_MESSAGE="/orderMeal/notify/checkMessage"

    /*********        AppLightApp 组件              *********/

    const val ROUTER_PATH_LIGHTAPP = "/lightApp/home"
    //轻应用管理编辑界面
    const val ROUTER_PATH_LIGHTAPP_EDIT = "/lightApp/edit"
    //轻应用详情界面
    const val ROUTER_PATH_LIGHTAPP_DETAIL = "/lightApp/detail"
    //所有轻应用列表信息
    const val ROUTER_PATH_LIGHTAPP_DETAIL_LIST = "/lightApp/detail/list"
    //分享轻应用信息
    const val ROUTER_PATH_LIGHTAPP_APP_INFO = "/lightApp/app/info"


}
