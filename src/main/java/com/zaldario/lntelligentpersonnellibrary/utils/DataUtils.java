/*
 * Builds the fixed option lists for the personnel forms as SPLTypeBean entries (display name plus
 * an int or string id) or CascadeBean entries, and maps stored ids back to display names. The
 * lookup helpers scan a list in order and compare ids as text or as ints. With duplicate ids the
 * last match wins, and no match gives an empty string. The getSelect helpers and getArrayData wrap
 * these lists or plain string arrays into SPLSelectBean items for selection views. Each getter
 * builds a new ArrayList on every call, so a caller can change its copy without affecting later
 * calls.
 */
package com.zaldario.lntelligentpersonnellibrary.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.zaldario.component.cascadelibrary.CascadeBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSmartApproveRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起入职 相关数据生成类
 */
public class DataUtils {
    /**
     * 入职类型
     * Integer 	 1全职 2兼职 3实习 4劳务派遣 5退休返聘 6劳务外包 非空
     */
    public static List<SPLTypeBean> getInductionType() {
        // Insertion order is display order, and ids 1–6 follow the documented codes, so
        // getInductionValue can map a stored code such as "3" back to 实习.
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("全职", 1));
        data.add(new SPLTypeBean("兼职", 2));
        data.add(new SPLTypeBean("实习", 3));
        data.add(new SPLTypeBean("劳务派遣", 4));
        data.add(new SPLTypeBean("退休返聘", 5));
        data.add(new SPLTypeBean("劳务外包", 6));
        return data;
    }

    //入职类型value转换
    public static String getInductionValue(List<SPLTypeBean> data, String id) {
        // Stays empty when data is empty or no entry matches; callers cannot tell an unknown id
        // from a missing one.
        String returnValue = "";
        for (SPLTypeBean sPLTypeBean : data) {
            // The int id is joined with "" so it compares as text: "1" matches typeId 1, but "01"
            // or " 1" do not, and a null id never matches. The loop does not break, so a later
            // entry with the same id would override an earlier one.
            if ((sPLTypeBean.getTypeId() + "").equals(id)) {
                returnValue = sPLTypeBean.getTypeName();
            }
        }
        return returnValue;
    }

    /**
     * 账号是否正式或试用(员工类型)
     * Integer   1正式 2试用 非空
     */
    public static List<SPLTypeBean> getUserStatus() {
        // Only two ids, 1 and 2. A status of 0 or 3 found in getUserAllStatus resolves to an empty
        // name against this list.
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("正式", 1));
        data.add(new SPLTypeBean("试用", 2));
        return data;
    }
    /**
     * 员工全部状态
     * Integer   0离职 1正式 2试用 3待离职
     */
    public static List<SPLTypeBean> getUserAllStatus() {
        // Adds 0 and 3 around the ids of getUserStatus, keeping 1 and 2 with the same names, so
        // either list resolves those two codes alike.
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("离职", 0));
        data.add(new SPLTypeBean("正式", 1));
        data.add(new SPLTypeBean("试用", 2));
        data.add(new SPLTypeBean("待离职", 3));
        return data;
    }
    /**
     * 证件类型
     * Integer   1居民身份证 2港澳居民来往内地通行证 3台湾居民来往大陆通行证 4护照 255其他
     */
    public static List<SPLTypeBean> getUserIdType() {
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("居民身份证", 1));
        data.add(new SPLTypeBean("港澳居民来往内地通行证", 2));
        data.add(new SPLTypeBean("台湾居民来往大陆通行证", 3));
        data.add(new SPLTypeBean("护照", 4));
        // 255 breaks the 1–4 run, so list position and id differ (index 4 holds id 255). Code must
        // look entries up by id, never index the list by the code.
        data.add(new SPLTypeBean("其他", 255));
        return data;
    }
    //证件类型value转换
    public static String getUserStatusValue(List<SPLTypeBean> data, String id) {
        String returnValue = "";
        for (SPLTypeBean sPLTypeBean : data) {
            // Works on any int-id list, not only id types: getUserStatusValue(getUserIdType(),
            // "255") returns 其他, and getUserStatusValue(getMarriage(), "2") returns 已婚.
            if ((sPLTypeBean.getTypeId() + "").equals(id)) {
                returnValue = sPLTypeBean.getTypeName();
            }
        }
        return returnValue;
    }

    /**
     * 户籍类型
     * Integer   1本地城镇 2本地农村 3外地城镇（省内） 4外地农村（省内） 5外地城镇（省外） 6外地农村（省外） 非空
     */
    public static List<SPLTypeBean> getCensus() {
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("本地城镇", 1));
        data.add(new SPLTypeBean("本地农村", 2));
        data.add(new SPLTypeBean("外地城镇（省内）", 3));
        data.add(new SPLTypeBean("外地农村（省内）", 4));
        data.add(new SPLTypeBean("外地城镇（省外）", 5));
        data.add(new SPLTypeBean("外地农村（省外）", 6));
        return data;
    }

    /**
     * 婚姻状况   marital_status
     * Integer   1未婚 2已婚 3离异 4丧偶 5分居 非空
     */
    public static List<SPLTypeBean> getMarriage() {
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("未婚", 1));
        data.add(new SPLTypeBean("已婚", 2));
        data.add(new SPLTypeBean("离异", 3));
        data.add(new SPLTypeBean("丧偶", 4));
        data.add(new SPLTypeBean("分居", 5));
        return data;
    }

    /**
     * 政治面貌  political_status
     * Integer   1团员 2党员 3群众 4其他 非空
     */
    public static List<SPLTypeBean> getPolitics() {
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("团员", 1));
        data.add(new SPLTypeBean("党员", 2));
        data.add(new SPLTypeBean("群众", 3));
        data.add(new SPLTypeBean("其他", 4));
        return data;
    }

    /**
     * 学历水平  education_level
     * Integer   1小学 2初中 3高中 4中专 5大专 6本科 7硕士 8博士 9其他 非空
     */
    public static List<SPLTypeBean> getEducation() {
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("小学", 1));
        data.add(new SPLTypeBean("初中", 2));
        data.add(new SPLTypeBean("高中", 3));
        data.add(new SPLTypeBean("中专", 4));
        data.add(new SPLTypeBean("大专", 5));
        data.add(new SPLTypeBean("本科", 6));
        data.add(new SPLTypeBean("硕士", 7));
        data.add(new SPLTypeBean("博士", 8));
        data.add(new SPLTypeBean("其他", 9));
        return data;
    }

    /**
     * 撤消原因  abrogate_reason
     * Integer   1个人原因 2原单位留任 3接受其他offer 4其他
     */
    public static List<SPLTypeBean> getReasonCancellation() {
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("个人原因", 1));
        data.add(new SPLTypeBean("原单位留任", 2));
        data.add(new SPLTypeBean("接受其他offer", 3));
        data.add(new SPLTypeBean("其他", 4));
        return data;
    }

    /**
     * 合同类型   contract_type
     * Integer   1固定期限劳动合同 2无固定期限劳动合同 3实习协议 4劳务协议 5劳务派遣合同 6返聘协议 7短期劳动合同 8其他
     */
    public static List<SPLTypeBean> getContract() {
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("固定期限劳动合同", 1));
        data.add(new SPLTypeBean("无固定期限劳动合同", 2));
        data.add(new SPLTypeBean("实习协议", 3));
        data.add(new SPLTypeBean("劳务协议", 4));
        data.add(new SPLTypeBean("劳务派遣合同", 5));
        data.add(new SPLTypeBean("返聘协议", 6));
        data.add(new SPLTypeBean("短期劳动合同", 7));
        data.add(new SPLTypeBean("其他", 8));
        return data;
    }

    /**
     * 合同时长（月）
     * Integer   1无 2 6个月 3 12个月 4 24个月 5 36个月 6 36个月以上
     */
    public static List<SPLTypeBean> getDateVal() {
        List<SPLTypeBean> data = new ArrayList<>();
        // Ids are option codes, not months: id 3 means 12个月 and id 1 means 无, so a month count
        // must not be passed as the id.
        data.add(new SPLTypeBean("无", 1));
        data.add(new SPLTypeBean("6个月", 2));
        data.add(new SPLTypeBean("12个月", 3));
        data.add(new SPLTypeBean("24个月", 4));
        data.add(new SPLTypeBean("36个月", 5));
        data.add(new SPLTypeBean("36个月以上", 6));
        return data;
    }

    /**
     * 紧急联系人关系  relationship
     * Integer   1父母 2配偶 3子女 4其他 非空
     */
    public static List<SPLTypeBean> getRelation() {
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("父母", 1));
        data.add(new SPLTypeBean("配偶", 2));
        data.add(new SPLTypeBean("子女", 3));
        data.add(new SPLTypeBean("其他", 4));
        return data;
    }

    /**
     * 试用期    probation_period
     * Integer   0无试用期 1一个月 2二个月 3三个月 6六个月 非空
     */
    public static List<SPLTypeBean> getTryDate() {
        List<SPLTypeBean> data = new ArrayList<>();
        // Here the id equals the month count, and 0 means none. After 3 comes 6, so index 4 holds
        // id 6 and index lookup would give wrong results.
        data.add(new SPLTypeBean("无试用期", 0));
        data.add(new SPLTypeBean("一个月", 1));
        data.add(new SPLTypeBean("二个月", 2));
        data.add(new SPLTypeBean("三个月", 3));
        data.add(new SPLTypeBean("六个月", 6));
        return data;
    }

    //0：待入职；1正式；2试用期；3待离职；4禁用；5离职；6未激活
    public static List<SPLTypeBean> getPersonnelData(String status,boolean showZG,String userId) {
        // status must not be null, because status.equals throws NullPointerException on it. Any
        // code other than "0"–"3", for example "4" or "5", falls through every branch and returns
        // an empty list.
        List<SPLTypeBean> data = new ArrayList<>();
        if(status.equals("0")){
            // Every action under statuses 0, 1 and 3 carries id 0, so callers for those statuses
            // must tell actions apart by name, not id.
            data.add(new SPLTypeBean("审批入职", 0));
            data.add(new SPLTypeBean("手动添加", 0));
        }else if(status.equals("1")){
            data.add(new SPLTypeBean("邀请完善信息", 0));
            if(showZG){
                // Resource transfer is offered only when showZG is true. Without it the status-1
                // list is 邀请完善信息, 发起调动 and, when allowed, 办理离职.
                data.add(new SPLTypeBean("资源转移", 0));
            }
            data.add(new SPLTypeBean("发起调动", 0));
            // Resignation handling is added only when SingleBpinfo.getInstance().isBpUser(userId)
            // returns false. The same check repeats for status 2.
            if(!SingleBpinfo.getInstance().isBpUser(userId)){
                data.add(new SPLTypeBean("办理离职", 0));
            }
        }else if(status.equals("2")){
            // Under status 2 each action keeps a fixed id whatever else is shown. With showZG
            // false and isBpUser true the list holds ids 0, 2, 3, 4, so id 1 and id 5 are simply
            // absent and do not shift the others.
            data.add(new SPLTypeBean("邀请完善信息", 0));
            if(showZG){
                data.add(new SPLTypeBean("资源转移", 1));
            }
            data.add(new SPLTypeBean("办理转正", 2));
            data.add(new SPLTypeBean("审批转正", 3));
            data.add(new SPLTypeBean("发起调动", 4));
            if(!SingleBpinfo.getInstance().isBpUser(userId)){
                data.add(new SPLTypeBean("办理离职", 5));
            }
        }else if(status.equals("3")){
            // Four actions are always shown for status 3, with no showZG or isBpUser checks.
            data.add(new SPLTypeBean("调整离职日期", 0));
            data.add(new SPLTypeBean("确认离职", 0));
            data.add(new SPLTypeBean("发起调动", 0));
            data.add(new SPLTypeBean("撤销离职", 0));
        }
        return data;
    }
    public static List<SPLTypeBean> getEntryPersonnelData( ) {
        List<SPLTypeBean> data = new ArrayList<>();
            // Ids do not follow list order (0, 3, 1, 2): the second entry, 发送入职登记表, has id 3.
            // Callers must act on the id or name, not the tapped position.
            data.add(new SPLTypeBean("确认入职", 0));
            data.add(new SPLTypeBean("发送入职登记表", 3));
            data.add(new SPLTypeBean("调整入职日期", 1));
            data.add(new SPLTypeBean("取消入职", 2));
        return data;
    }

    public static List<SPLTypeBean> getChangeType() {
        List<SPLTypeBean> data = new ArrayList<>();
        // Uses the string-id constructor. These entries are read with getStrTypeId, so resolve
        // them with getStrValue or getSelectStrIdList, not the int helpers.
        data.add(new SPLTypeBean("晋升","promotion"));
        data.add(new SPLTypeBean("降级","promotion"));
        data.add(new SPLTypeBean("调岗","promotion"));
        return data;
    }
    public static List<SPLTypeBean> getGender() {
        List<SPLTypeBean> data = new ArrayList<>();
        // String ids M and F: getStrValue(getGender(), "F") returns 女.
        data.add(new SPLTypeBean("男","M"));
        data.add(new SPLTypeBean("女","F"));
        return data;
    }
    public static List<SPLTypeBean> getPost() {
        List<SPLTypeBean> data = new ArrayList<>();
        data.add(new SPLTypeBean("管理岗",""));
        data.add(new SPLTypeBean("普通员工",""));
        return data;
    }
    public static List<SPLTypeBean> getQuitReason() {
        List<SPLTypeBean> data = new ArrayList<>();
        // Int ids 0 and 1; resolve with getIntegerValue or getInductionValue.
        data.add(new SPLTypeBean("主动",0));
        data.add(new SPLTypeBean("被动",1));
        return data;
    }

    public static List<SPLTypeBean> getNation() {
        List<SPLTypeBean> data = new ArrayList<>();
        // The entries differ only by name, so callers select and store the name itself.
        data.add(new SPLTypeBean("汉族",""));
        data.add(new SPLTypeBean("蒙古族",""));
        data.add(new SPLTypeBean("满族",""));
        data.add(new SPLTypeBean("朝鲜族",""));
        data.add(new SPLTypeBean("赫哲族",""));
        data.add(new SPLTypeBean("达斡尔族",""));
        data.add(new SPLTypeBean("鄂温克族",""));
        data.add(new SPLTypeBean("鄂伦春族",""));
        data.add(new SPLTypeBean("回族",""));
        data.add(new SPLTypeBean("东乡族",""));
        data.add(new SPLTypeBean("土族",""));
        data.add(new SPLTypeBean("撒拉族",""));
        data.add(new SPLTypeBean("保安族",""));
        data.add(new SPLTypeBean("裕固族",""));
        data.add(new SPLTypeBean("维吾尔族",""));
        data.add(new SPLTypeBean("哈萨克族",""));
        data.add(new SPLTypeBean("柯尔克孜族",""));
        data.add(new SPLTypeBean("锡伯族",""));
        data.add(new SPLTypeBean("塔吉克族",""));
        data.add(new SPLTypeBean("乌孜别克族",""));
        data.add(new SPLTypeBean("俄罗斯族",""));
        data.add(new SPLTypeBean("塔塔尔族",""));
        data.add(new SPLTypeBean("藏族",""));
        data.add(new SPLTypeBean("门巴族",""));
        data.add(new SPLTypeBean("珞巴族",""));
        data.add(new SPLTypeBean("羌族",""));
        data.add(new SPLTypeBean("彝族",""));
        data.add(new SPLTypeBean("白族",""));
        data.add(new SPLTypeBean("哈尼族",""));
        data.add(new SPLTypeBean("傣族",""));
        data.add(new SPLTypeBean("僳僳族",""));
        data.add(new SPLTypeBean("佤族",""));
        data.add(new SPLTypeBean("拉祜族",""));
        data.add(new SPLTypeBean("纳西族",""));
        data.add(new SPLTypeBean("景颇族",""));
        data.add(new SPLTypeBean("布朗族",""));
        data.add(new SPLTypeBean("阿昌族",""));
        data.add(new SPLTypeBean("普米族",""));
        data.add(new SPLTypeBean("怒族",""));
        data.add(new SPLTypeBean("德昂族",""));
        data.add(new SPLTypeBean("独龙族",""));
        data.add(new SPLTypeBean("基诺族",""));
        data.add(new SPLTypeBean("苗族",""));
        data.add(new SPLTypeBean("布依族",""));
        data.add(new SPLTypeBean("侗族",""));
        data.add(new SPLTypeBean("水族",""));
        data.add(new SPLTypeBean("仫佬族",""));
        data.add(new SPLTypeBean("壮族",""));
        data.add(new SPLTypeBean("瑶族",""));
        data.add(new SPLTypeBean("仡佬族",""));
        data.add(new SPLTypeBean("毛南族",""));
        data.add(new SPLTypeBean("京族",""));
        data.add(new SPLTypeBean("土家族",""));
        data.add(new SPLTypeBean("黎族",""));
        data.add(new SPLTypeBean("畲族",""));
        data.add(new SPLTypeBean("高山族",""));
        return data;
    }

    //主动离职原因列表
    public static List<CascadeBean> getActiveData() {
        List<CascadeBean> data = new ArrayList<>();
        // Ids run 1–5 here and 11–14 in getPassiveData, so one id names a single reason across
        // both lists. Each entry passes the same third argument, 5.
        data.add(new CascadeBean(1, "家庭原因",5));
        data.add(new CascadeBean(2, "个人原因",5));
        data.add(new CascadeBean(3, "发展原因",5));
        data.add(new CascadeBean(4, "合同到期不续约",5));
        data.add(new CascadeBean(5, "其他",5));
        return data;
    }
    //被动列表
    public static List<CascadeBean> getPassiveData() {
        List<CascadeBean> data = new ArrayList<>();

        // Ids start at 11, keeping them clear of the 1–5 range used by getActiveData.
        data.add(new CascadeBean(11, "协议解除",5));
        data.add(new CascadeBean(12, "无法胜任工作",5));
        data.add(new CascadeBean(13, "经济性裁员",5));
        data.add(new CascadeBean(14, "严重违法违纪",5));
        return data;
    }

    /**
     * 选中原Value
     */
    public static String getStrValue(List<SPLTypeBean> data, String changeId) {
        // Joining with "" turns a null string id into the text "null", which only a changeId of
        // "null" would match. A null changeId never matches and gives the empty string.
        String returnValue = "";
        for (SPLTypeBean sPLTypeBean : data) {
            if ((sPLTypeBean.getStrTypeId() + "").equals(changeId)) {
                returnValue = sPLTypeBean.getTypeName();
            }
        }
        return returnValue;
    }
    public static String getIntegerValue(List<SPLTypeBean> data, int changeId) {
        String returnValue = "";
        for (SPLTypeBean sPLTypeBean : data) {
            // Compares int to int with no text step, so it suits callers holding the raw code. For
            // example, getIntegerValue(getTryDate(), 6) returns 六个月.
            if (sPLTypeBean.getTypeId() ==changeId ) {
                returnValue = sPLTypeBean.getTypeName();
            }
        }
        return returnValue;
    }
    /**
     * 从本地生成选中数据（id为数字）
     */
    public static List<SPLSelectBean> getSelectIdList(List<SPLTypeBean> data) {
        List<SPLSelectBean> list = new ArrayList<>();
        for (SPLTypeBean sPLTypeBean : data) {
            // The int id becomes its decimal text, for example 255 becomes "255", so a chosen
            // item's id can be passed straight back to getInductionValue or getUserStatusValue.
            list.add(new SPLSelectBean(sPLTypeBean.getTypeName(), sPLTypeBean.getTypeId() + ""));
        }
        return list;
    }
    /**
     * 从本地生成选中数据（id为字符串）
     */
    public static List<SPLSelectBean> getSelectStrIdList(List<SPLTypeBean> data) {
        List<SPLSelectBean> list = new ArrayList<>();
        for (SPLTypeBean sPLTypeBean : data) {
            // The string id is passed unchanged, so the selection's id pairs with getStrValue on
            // the same source list.
            list.add(new SPLSelectBean(sPLTypeBean.getTypeName(), sPLTypeBean.getStrTypeId()));
        }
        return list;
    }

    /**
     * 从外部生成选中数据
     */
    public static List<SPLSelectBean> getArrayData(String[] data) {
        // Each item gets a name only, through the one-argument constructor. An empty array gives
        // an empty list, and a null array throws NullPointerException in the for-each.
        List<SPLSelectBean> list = new ArrayList<>();
        for (String item : data) {
            list.add(new SPLSelectBean(item));
        }
        return list;
    }
    /**
     * 打印调整详情，返回空的提交参数
     */
    public static SPLSmartApproveRequestParams.SmartPersonnelEntity approveChangeBean(SPLDetailBean.SPLDetailDataBean datas) {
        // Gson serializes the whole detail bean into the debug log, so large beans produce long
        // log lines. datas is read only here, and the returned entity is newly built and gets none
        // of its values.
        Log.d("tag--","详情 = "+new Gson().toJson(datas));
        return  new SPLSmartApproveRequestParams.SmartPersonnelEntity();
    }
}
