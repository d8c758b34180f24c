/*
 * Shared constants for the approval module: view-type ids for form field layouts and their detail
 * styles, list status codes, control type names, form style keys, action event names, validation
 * regexes, approval mode keys with two helpers that turn them into Chinese labels, and field
 * aliases and kit types for attendance light apps. Several int groups reuse the same numbers, so a
 * value can be read correctly only within its own group.
 */
package com.zaldario.approve.config;

import android.text.TextUtils;

public class ApproveConfig {

    /**
     * Attachment kinds: value 2 is skipped, so RATE is 3.
     */
    public static final int IMAGES = 0;
    public static final int FILE = 1;
    public static final int RATE = 3;

    /**
     * Approval stage codes, 1 and 2.
     */
    public static final int APPROVE_START = 1;
    public static final int APPROVE_IN_THE = 2;

    public static final String APPROVE = "approve";
    /**
     * Edit-form layout ids run 0 to 8 here and continue at 9 to 16 below, each value distinct
     * within that range.
     */
    public static final int MULTIPLE_TEXT_LAYOUT = 0;
    public static final int SELECT_LAYOUT = 1;
    public static final int NUMBER_LAYOUT = 2;
    public static final int IMAGES_LAYOUT = 3;
    public static final int DATE_RANGE_LAYOUT = 4;
    public static final int FILE_LAYOUT = 5;
    public static final int CUSTOM_BUTTON_LAYOUT = 6;
    public static final int FIELD_LAYOUT = 7;
    public static final int SON_FORM_LAYOUT = 8;
    public static final String ACTION = "action";

    // 明细类样式
    public static final int ONLY_GRAY_TITLE_LAYOUT = 2;
    /**
     * Detail-style ids use 100 to 105, above every edit layout id from 0 to 16.
     */
    public static final int IMAGES_LAYOUT_DETAIL_STYLE = 101;
    public static final int FILE_LAYOUT_DETAIL_STYLE = 102;
    public static final int RATE_LAYOUT_DETAIL_STYLE = 103;
    public static final int RELATION_LAYOUT_DETAIL_STYLE = 104;
    public static final int SON_FORM_LAYOUT_DETAIL_STYLE = 105;
    public static final int TEXT_LAYOUT_DETAIL_STYLE = 100;

    /**
     * Continues the edit layout ids after SON_FORM_LAYOUT, which is 8.
     */
    public static final int RATE_LAYOUT = 9;
    public static final int LOCATION_LAYOUT = 10;
    public static final int CHECK_LAYOUT = 11;
    public static final int ADDRESS_LAYOUT = 12;
    public static final int RELATION_LAYOUT = 13;
    public static final int SINGLE_TEXT_LAYOUT = 14;
    public static final int VIEW_GROUP_LAYOUT = 15;
    public static final int FORMULA_LAYOUT = 16;

    // approveList 状态
    public static final int INITIATE = 1;
    /**
     * Many codes here share values: REFUSED and BEEN_COMPLETED are 3, WITHDRAW and BEEN_WITHDRAWN
     * are 4, COMPLAINT and BEEN_REFUSED are 5, COMMENTS and BEEN_IN_ABOLISH are 6, CC and
     * BEEN_ABOLISHED are 7, BEEN_ABOLISH_CANCEL and HANDLE_THE are 8. A stored number alone does
     * not tell which of the pair was meant.
     */
    public static final int COMMENTS = 6;
    public static final int COMPLAINT = 5;
    public static final int REFUSED = 3;
    public static final int AGREE = 2;
    public static final int WAITING_APPROVAL = 0;
    public static final int BEEN_COMPLETED = 3;
    public static final int ABOLISH = 11;
    public static final int BACK = 13;
    public static final int BEEN_REFUSED = 5;
    public static final int BEEN_IN_ABOLISH = 6;
    public static final int BEEN_ABOLISHED = 7;
    public static final int BEEN_ABOLISH_CANCEL = 8;
    public static final int HANDLE_THE = 8;
    public static final int RE_START_APPROVAL = 14;
    public static final int STAGING = 9;
    public static final int CC = 7;
    /**
     * Same value 10 that ApproveProcessInstanceBean documents for extendStatue as automatic pass.
     */
    public static final int AUTO_AGREE = 10;
    public static final int WITHDRAW = 4;
    public static final int BEEN_WITHDRAWN = 4;
    public static final int ADD_SIGN = 12;

