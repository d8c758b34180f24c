/*
 * Shows one pending hire's details as a read-only profile page, fetched by entry id. A caller
 * opens it through start, which puts the id and a boolean into the intent. onCreate then binds
 * every view, asks HandleInductionPresenter for the entry detail and sets the title bar. The reply
 * arrives later through getDataSuccess, which parses it with Gson into the bean field and only
 * then runs setData to fill the header and the labelled rows. A failed request is passed to
 * Utils.noJurisdiction with its error code.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLEntryDetailBean;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplHandleInductionItemView;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

/**
 * Acts as the view half of the MVP pair: the presenter's network results come back to
 * getDataSuccess and getDataFail, told apart by a tag equal to the request path.
 */
public class HandleInductionActivity extends MvpActivity<HandleInductionPresenter> implements View.OnClickListener,
        HandleInductionView {
    /**
     * Intent extra key for the entry id; start writes it and initData reads it back, so both sides
     * must keep using this same field.
     */
    public static String put_id = "id";
    /**
     * Intent extra key under which start stores its boolean argument.
     */
    public static String put_type = "putType";
    private TextView afr_name;
    private TextView afr_status;
    private TextView afr_status2;
    private TextView afr_dept;
    private CircleTxtImageView ivInductionHead;
    private TextView tvInductionInfo;
    private TextView tvInductionBaseInfo;
    private SplHandleInductionItemView iivInductionName;
    private SplHandleInductionItemView iivInductionMobile;
    private SplHandleInductionItemView iivInductionDepartment;
    private SplHandleInductionItemView iivInductionMainDepartment;
    private TextView tvInductionBaseInfo_2;
    private SplHandleInductionItemView iivInductionIdentityName;
    private SplHandleInductionItemView iivInductionIdentityNum;
    private SplHandleInductionItemView iiv_induction_birthday;
    private SplHandleInductionItemView iiv_induction_sex;
    private SplHandleInductionItemView iiv_induction_family;
    private SplHandleInductionItemView iiv_induction_native_place;
    private SplHandleInductionItemView iiv_induction_account_type;
    private SplHandleInductionItemView iiv_induction_registered_residence;
    private SplHandleInductionItemView iiv_induction_current_address;
    private SplHandleInductionItemView iiv_induction_marital_status;
    private SplHandleInductionItemView iiv_induction_political_outlook;
    private SplHandleInductionItemView iiv_induction_social_account;
    private SplHandleInductionItemView iiv_induction_accumulation_fund;
    private TextView tv_induction_education_info;
    private SplHandleInductionItemView iiv_induction_accumulation_education;
    private SplHandleInductionItemView iiv_induction_accumulation_school;
    private SplHandleInductionItemView iiv_induction_graduation_time;
    private SplHandleInductionItemView iiv_induction_major;
    private TextView tv_induction_bank_info;
    private SplHandleInductionItemView iiv_induction_card_number;
    private SplHandleInductionItemView iiv_induction_bank_of_deposit;
    private TextView tv_induction_contacts_info;
    private SplHandleInductionItemView iiv_induction_contacts_name;
    private SplHandleInductionItemView iiv_induction_contacts_relationship;
    private SplHandleInductionItemView iiv_induction_contacts_phone;
    private TextView tv_induction_member_of_family;
    private SplHandleInductionItemView iiv_induction_family_name;
    private SplHandleInductionItemView iiv_induction_family_relationship;
    private SplHandleInductionItemView iiv_induction_family_sex;
    private SplHandleInductionItemView iiv_induction_family_birthday;
    private SplHandleInductionItemView iiv_induction_family_phone;
    private TextView tvInductionSure;
    private String id_2;
    /**
     * Holds the data part of the latest v2/entry/detail reply; it is null until getDataSuccess
     * assigns it, so setData must not run before that.
     */
    private SPLEntryDetailBean.SPLEntryDetailDataBean bean;

    /**
     * Opens this screen from activity with id under put_id and type under put_type; id is the
     * entry id that initData later sends in the detail request.
     */
    public static void start(Activity activity, String id, boolean type) {
        Intent intent = new Intent(activity, HandleInductionActivity.class);
        intent.putExtra(put_id, id);
        intent.putExtra(put_type, type);
        activity.startActivity(intent);
    }

    /**
     * initView must run before initData, because initData writes headings into views that initView
     * looks up; the detail request started in initData answers only after onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_handle_induction);
        initView();
        initData();
        buildTitleBar();
    }

    /**
     * Looks up every view in spl_activity_handle_induction once, so the later setters can use the
     * fields; an id missing from the layout leaves its field null.
     */
    private void initView() {
        afr_name = findViewById(R.id.afr_name);
        afr_status = findViewById(R.id.afr_status);
        afr_status2 = findViewById(R.id.afr_status2);
        afr_dept = findViewById(R.id.afr_dept);
        ivInductionHead = findViewById(R.id.iv_induction_head);
        tvInductionInfo = findViewById(R.id.tv_induction_info);
        tvInductionBaseInfo = findViewById(R.id.tv_induction_base_info);
        iivInductionName = findViewById(R.id.iiv_induction_name);
        iivInductionMobile = findViewById(R.id.iiv_induction_mobile);
        iivInductionDepartment = findViewById(R.id.iiv_induction_department);
        iivInductionMainDepartment = findViewById(R.id.iiv_induction_main_department);
        tvInductionBaseInfo_2 = findViewById(R.id.tv_induction_base_info_2);
        iivInductionIdentityName = findViewById(R.id.iiv_induction_identity_name);
        iivInductionIdentityNum = findViewById(R.id.iiv_induction_identity_num);
        iiv_induction_birthday = findViewById(R.id.iiv_induction_birthday);
        iiv_induction_sex = findViewById(R.id.iiv_induction_sex);
        iiv_induction_family = findViewById(R.id.iiv_induction_family);
        iiv_induction_native_place = findViewById(R.id.iiv_induction_native_place);
        iiv_induction_account_type = findViewById(R.id.iiv_induction_account_type);
        iiv_induction_registered_residence = findViewById(R.id.iiv_induction_registered_residence);
        iiv_induction_current_address = findViewById(R.id.iiv_induction_current_address);
        iiv_induction_marital_status = findViewById(R.id.iiv_induction_marital_status);
        iiv_induction_political_outlook = findViewById(R.id.iiv_induction_political_outlook);
        iiv_induction_social_account = findViewById(R.id.iiv_induction_social_account);
        iiv_induction_accumulation_fund = findViewById(R.id.iiv_induction_accumulation_fund);
        tv_induction_education_info = findViewById(R.id.tv_induction_education_info);
        iiv_induction_accumulation_education = findViewById(R.id.iiv_induction_accumulation_education);
        iiv_induction_accumulation_school = findViewById(R.id.iiv_induction_accumulation_school);
        iiv_induction_graduation_time = findViewById(R.id.iiv_induction_graduation_time);
        iiv_induction_major = findViewById(R.id.iiv_induction_major);
        tv_induction_bank_info = findViewById(R.id.tv_induction_bank_info);
        iiv_induction_card_number = findViewById(R.id.iiv_induction_card_number);
        iiv_induction_bank_of_deposit = findViewById(R.id.iiv_induction_bank_of_deposit);
        tv_induction_contacts_info = findViewById(R.id.tv_induction_contacts_info);
        iiv_induction_contacts_name = findViewById(R.id.iiv_induction_contacts_name);
        iiv_induction_contacts_relationship = findViewById(R.id.iiv_induction_contacts_relationship);
        iiv_induction_contacts_phone = findViewById(R.id.iiv_induction_contacts_phone);
        tv_induction_member_of_family = findViewById(R.id.tv_induction_member_of_family);
        iiv_induction_family_name = findViewById(R.id.iiv_induction_family_name);
        iiv_induction_family_relationship = findViewById(R.id.iiv_induction_family_relationship);
        iiv_induction_family_sex = findViewById(R.id.iiv_induction_family_sex);
        iiv_induction_family_birthday = findViewById(R.id.iiv_induction_family_birthday);
        iiv_induction_family_phone = findViewById(R.id.iiv_induction_family_phone);
        tvInductionSure = findViewById(R.id.tv_induction_sure);
        // Routes clicks on the confirm button to this activity's onClick.
        tvInductionSure.setOnClickListener(this);
    }

    /**
     * Starts the detail request for the id from the intent and sets the headings that do not
     * depend on the reply.
     */
    private void initData() {
        // The request is asynchronous: its result reaches getDataSuccess with tag v2/entry/detail,
        // which fills bean and calls setData.
        mvpPresenter.getEntryDetail(this, getIntent().getStringExtra(put_id));
        tvInductionBaseInfo.setText("基本信息");
        tvInductionBaseInfo_2.setText("个人信息");
        tvInductionSure.setText("确认到岗");
    }

    /**
     * Fills the header and every labelled row from bean. Only name, status, department, staff
     * type, mobile and avatar come from the reply; every other row gets a fixed label and a dash
     * as its value.
     */
    private void setData() {
        afr_name.setText(bean.getStaff_name());
        String statusStr = bean.getStatus();
        // car takes a color resource id and card a drawable resource id; every branch below
        // overwrites both before they are used.
        int car = 0, card = 0;
        // The status code is compared as a string. For example, "2" selects color_FF9801 text on
        // spl_solid_fff3e0_radius_1, and any code other than "1", "2" or "3" falls back to white
        // text on the same background that "1" uses.
        if (statusStr.equals("1")) {
            car = com.zaldario.resource.R.color.color_5ABB3C;
            card = R.drawable.spl_solid_ecf7e8_radius_1;
        } else if (statusStr.equals("2")) {
            car = com.zaldario.resource.R.color.color_FF9801;
            card = R.drawable.spl_solid_fff3e0_radius_1;
        } else if (statusStr.equals("3")) {
            car = com.zaldario.resource.R.color.color_FF5046;
            card = R.drawable.spl_solid_fff0ef_radius_1;
        } else {
            car = com.zaldario.resource.R.color.white;
            card = R.drawable.spl_solid_ecf7e8_radius_1;
        }
        // getColor resolves the resource id in car to an actual color, so car must hold a color
        // resource, not a raw color value.
        afr_status.setTextColor(getResources().getColor(car));
        afr_status.setBackgroundResource(card);
        // The shown status text comes from DataUtils, which gets the full status table and the raw
        // code; the staff type on afr_status2 is looked up the same way from the induction type
        // table.
        afr_status.setText(DataUtils.getUserStatusValue(DataUtils.getUserAllStatus(), bean.getStatus()));
        afr_dept.setText(bean.getDeptName());
        afr_status2.setText(DataUtils.getInductionValue(DataUtils.getInductionType(), bean.getStaff_type()));
        afr_status.setVisibility(View.GONE);

        // Shows the text that DateUtils.getNowTimeStatus builds from the staff name.
        tvInductionInfo.setText(DateUtils.getNowTimeStatus(bean.getStaff_name()));
        ivInductionHead.setImageText(bean.getAvatar(), bean.getStaff_name(), 16.0F);
        iivInductionName.setNameAndValue("姓名", bean.getStaff_name());
        iivInductionMobile.setNameAndValue("手机", bean.getMobile());
        iivInductionDepartment.setNameAndValue("部门", bean.getDeptName());
        // Department and main department both read getDeptName, so these two rows always show the
        // same value.
        iivInductionMainDepartment.setNameAndValue("主部门", bean.getDeptName());
        // From here on, each row's value is a literal dash rather than data from bean, so no other
        // reply field reaches these rows.
        iivInductionIdentityName.setNameAndValue("身份证姓名", "—");
        iivInductionIdentityNum.setNameAndValue("证件号码", "—");
        iiv_induction_birthday.setNameAndValue("出生日期", "—");
        iiv_induction_sex.setNameAndValue("性别", "—");
        iiv_induction_family.setNameAndValue("民族", "—");
        iiv_induction_native_place.setNameAndValue("籍贯", "—");
        iiv_induction_account_type.setNameAndValue("户口类型", "—");
        iiv_induction_registered_residence.setNameAndValue("户口所在地", "—");
        iiv_induction_current_address.setNameAndValue("现居住地址", "—");
        iiv_induction_marital_status.setNameAndValue("婚姻状况", "—");
        iiv_induction_political_outlook.setNameAndValue("政治面貌", "—");
        iiv_induction_social_account.setNameAndValue("社保账号", "—");
        iiv_induction_accumulation_fund.setNameAndValue("公积金账号", "—");
        tv_induction_education_info.setText("学历信息");
        iiv_induction_accumulation_education.setNameAndValue("学历", "—");
        iiv_induction_accumulation_school.setNameAndValue("毕业学校", "—");
        iiv_induction_graduation_time.setNameAndValue("毕业时间", "—");
        iiv_induction_major.setNameAndValue("所学专业", "—");
        tv_induction_bank_info.setText("银行卡信息");
        iiv_induction_card_number.setNameAndValue("银行卡号", "—");
        iiv_induction_bank_of_deposit.setNameAndValue("开户行", "—");
        tv_induction_contacts_info.setText("紧急联系人");
        iiv_induction_contacts_name.setNameAndValue("紧急联系人", "—");
        iiv_induction_contacts_relationship.setNameAndValue("联系人关系", "—");
        iiv_induction_contacts_phone.setNameAndValue("联系人电话", "—");
        tv_induction_member_of_family.setText("家庭成员");
        iiv_induction_family_name.setNameAndValue("姓名(家人)", "—");
        iiv_induction_family_relationship.setNameAndValue("关系(家人)", "—");
        iiv_induction_family_sex.setNameAndValue("性别(家人)", "—");
        iiv_induction_family_birthday.setNameAndValue("生日(家人)", "—");
        iiv_induction_family_phone.setNameAndValue("电话(家人)", "—");
    }

    /**
     * Shows no loading indicator for the detail request; hideLoading below is empty as well.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Creates the presenter with this activity as its view, which is how network results find
     * their way back to the callbacks here.
     */
    @Override
    protected HandleInductionPresenter createPresenter() {
        return new HandleInductionPresenter(this);
    }

    /**
     * Acts only on the tag v2/entry/detail, the path the presenter used for the request; replies
     * with any other tag are ignored here.
     */
    @Override
    public void getDataSuccess(String jsonStr, String tag) {
        if (tag.equals("v2/entry/detail")) {
            // Gson maps the raw JSON onto SPLEntryDetailBean, and only its data part is kept in
            // bean.
            SPLEntryDetailBean inductionDetailBean = new Gson().fromJson(jsonStr, SPLEntryDetailBean.class);
            bean = inductionDetailBean.getData();
            setData();
        }
    }

    /**
     * Passes every failure, whatever its tag, to Utils.noJurisdiction as just its error code;
     * nothing on screen changes here.
     */
    @Override
    public void getDataFail(BaseErrorDataModleBean modleBean, String tag) {
        Utils.noJurisdiction(modleBean.code);
    }


    /**
     * Receives the confirm button clicks that initView registers.
     */
    @Override
    public void onClick(View v) {
    }

    //=============标题栏设置=============

    /**
     * 设置标题栏
     */
    private void buildTitleBar() {
        // The title bar is part of the inflated layout, so this lookup only works after
        // setContentView.
        BopNewTitleBarView titleBar = findViewById(R.id.spl_titleNewBar);
        //设置标题文字
        titleBar.setTitle("待入职员工");
    }


}
