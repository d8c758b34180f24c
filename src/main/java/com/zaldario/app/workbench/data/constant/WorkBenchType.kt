package com.zaldario.app.workbench.data.constant

/**
 * Target values are route keys matched exactly as strings, including case and hyphens, so
 * "attendance" and "attendanceV2" are separate routes.
 */
object WorkBenchType {

        //考勤打卡 的 Target
        const val attendance_action_key = "attendance"

        //考勤打卡 Name
        const val attendance_func_name = "考勤打卡"

        //考勤打卡_新 的 Target
        const val attendance_v2_action_key = "attendanceV2"

        //预定会议室 的 Target
        const val meeting_action_key = "meet"

        //预定会议室 Name
        const val meeting_func_name = "预定会议室"

        //预定会议室_新 的 Target
        const val meeting_new_action_key = "orderMeet"

        //预定会议室_新 Name
        const val meeting_new_func_name = "预定会议室(新)"

        //加班订餐 的 Target
        const val ordering_action_key = "foodDetail"

        //加班订餐 Name
        const val ordering_func_name = "加班订餐"

        //订餐管理 的 Target
        const val ordermeal_action_key = "OrderAMeal"

        //订餐管理 Name
        const val ordermeal_func_name = "订餐管理"

        //公告 的 Target
        const val news_action_key = "news"

        //公告 Name
        const val news_func_name = "公告"

        //审批 的 Target
        const val approval_action_key = "approval"

        //审批 Name
        const val approval_func_name = "审批"

        //智能审批的 Target
        const val approval_new_action_key = "approvalnew"

        //智能审批的 func Name
        const val approval_new_func_name = "智能审批"

        //审批轻应用的 target  (路由key)
        const val approval_light_app_key = "lightapp"

        //智能审批模板的 target
        const val template_list_action_key = "templateList"

        //充值推荐 的 Target
        const val recharge_action_key = "rechargeDrawer"

        //充值推荐 Name
        const val recharge_func_name = "充值"

        /**
         * Route key with no Name constant beside it, unlike most entries in this object.
         */
        const val qcc_action_key = "openUrlQcc"

        //外出签到 的 Target
        const val sign_out_side_action_key = "signoutside"

        //外出签到 Name
        const val sign_out_side_func_name = "外出签到"

        //工作日志 的 Target
        const val work_log_action_key = "worklog"

        //工作日志 Name
        const val work_log_func_name = "工作日志"

        /**
         * Separate key from work_log_action_key; both can exist side by side and are matched
         * independently.
         */
        const val new_work_log_action_key = "newLogBook"

        /**
         * Value follows the same camel-case form as the other route keys in this object, though
         * the name lacks the _action_key suffix.
         */
        const val new_project_manage = "newProjectManage"

        //出入口 的 Target
        const val door_port_action_key = "door-port"

        //资料中心
        const val document_management_action_key = "documentManagement"

        //积分商城
        const val cloud_mall_key = "oprnurl"

        //智能人事Key
        const val intelligentPersonnel_action_key = "intelligentPersonnel"

        //智能人事name
        const val intelligentPersonnel_name = "智能人事"

        // 云工资条
        const val cloud_pay_stub_key = "intelligentCompensationslip"

        //工资条
        const val pay_stub_name = "工资条"


        //销售管理
        const val sales_management_action_key = "saleManagement"
        //销售管理 Name
        const val sales_management_func_name = "销售管理"


        //全员营销
        const val full_marketing_action_key = "allMarketing"
        //全员营销 Name
        const val full_marketing_func_name = "全员营销"

        //群直播
        const val im_live_action_key = "im-live"
        //群直播 Name
        const val im_live_func_name = "群直播"

        //视频会议
        const val im_meet_action_key = "im-meet"
        //视频会议 Name
        const val im_meet_func_name = "视频会议"
}