    // 审批模板START

    // 控件
    public static final String checkbox = "checkbox";
    public static final String field = "field";
    public static final String address = "address";
    public static final String area = "area";
    public static final String text = "text";
    public static final String textarea = "textarea";
    public static final String radio = "radio";
    public static final String number = "number";
    public static final String rate = "rate";
    public static final String graphics = "graphics";
    /**
     * Holds the same text as SELECT below and as APPROVE_TYPE_SELECT in
     * ApproveSubsequentRulesBean.
     */
    public static final String select = "select";
    public static final String multipleSelect = "multipleSelect";
    public static final String date = "date";
    public static final String dateRange = "dateRange";
    public static final String images = "images";
    public static final String imageUpload = "imageUpload";
    public static final String file = "file";
    public static final String customButton = "customButton";
    public static final String member = "member";
    public static final String location = "location";
    public static final String dept = "dept";
    public static final String relation = "relation";
    public static final String layout = "layout";
    public static final String caption = "caption";
    public static final String wangEditor = "wangEditor";
    public static final String sonForm = "sonForm";
    public static final String formula = "formula";
    public static final String cascade = "cascade";
    public static final String submiter = "submiter";

    // 控件 formStyle
    public static final String NORMAL = "NORMAL";
    public static final String HIDDEN = "HIDDEN";
    public static final String FORBID = "FORBID";
    public static final String READONLY = "READONLY";
    public static final String DISABLED = "DISABLED";


    // action 配置
    public static final String BEHAVIOR = "behavior";
    public static final String VALUE = "value";
    public static final String CHANGE = "change";
    public static final String ONOPEN = "onOpen";
    public static final String BLUR = "blur";
    public static final String START = "start";
    public static final String FOCUS = "focus";
    public static final String CLICK = "click";

    // 正则
    public static final String email = "^\\w+@[a-z0-9]+\\.[a-z]{2,4}$";
    /**
     * Eleven digits starting with 1, a second and third digit from the listed pairs, then exactly
     * eight digits. For example, 13812345678 matches, while 12012345678 fails because 2 is not an
     * allowed second digit.
     */
    public static final String tel = "^1(3[0-9]|4[01456879]|5[0-35-9]|6[2567]|7[0-8]|8[0-9]|9[0-35-9])\\d{8}$";
    /**
     * Exactly six digits, nothing else.
     */
    public static final String postCode = "^[0-9]{6}$";
    /**
     * Eighteen characters: a first digit 1 to 9, five more digits, a four-digit year, month 01 to
     * 12, day 01 to 31, three digits, and a final digit or X or x.
     */
    public static final String idCard = "^[1-9]\\d{5}\\d{4}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
    public static final String website = "^([hH][tT]{2}[pP]:\\/\\/|[hH][tT]{2}[pP][sS]:\\/\\/)(([A-Za-z0-9-~]+)\\.)+([A-Za-z0-9-~/])+$";

    /**
     * Validation and option type names; OPTIONS has the same text as TYPE_OPTION, and SELECT the
     * same as select above.
     */
    public static final String EMAIL = "email";
    public static final String TEL = "tel";
    public static final String PASSWORD = "password";
    public static final String WEBSITE = "website";
    public static final String POSTCODE = "postCode";
    public static final String ID_CARD = "IDCard";
    public static final String OPTIONS = "options";
    public static final String SELECT = "select";
    public static final String approval = "approval";


    // value
    public static final String NOTIFY = "notify"; // 抄送

    // selected
    public static final String TYPE_VALUE = "value";
    public static final String TYPE_OPTION = "options";

    //  文件 和 图片点击事件处理
    public static final String UPLOAD_TYPE_FILE = "text/plain";
    public static final String UPLOAD_TYPE_IMAGE = "image/png";


    // layer 布局
    public static final String HORIZONTAL = "horizontal";
    public static final String VERTICAL = "vertical";

    // 审批模式
    public static final String ONE_BY_ONE = "ONE_BY_ONE";
    public static final String AND = "AND";
    public static final String OR = "OR";
    public static final String Cc = "Cc";

    /**
     * Wraps name in parentheses with the Chinese label of the mode. For example, ("AND", "X")
     * gives "(X会签)", and ("Cc", "X") gives "(抄送X)", where only Cc puts the label before the name.
     * An unknown or null mode returns an empty string, and a null name prints as "null".
     */
    public static String getMultiActionTypeStr(String multiActionType, String name) {
        if (TextUtils.equals(multiActionType, ONE_BY_ONE)) {
            return String.format("(%s依次审批)", name);
        } else if (TextUtils.equals(multiActionType, AND)) {
            return String.format("(%s会签)", name);
        } else if (TextUtils.equals(multiActionType, OR)) {
            return String.format("(%s或签)", name);
        } else if (TextUtils.equals(multiActionType, Cc)) {
            return String.format("(抄送%s)", name);
        }
        return "";
    }

    /**
     * Same mode lookup without a name, returning only the label, or an empty string for an unknown
     * or null mode. The labels hold no % sign, so String.format returns each one unchanged.
     */
    public static String getMultiActionTypeTitle(String multiActionType) {
        if (TextUtils.equals(multiActionType, ONE_BY_ONE)) {
            return String.format("依次审批");
        } else if (TextUtils.equals(multiActionType, AND)) {
            return String.format("会签");
        } else if (TextUtils.equals(multiActionType, OR)) {
            return String.format("或签");
        } else if (TextUtils.equals(multiActionType, Cc)) {
            return String.format("抄送");
        }
        return "";
    }

    // 轻应用审批字段
    public static final String APPROVE_ALIAS_LEAVE_ID = "leaveId";//请假
    // 日期部分
    public static final String APPROVE_ALIAS_START_DATE_HALF_DAY = "startDateHalfDay";//开始日期半天考勤
    public static final String APPROVE_ALIAS_END_DATE_HALF_DAY = "endDateHalfDay";//结束日期半天考勤
    // 时间部分
    public static final String APPROVE_ALIAS_START_TIME = "startTime";//开始时间
    public static final String APPROVE_ALIAS_END_TIME = "endTime";//结束时间
    public static final String APPROVE_ALIAS_TOTAL_DURATION = "totalDuration";//请假时长
    // 补卡
    public static final String APPROVE_ALIAS_REMEDY_DATE = "remedyDate";//补卡日期
    public static final String APPROVE_ALIAS_REMEDY_TIME = "remedyTime";//补卡时间
    // 外勤
    public static final String APPROVE_ALIAS_OUT_ID = "outId";
    // 倒班申请
    public static final String APPROVE_ALIAS_SUBSTITUTE_PERSONNEL = "substitutePersonnel";
    public static final String APPROVE_ALIAS_RECORD_ID = "recordId";
    public static final String APPROVE_ALIAS_SHIFTS_ID = "shiftsId";
    public static final String APPROVE_ALIAS_SWAP_REASON = "swapReason";
    public static final String APPROVE_ALIAS_KIT_DURATION = "kitDuration";
    public static final String APPROVE_ALIAS_CHANGE_SHIFT_DATE = "changeShiftDate";
    public static final String APPROVE_ALIAS_RETURN_SHIFT_DATE = "returnShiftDate";
    // 多选时间时间段字段
    public static final String APPROVE_ALIAS_TIME_INTERVAL_LIST = "timeIntervalList";
    public static final String APPROVE_ALIAS_ACCOUNT_NAME = "account_name";// 客户列表
    public static final String APPROVE_ALIAS_ACCOUNT_CARD = "account_card";// 银行账户
    public static final String APPROVE_ALIAS_SUPPLIER_LIST = "supplier_list";// 供应商列表

    // 考勤相关轻应用kitType
    public static final String APPROVE_KIT_TYPE_LEAVE_OF_ABSENCE_KIT = "leaveOfAbsenceKit";// 请假
    public static final String APPROVE_KIT_TYPE_OVERTIME_KIT = "overtimeKit";// 加班
    public static final String APPROVE_KIT_TYPE_RECORD_COMPENSATE_KIT = "recordCompensateKit";// 补卡
    public static final String APPROVE_KIT_TYPE_GOING_OUT_KIT = "goingOutKit";// 外出
    public static final String APPROVE_KIT_TYPE_SWAP_SHIFT_KIT = "swapShiftKit";// 调班
    public static final String APPROVE_KIT_TYPE_TRAVEL_KIT = "travelKit";// 出差

    // 考勤相关lightApp字段
    public static final String APPROVE_KIT_ALIAS_LEAVE_ID = "leaveId";// 请假
    public static final String APPROVE_KIT_ALIAS_REASON = "reason";// 原因

    // 审批模板END
}
