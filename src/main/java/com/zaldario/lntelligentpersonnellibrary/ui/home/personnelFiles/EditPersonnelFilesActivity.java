/*
 * Runs the screen that edits one staff member's personnel record and sends the edited record back
 * through the presenter. On creation it binds the form rows, asks the presenter for the record's
 * detail, and fills `requestParams` with empty sub-objects and one-element lists. Each row then
 * writes into that one shared object in one of three ways: a list picker, a date picker, or a
 * province/city picker; the department, superior and position rows instead open another screen and
 * receive its answer in onActivityResult. Free-text rows are copied into the object only when Save
 * is pressed, after the name and email checks, and then the update request is sent. Server answers
 * arrive in getDataSuccess keyed by URL path, which caches city and company data, opens the
 * matching picker, or on a successful update posts a refresh event and moves on to another screen.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.component.cascadelibrary.CascadeBean;
import com.zaldario.component.cascadelibrary.CascadeUtils;
import com.zaldario.component.cascadelibrary.ICascadeCallback;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCityBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCompanyListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLEditPersonnelFilesRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLProcessBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.FlowerRosterActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter.EditPersonnelFilesAdapter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.SelectPositionActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.BopDoubleUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.DialogOption;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.ViewDialogUtil;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.listener.ClickListener;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.nortanor.AdministrativeMap;
import com.nortanor.DataPicker;
import com.nortanor.IDateTimePicker;
import com.nortanor.OnCascadeWheelListener;
import com.nortanor.OnDataPickListener;
import com.nortanor.OnDatePickListener;
import com.nortanor.OnMultiDataPickListener;
import com.nortanor.PickOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for PersonnelFilesPresenter and as the click listener for its own Save and
 * Add buttons. All form state lives in `requestParams` until Save sends it.
 */
public class EditPersonnelFilesActivity extends MvpActivity<PersonnelFilesPresenter> implements View.OnClickListener, PersonnelFilesView {

    /**
     * 部门
     */
    private SplAddHandleInductionItemView iiv_add_induction_department;
    /**
     * 直接上级
     */
    private SplAddHandleInductionItemView iiv_add_induction_superior;
    /**
     * 岗位
     */
    private SplAddHandleInductionItemView iiv_add_induction_position;
    /**
     * 职位
     */
    private SplAddHandleInductionItemView iiv_add_induction_post;
    /**
     * 证件姓名
     */
    private SplAddHandleInductionItemView iiv_add_induction_card_name;
    /**
     * 证件号码
     */
    private SplAddHandleInductionItemView iiv_add_induction_card_num;
    /**
     * 入职日期
     */
    private SplAddHandleInductionItemView iiv_add_induction_enter_time;
    /**
     * 户口性质
     */
    private SplAddHandleInductionItemView iiv_add_induction_account_type;
    /**
     * 专业
     */
    private SplAddHandleInductionItemView iiv_add_induction_major;
    /**
     * 公司
     */
    private SplAddHandleInductionItemView iiv_add_induction_company;
    /**
     * 合同开始日期
     */
    private SplAddHandleInductionItemView iiv_add_induction_contact_start;
    /**
     * 合同结束日期
     */
    private SplAddHandleInductionItemView iiv_add_induction_contact_end;
    /**
     * 合同期限
     */
    private SplAddHandleInductionItemView iiv_add_induction_contact_term;
    /**
     * 续签次数
     */
    private SplAddHandleInductionItemView iiv_add_induction_contact_num;
    /**
     * 个人信息
     */
    private TextView tv_induction_personal_info;
    /**
     * 性别
     */
    private SplAddHandleInductionItemView iiv_add_induction_sex;
    /**
     * 民族
     */
    private SplAddHandleInductionItemView iiv_add_induction_family;
    /**
     * 政治面貌
     */
    private SplAddHandleInductionItemView iiv_add_induction_political_outlook;
    /**
     * 现居地址
     */
    private SplAddHandleInductionItemView iiv_add_induction_current_address;
    /**
     * 社保账号
     */
    private SplAddHandleInductionItemView iiv_add_induction_social_account;
    /**
     * 公积金账号
     */
    private SplAddHandleInductionItemView iiv_add_induction_accumulation_fund;
    /**
     * 学历信息
     */
    private TextView tv_induction_education_info;
    /**
     * 毕业学校
     */
    private SplAddHandleInductionItemView iiv_add_induction_accumulation_school;
    /**
     * 学历
     */
    private SplAddHandleInductionItemView iiv_add_induction_accumulation_education;
    /**
     * 毕业日期
     */
    private SplAddHandleInductionItemView iiv_add_induction_education_time;
    /**
     * 合同信息
     */
    private TextView tv_induction_contract_info;
    /**
     * 合同类型
     */
    private SplAddHandleInductionItemView iiv_add_induction_contract_type;
    /**
     * 紧急联系人
     */
    private TextView tv_induction_contacts_info;
    /**
     * 联系人
     */
    private SplAddHandleInductionItemView iiv_add_induction_contacts;
    /**
     * 关系
     */
    private SplAddHandleInductionItemView iiv_add_induction_contacts_relationship;
    /**
     * 联系方式
     */
    private SplAddHandleInductionItemView iiv_add_induction_contacts_mobile;
    /**
     * 家庭成员
     */
    private TextView tv_induction_family_info;
    /**
     * 添加
     */
    private TextView tv_induction_add;
    /**
     * 银行卡信息
     */
    private TextView tv_add_induction_bank_info;
    /**
     * 账号
     */
    private SplAddHandleInductionItemView iiv_add_induction_account;
    /**
     * 开户行
     */
    private SplAddHandleInductionItemView iiv_add_induction_bank_place;
    /**
     * 保存
     */
    private TextView tv_add_induction_sure;
    /**
     * 基本信息
     */
    private TextView tv_induction_base_info;
    /**
     * 姓名
     */
    private SplAddHandleInductionItemView iiv_add_induction_name;
    /**
     * 手机
     */
    private SplAddHandleInductionItemView iiv_add_induction_mobile;
    /**
     * 直属部门
     */
    private SplAddHandleInductionItemView iiv_add_induction_main_department;
    /**
     * 邮箱
     */
    private SplAddHandleInductionItemView iiv_add_induction_email;
    /**
     * 工号
     */
    private SplAddHandleInductionItemView iiv_add_induction_work_num;
    /**
     * 名册
     */
    private SplAddHandleInductionItemView iiv_add_induction_roster;
    /**
     * 人员类型
     */
    private SplAddHandleInductionItemView iiv_add_induction_type;
    /**
     * 计划试用期
     */
    private SplAddHandleInductionItemView iiv_add_induction_on_trial_time;
    /**
     * 计划转正日期
     */
    private SplAddHandleInductionItemView iiv_add_induction_plan_work_time;
    /**
     * 出生日期
     */
    private SplAddHandleInductionItemView iiv_add_induction_birthday;
    /**
     * 籍贯
     */
    private SplAddHandleInductionItemView iiv_add_induction_native_place;
    /**
     * 户籍地址
     */
    private SplAddHandleInductionItemView iiv_add_induction_registered_residence;
    /**
     * 婚姻状况
     */
    private SplAddHandleInductionItemView iiv_add_induction_marital_status;
    /**
     * 人员状态
     */
    private SplAddHandleInductionItemView iiv_add_induction_status;
    /**
     * 实际转正日期
     */
    private SplAddHandleInductionItemView iiv_add_induction_actual_work_time;
    /**
     * 工作信息
     */
    private TextView tv_induction_work_info;
    /**
     * Shows family-member rows through editPersonnelFilesAdapter, laid out as a vertical linear
     * list in initData.
     */
    private RecyclerView rv_induction_family_info;
    /**
     * Starts empty and is replaced in initData with the list from DataUtils.getInductionType().
     */
    private List<SPLTypeBean> splTypeBeanList = new ArrayList<>();


    /**
     * Intent extra key for the staff id; initData reads it twice, once for the detail request and
     * once as the staffId of the update.
     */
    public static String put_id = "id";
    /**
     * Intent extra key under which start() stores the launch type.
     */
    public static String put_type = "put_type";
    /**
     * Used both as the request code when a caller starts this screen and, in onActivityResult, as
     * the code that marks a result as the chosen position from the position screen.
     */
    public static int request_code = 1001;
    private EditPersonnelFilesAdapter editPersonnelFilesAdapter;
    /**
     * The single request body for the update: picker callbacks fill it field by field while the
     * user edits, and onClick copies the free-text rows into it just before sending. Its nested
     * beans and lists are null until the end of initData creates them.
     */
    private SPLEditPersonnelFilesRequestParams requestParams = new SPLEditPersonnelFilesRequestParams();
    /**
     * Set only when the detail response arrives in getDataSuccess; stays null until then.
     */
    private SPLDetailBean.SPLDetailDataBean bean;
    /**
     * Null until the first city response arrives, then kept as a cache so later taps on the
     * native-place row open the picker without another request.
     */
    private SPLCityBean cityBean;

    /**
     * Starts this screen for a result with request_code, so the calling activity can react when
     * this screen finishes; id and type travel as extras under put_id and put_type.
     */
    public static void start(Activity activity, String id, String type) {
        activity.startActivityForResult(new Intent(activity, EditPersonnelFilesActivity.class).putExtra(put_id, id).putExtra(put_type, type), request_code);
    }


    /**
     * The order matters: the layout must be set before buildTitleBar and initView look up views,
     * and initView must bind every field before initData sets text and listeners on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_edit_personnel_files);

        buildTitleBar();

        initView();
        initData();
    }

    /**
     * Sets only the title text; the title bar view comes from the layout.
     */
    private void buildTitleBar() {
        BopNewTitleBarView titleBar = findViewById(R.id.spl_titleNewBar);
        titleBar.setTitle("编辑员工档案");
    }


    /**
     * Binds every form row and section header from the layout, then sets input limits on a few
     * rows. It sets no values taken from the record detail.
     */
    private void initView() {
        //基本信息
        tv_induction_base_info = findViewById(R.id.tv_induction_base_info);
        iiv_add_induction_name = findViewById(R.id.iiv_add_induction_name);
        iiv_add_induction_mobile = findViewById(R.id.iiv_add_induction_mobile);
        iiv_add_induction_department = findViewById(R.id.iiv_add_induction_department);
        iiv_add_induction_main_department = findViewById(R.id.iiv_add_induction_main_department);
        iiv_add_induction_superior = findViewById(R.id.iiv_add_induction_superior);
        iiv_add_induction_email = findViewById(R.id.iiv_add_induction_email);
        iiv_add_induction_position = findViewById(R.id.iiv_add_induction_position);
        iiv_add_induction_post = findViewById(R.id.iiv_add_induction_post);
        iiv_add_induction_work_num = findViewById(R.id.iiv_add_induction_work_num);
        iiv_add_induction_roster = findViewById(R.id.iiv_add_induction_roster);
        iiv_add_induction_type = findViewById(R.id.iiv_add_induction_type);
        iiv_add_induction_status = findViewById(R.id.iiv_add_induction_status);
        iiv_add_induction_enter_time = findViewById(R.id.iiv_add_induction_enter_time);
        iiv_add_induction_on_trial_time = findViewById(R.id.iiv_add_induction_on_trial_time);
        iiv_add_induction_plan_work_time = findViewById(R.id.iiv_add_induction_plan_work_time);
        iiv_add_induction_actual_work_time = findViewById(R.id.iiv_add_induction_actual_work_time);
        iiv_add_induction_card_name = findViewById(R.id.iiv_add_induction_card_name);
        iiv_add_induction_card_num = findViewById(R.id.iiv_add_induction_card_num);

        //个人信息
        tv_induction_personal_info = findViewById(R.id.tv_induction_personal_info);
        tv_induction_education_info = findViewById(R.id.tv_induction_education_info);
        tv_induction_work_info = findViewById(R.id.tv_induction_work_info);
        iiv_add_induction_birthday = findViewById(R.id.iiv_add_induction_birthday);
        iiv_add_induction_sex = findViewById(R.id.iiv_add_induction_sex);
        iiv_add_induction_family = findViewById(R.id.iiv_add_induction_family);
        iiv_add_induction_native_place = findViewById(R.id.iiv_add_induction_native_place);
        iiv_add_induction_account_type = findViewById(R.id.iiv_add_induction_account_type);
        iiv_add_induction_registered_residence = findViewById(R.id.iiv_add_induction_registered_residence);
        iiv_add_induction_current_address = findViewById(R.id.iiv_add_induction_current_address);
        iiv_add_induction_marital_status = findViewById(R.id.iiv_add_induction_marital_status);
        iiv_add_induction_political_outlook = findViewById(R.id.iiv_add_induction_political_outlook);
        iiv_add_induction_social_account = findViewById(R.id.iiv_add_induction_social_account);
        iiv_add_induction_accumulation_fund = findViewById(R.id.iiv_add_induction_accumulation_fund);

        //学历信息
        tv_induction_education_info = findViewById(R.id.tv_induction_education_info);
        iiv_add_induction_accumulation_education = findViewById(R.id.iiv_add_induction_accumulation_education);
        iiv_add_induction_accumulation_school = findViewById(R.id.iiv_add_induction_accumulation_school);
        iiv_add_induction_education_time = findViewById(R.id.iiv_add_induction_education_time);
        iiv_add_induction_major = findViewById(R.id.iiv_add_induction_major);

        //合同信息
        tv_induction_contract_info = findViewById(R.id.tv_induction_contract_info);
        iiv_add_induction_company = findViewById(R.id.iiv_add_induction_company);
        iiv_add_induction_contract_type = findViewById(R.id.iiv_add_induction_contract_type);
        iiv_add_induction_contact_start = findViewById(R.id.iiv_add_induction_contact_start);
        iiv_add_induction_contact_end = findViewById(R.id.iiv_add_induction_contact_end);
        iiv_add_induction_contact_term = findViewById(R.id.iiv_add_induction_contact_term);
        iiv_add_induction_contact_num = findViewById(R.id.iiv_add_induction_contact_num);

        //紧急联系人
        tv_induction_contacts_info = findViewById(R.id.tv_induction_contacts_info);
        iiv_add_induction_contacts = findViewById(R.id.iiv_add_induction_contacts);
        iiv_add_induction_contacts_relationship = findViewById(R.id.iiv_add_induction_contacts_relationship);
        iiv_add_induction_contacts_mobile = findViewById(R.id.iiv_add_induction_contacts_mobile);

        //家庭成员
        tv_induction_family_info = findViewById(R.id.tv_induction_family_info);
        tv_induction_add = findViewById(R.id.tv_induction_add);

        //银行卡
        tv_add_induction_bank_info = findViewById(R.id.tv_add_induction_bank_info);
        iiv_add_induction_account = findViewById(R.id.iiv_add_induction_account);
        iiv_add_induction_bank_place = findViewById(R.id.iiv_add_induction_bank_place);

        //列表
        rv_induction_family_info = findViewById(R.id.rv_induction_family_info);

        //保存
        tv_add_induction_sure = findViewById(R.id.tv_add_induction_sure);
        // Both buttons are routed to onClick(View), which tells them apart by comparing the view
        // reference.
        tv_add_induction_sure.setOnClickListener(this);
        tv_induction_add.setOnClickListener(this);

        // Only digits can be typed for the renewal count, and the number is later sent as text
        // through setRenewal_num at save.
        iiv_add_induction_contact_num.etAddHandleInductionValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        // setMaxEms limits the field's width in ems (about three characters wide); it does not cap
        // how many characters can be entered.
        iiv_add_induction_contact_num.etAddHandleInductionValue.setMaxEms(3);

        /*证件号码限制*/
        iiv_add_induction_card_num.setDigits();

        iiv_add_induction_mobile.setPhone();

        // The work-number and name rows get different caps through the row view's own setInputMax:
        // 10 and 150.
        iiv_add_induction_work_num.setInputMax(10);

        iiv_add_induction_name.setInputMax(150);
    }

    /**
     * Sets section headings, starts the asynchronous detail request, prepares the family list,
     * attaches a handler to each selectable row, and finally creates the empty parts of
     * requestParams. The handlers are attached before those parts exist, but that is harmless: a
     * click can only be handled after onCreate returns on the main thread, and by then every part
     * is in place.
     */
    private void initData() {

        //基本信息
        tv_induction_base_info.setText("基本信息");
        tv_induction_work_info.setText("工作信息");
        //个人信息
        tv_induction_personal_info.setText("个人信息");
        //学历信息
        tv_induction_education_info.setText("学历信息");
        //合同信息
        tv_induction_contract_info.setText("合同信息");
        //紧急联系人
        tv_induction_contacts_info.setText("紧急联系人");
        //家庭成员
        tv_induction_family_info.setText("家庭成员");
        //银行卡
        tv_add_induction_bank_info.setText("银行卡信息");
        tv_add_induction_sure.setText("保存");

        // Asynchronous: the answer comes back in getDataSuccess under the path "v1/user/detail".
        mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(put_id)));

        // Uses the same extra as the detail request, so the update targets the record that was
        // loaded.
        requestParams.setStaffId(getIntent().getStringExtra(put_id));

        splTypeBeanList = DataUtils.getInductionType();

        // The adapter starts with an empty list; family rows are added and removed only through
        // the adapter.
        editPersonnelFilesAdapter = new EditPersonnelFilesAdapter(R.layout.spl_adapter_edit_personnel_files, new ArrayList<>(), this);
        rv_induction_family_info.setLayoutManager(new LinearLayoutManager(this));
        rv_induction_family_info.setAdapter(editPersonnelFilesAdapter);
        editPersonnelFilesAdapter.setOnDeleteClickListener(new EditPersonnelFilesAdapter.SetOnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes the row at the position the adapter reports; nothing is copied into
                // requestParams here.
                editPersonnelFilesAdapter.removeAt(position);
            }
        });


        iiv_add_induction_department.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Opens the department selection screen; the selected departments come back in
                // onActivityResult under CODE_SELECT_ITEM, which also rebuilds depList.
                selectDept();
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_main_department.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Offers only the departments in depList, which the last department selection
                // filled. Before any department is picked, depList is the empty list it was
                // created with, so the picker has nothing to show.
                selectValue(depList, PersonnelListEnum.MainDepart, iiv_add_induction_main_department);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_superior.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Opens the person selection screen; the chosen superior comes back in
                // onActivityResult under CODE_SELECT_PERSON.
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_position.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The chosen position is handled in onActivityResult under request_code, where its
                // name is shown and its id is stored.
                SelectPositionActivity.start(EditPersonnelFilesActivity.this);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_post.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // For the Post case, selectValue stores the visible text as postName, not the item
                // id.
                selectValue(DataUtils.getSelectIdList(DataUtils.getPost()), PersonnelListEnum.Post, iiv_add_induction_post);
            }

            @Override
            public void onDelete() {

            }
        });

        // Each list row below builds its options from a DataUtils source and a PersonnelListEnum
        // tag; selectValue uses the tag to decide which field of requestParams receives the picked
        // id or text.
        iiv_add_induction_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getInductionType()), PersonnelListEnum.StaffType, iiv_add_induction_type);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_status.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Status is the one list row whose value selectValue does not show right away; it
                // goes through openDialog instead.
                selectValue(DataUtils.getSelectIdList(DataUtils.getUserStatus()), PersonnelListEnum.State, iiv_add_induction_status);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_enter_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Picking a join date also recalculates the planned regularization date when a
                // probation period is already stored (see selectTime).
                selectTime(PersonnelListEnum.JoinDate, iiv_add_induction_enter_time);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_on_trial_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Picking a probation period also recalculates the planned regularization date
                // when a join date is already stored (see selectValue). Both orders of picking
                // therefore end with the same planned date.
                selectValue(DataUtils.getSelectIdList(DataUtils.getTryDate()), PersonnelListEnum.Probation, iiv_add_induction_on_trial_time);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_plan_work_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(PersonnelListEnum.PlanTurnDate, iiv_add_induction_plan_work_time);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_actual_work_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(PersonnelListEnum.TurnDate, iiv_add_induction_actual_work_time);
            }

            @Override
            public void onDelete() {

            }
        });

        //出生日期
        iiv_add_induction_birthday.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(PersonnelListEnum.Birthday, iiv_add_induction_birthday);
            }

            @Override
            public void onDelete() {

            }
        });

        //性别
        iiv_add_induction_sex.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Gender and nation build their lists through getSelectStrIdList, while the other
                // list rows use getSelectIdList.
                selectValue(DataUtils.getSelectStrIdList(DataUtils.getGender()), PersonnelListEnum.Sex, iiv_add_induction_sex);
            }

            @Override
            public void onDelete() {

            }
        });

        //民族
        iiv_add_induction_family.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // For Family, selectValue stores the visible text as the nation, not the id.
                selectValue(DataUtils.getSelectStrIdList(DataUtils.getNation()), PersonnelListEnum.Family, iiv_add_induction_family);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_native_place.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The first tap only sends the city request, and the response handler opens the
                // picker as soon as the data arrives. Later taps reuse cityBean and open the
                // picker directly.
                if (cityBean != null) {
                    selectCitys();
                } else {
                    mvpPresenter.city(EditPersonnelFilesActivity.this);
                }
            }

            @Override
            public void onDelete() {

            }
        });

        //户口性质
        iiv_add_induction_account_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getCensus()), PersonnelListEnum.HouseholdRegisterType, iiv_add_induction_account_type);
            }

            @Override
            public void onDelete() {

            }
        });

        //婚姻状况
        iiv_add_induction_marital_status.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getMarriage()), PersonnelListEnum.MaritalStatus, iiv_add_induction_marital_status);
            }

            @Override
            public void onDelete() {

            }
        });

        //政治面貌
        iiv_add_induction_political_outlook.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getPolitics()), PersonnelListEnum.PoliticsFace, iiv_add_induction_political_outlook);
            }

            @Override
            public void onDelete() {

            }
        });

        //学历
        iiv_add_induction_accumulation_education.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getEducation()), PersonnelListEnum.Education, iiv_add_induction_accumulation_education);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_education_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(PersonnelListEnum.GraduateDate, iiv_add_induction_education_time);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_company.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Unlike the city data, the company list is requested again on every tap; the
                // response handler builds the options and opens the picker with the
                // ContractCompany tag.
                mvpPresenter.companyList(EditPersonnelFilesActivity.this);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_contract_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getContract()), PersonnelListEnum.ContractType, iiv_add_induction_contract_type);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_contact_start.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(PersonnelListEnum.StratAt, iiv_add_induction_contact_start);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_contact_end.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(PersonnelListEnum.EndAt, iiv_add_induction_contact_end);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_contact_term.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getDateVal()), PersonnelListEnum.ContractDateVal, iiv_add_induction_contact_term);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_contacts_relationship.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getRelation()), PersonnelListEnum.Relation, iiv_add_induction_contacts_relationship);
            }

            @Override
            public void onDelete() {

            }
        });

        // Creates every part of the request that the callbacks and onClick write into. Each list
        // is given exactly one element, and all later writes go to index 0. Without these lines,
        // any getter chain such as getStaffWorkInfo().setJoinDate(...) would hit null.
        requestParams.setStaffBasicInfo(new SPLEditPersonnelFilesRequestParams.StaffBasicInfoBean());
        requestParams.setStaffWorkInfo(new SPLEditPersonnelFilesRequestParams.StaffWorkInfoBean());
        requestParams.setStaffPersonalInfo(new SPLEditPersonnelFilesRequestParams.StaffPersonalInfoBean());
        requestParams.setStaffEduInfoList(new ArrayList<>());
        requestParams.getStaffEduInfoList().add(new SPLEditPersonnelFilesRequestParams.StaffEduInfoListBean());
        requestParams.setStaffBankInfoList(new ArrayList<>());
        requestParams.getStaffBankInfoList().add(new SPLEditPersonnelFilesRequestParams.StaffBankInfoListBean());

        requestParams.setStaffContactInfoList(new ArrayList<>());
        requestParams.getStaffContactInfoList().add(new SPLEditPersonnelFilesRequestParams.StaffContactInfoListBean());

        requestParams.setStaffFamliyInfoList(new ArrayList<>());
        requestParams.getStaffFamliyInfoList().add(new SPLEditPersonnelFilesRequestParams.StaffFamliyInfoListBean());

        requestParams.setAtaffContract(new SPLEditPersonnelFilesRequestParams.AtaffContractBean());
    }

    /**
     * Request codes for the two selection screens; onActivityResult uses them, together with
     * request_code, to tell the three kinds of result apart.
     */
    public static int CODE_SELECT_ITEM = 10010;
    public static int CODE_SELECT_PERSON = 10011;

    /**
     * The two selection launchers differ only in their business_type and chose_type extras and in
     * the request code that routes the result back.
     */
    private void selectDept() {
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        intent.putExtra("business_type", "dept").putExtra("chose_type", false);
        this.startActivityForResult(intent, CODE_SELECT_ITEM);
    }

    private void selectAll() {
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        intent.putExtra("business_type", "all").putExtra("chose_type", true);
        EditPersonnelFilesActivity.this.startActivityForResult(intent, CODE_SELECT_PERSON);
    }

    /**
     * Builds two-level province/city data for the cascade date-picker library and shows it. The
     * first column holds every province, each carrying its own city list; onCascade supplies the
     * second column from that list.
     */
    private void selectCitys() {

        //必须是两级数据
        List list = new ArrayList();
        List<SPLCityBean.SPLCityDataBean> cityDataBeanList = cityBean.getData();
        List firstProvinces = new ArrayList();
        for (SPLCityBean.SPLCityDataBean cityDataBeans : cityDataBeanList) {
            AdministrativeMap.Province province = new AdministrativeMap.Province();
            province.name = cityDataBeans.getRegion_name();
            province.code = cityDataBeans.getRegion_id();
            List<AdministrativeMap.City> cities = new ArrayList<AdministrativeMap.City>();
            // Each province's child regions become its cities; a province with no children gets an
            // empty city list.
            for (SPLCityBean.SPLCityDataBean.ChildBean childBean : cityDataBeans.getChild()) {
                AdministrativeMap.City city = new AdministrativeMap.City();
                city.name = childBean.getRegion_name();
                city.code = childBean.getRegion_id();
                cities.add(city);
            }
            province.city = cities;
            firstProvinces.add(province);
        }

        list.add(firstProvinces);

        if (firstProvinces.size() > 0) {

            List secondProvinces = new ArrayList();
            // The second column starts with a list holding the first province object. The real
            // cities appear through onCascade, which returns the cities of whichever province
            // index is selected.
            secondProvinces.add(firstProvinces.get(0));
            list.add(secondProvinces);
        }
        PickOption pickOption = getPickDefaultOptionBuilder(this).build();
        // A local list, so every opening of the picker starts from empty initial indices; the
        // indices stored after a pick are not kept between openings.
        final List<Integer> initIndex = new ArrayList<>();
        DataPicker.pickData(this, initIndex, list, pickOption
                , new OnMultiDataPickListener() {
                    @Override
                    public void onDataPicked(List indices, List names, List selectedItems) {
                        indices.toString();
                        names.toString();
                        //省,市
                        initIndex.clear();
                        initIndex.addAll(indices);
                        // Each picked name is added with a leading comma, and replaceFirst then
                        // drops the first comma. For example, names [A, B] become ",A,B" and then
                        // "A,B". The same string goes to the request and to the row.
                        StringBuilder address = new StringBuilder();
                        for (Object o : names) {
                            address.append(",").append(o.toString());
                        }
                        requestParams.getStaffPersonalInfo().setPlaceOfOrigin(address.toString().replaceFirst(",", ""));
                        iiv_add_induction_native_place.setValue(address.toString().replaceFirst(",", ""));

                    }
                }, new OnCascadeWheelListener<List<?>>() {
                    @Override
                    public List<?> onCascade(int level, List<Integer> indices) {
                        // Only level 0 (a province change) returns a list, the cities of the
                        // province at indices.get(0); deeper levels get null because the data has
                        // only two levels.
                        if (level == 0) {
                            return ((AdministrativeMap.Province) ((List) list.get(0)).get(indices.get(0))).city;
                        }
                        return null;
                    }
                });
    }

    /**
     * Builds another region picker from the same cityBean, as one flat list in which each entry
     * carries parentID and curentID for CascadeUtils. Provinces and their children are
     * interleaved. Integer.parseInt throws NumberFormatException if any region or parent id is not
     * numeric.
     */
    private void selectCity() {
        List<CascadeBean> cascadeBeanList = new ArrayList<>();
        for (SPLCityBean.SPLCityDataBean dataBean : cityBean.getData()) {
            CascadeBean cascadeBean = new CascadeBean();
            cascadeBean.name = dataBean.getRegion_name();
            cascadeBean.parentID = Integer.parseInt(dataBean.getParent_id());
            cascadeBean.curentID = Integer.parseInt(dataBean.getRegion_id());
            cascadeBeanList.add(cascadeBean);
            for (SPLCityBean.SPLCityDataBean.ChildBean childBean : dataBean.getChild()) {
                CascadeBean childCascadeBean = new CascadeBean();
                childCascadeBean.name = childBean.getRegion_name();
                childCascadeBean.parentID = Integer.parseInt(childBean.getParent_id());
                childCascadeBean.curentID = Integer.parseInt(childBean.getRegion_id());
                cascadeBeanList.add(childCascadeBean);
            }
        }
        CascadeUtils.showDialog(EditPersonnelFilesActivity.this, cascadeBeanList, getSupportFragmentManager(), 0, new ICascadeCallback() {
            @Override
            public void result(Object obj) {
                StringBuilder address = new StringBuilder();

                // A null result leaves the native place unchanged. Otherwise only the entries
                // marked isSelect are joined, in list order, with the same leading-comma trimming
                // used in selectCitys.
                List list = (List) obj;
                if (list != null) {
                    for (CascadeBean cascadeBean : (List<CascadeBean>) list) {
                        if (cascadeBean.isSelect) {
                            address.append(",").append(cascadeBean.name);
                        }
                    }
                    requestParams.getStaffPersonalInfo().setPlaceOfOrigin(address.toString().replaceFirst(",", ""));
                    iiv_add_induction_native_place.setValue(address.toString().replaceFirst(",", ""));
                }
            }
        });


        CascadeUtils.getStyleToView().setSytleToOkTv(android.R.color.holo_red_dark, "确定", 18);
        CascadeUtils.getStyleToView().setSytleToCancleTv(android.R.color.black, "取消", 18);
        CascadeUtils.getStyleToView().setSytleToSelectTitleTv(android.R.color.black, "请选择", 16);
        CascadeUtils.getStyleToView().setSytleToContentHorizontalSelectTxt(android.R.color.white, "请选择", 16);
    }


    /**
     * Sends each returned result to a handler by request code. A result without an Intent, such as
     * a screen closed without choosing, is ignored in every branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == request_code && data != null) {
            // Expects a serializable rank bean under "dataBeanList"; its position name is shown
            // and its id, converted to text, becomes the position in the request.
            SPLRankListBean.SPLRankListDataBean rankListDataBean = (SPLRankListBean.SPLRankListDataBean) data.getSerializableExtra("dataBeanList");
            iiv_add_induction_position.setValue(rankListDataBean.getPositionName());
            requestParams.getStaffBasicInfo().setPosition(rankListDataBean.getId().toString());
        } else if (requestCode == CODE_SELECT_ITEM && data != null) {
            String result = data.getStringExtra("key_data");
            // The selection screen returns its choices as a JSON array under "key_data", parsed
            // here with a TypeToken so Gson produces a typed List<SelectPopOkBean>.
            List<SelectPopOkBean> dataBeans = new Gson().fromJson(result, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());
            if (dataBeans.size() > 0) {
                StringBuilder sb = new StringBuilder();
                List<String> data_list = new ArrayList<>();
                // Resets depList and clears the main department before rebuilding, because the
                // main department must be one of the newly chosen departments and is picked again
                // from depList.
                depList = new ArrayList<>();
                requestParams.setMainDept("");
                iiv_add_induction_main_department.setValue("");
                for (SelectPopOkBean itemDataBean : dataBeans) {
                    // Gson turns untyped Object fields into LinkedTreeMap, so each level is
                    // written back to JSON and parsed again as its concrete bean. There are two
                    // levels: the outer item, then the department inside it.
                    if (itemDataBean.object instanceof LinkedTreeMap) {
                        String infoJson = new Gson().toJson(itemDataBean.object);
                        AdressCompanyListBean companyAdressBean = new Gson().fromJson(infoJson, AdressCompanyListBean.class);
                        if (companyAdressBean.object instanceof LinkedTreeMap) {
                            String json = new Gson().toJson(companyAdressBean.object);
                            DeptListByParentBean.Data.Dept splBrithdayBean = new Gson().fromJson(json, DeptListByParentBean.Data.Dept.class);
                            data_list.add(String.valueOf(splBrithdayBean.deptId));
                            depList.add(new SPLSelectBean(splBrithdayBean.deptName, String.valueOf(splBrithdayBean.deptId)));
                            sb.append(",").append(splBrithdayBean.deptName);
                        }
                    }
                }

                // The department list and label change only when at least one department was
                // parsed. If none was, the main department has still been cleared, but the earlier
                // department list is kept.
                if (data_list.size() > 0) {
                    requestParams.setDeptList(data_list);
                    iiv_add_induction_department.setValue(sb.toString().replaceFirst(",", ""));
                }
            }
        } else if (requestCode == CODE_SELECT_PERSON && data != null) {
            String result = data.getStringExtra("key_data");
            List<SelectPopOkBean> dataBeans = new Gson().fromJson(result, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());
            if (dataBeans.size() > 0) {
                // Each parsed person overwrites the superior's name and id, so when several come
                // back, the last one in the list is the one kept.
                for (SelectPopOkBean itemDataBean : dataBeans) {
                    if (itemDataBean.object instanceof LinkedTreeMap) {
                        String infoJson = new Gson().toJson(itemDataBean.object);
                        AdressCompanyListBean companyAdressBean = new Gson().fromJson(infoJson, AdressCompanyListBean.class);
                        if (companyAdressBean.object instanceof LinkedTreeMap) {
                            String json = new Gson().toJson(companyAdressBean.object);
                            DeptListByParentBean.Data.Staff splBrithdayBean = new Gson().fromJson(json, DeptListByParentBean.Data.Staff.class);
                            iiv_add_induction_superior.setValue(splBrithdayBean.staffName);
                            requestParams.getStaffBasicInfo().setImmediateSuperior(splBrithdayBean.staffId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Options for the main-department picker, rebuilt by each department selection and read by the
     * main-department row.
     */
    List<SPLSelectBean> depList = new ArrayList<>();

    /**
     * Opens a single-column picker over the given options and, on confirm, writes the choice into
     * the part of requestParams chosen by the enum tag. Most tags store the item id; Post and
     * Family store the visible text. The tags are compared by name(), which gives the same result
     * as comparing the enum constants.
     */
    private void selectValue(List<SPLSelectBean> array, PersonnelListEnum personnelListEnum, SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption pickOption = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("")
                .setItemTextColor(0xFF000000)
                .setItemLineColor(0xFFFFFFFF)
                .setTitleBackground(0xFFFFFFFF)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setVisibleItemCount(7)
                .setItemTextSize(this.getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                .setItemSpace(this.getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                .build();
        DataPicker.pickData(this, null, array, pickOption, new OnDataPickListener<SPLSelectBean>() {
            @Override
            public void onDataPicked(int position, String value, SPLSelectBean selectBean) {
                // the status value is shown only after the dialog, so it is not set here
                if (!personnelListEnum.name().equals(PersonnelListEnum.State.name()))
                    splAddHandleInductionItemView.setValue(value);
                if (personnelListEnum.name().equals(PersonnelListEnum.MainDepart.name())) {
                    requestParams.setMainDept(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.Post.name())) {
                    requestParams.getStaffBasicInfo().setPostName(value);
                } else if (personnelListEnum.name().equals(PersonnelListEnum.StaffType.name())) {
                    requestParams.getStaffWorkInfo().setStaffType(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.State.name())) {
                    // The first option in the status list is treated as the regular status (true).
                    // Any other option opens the dialog in its probation form (false).
                    if (selectBean.getId().equals(array.get(0).getId())) {
                        openDialog(true, value, selectBean.getId());
                    } else {
                        openDialog(false, value, selectBean.getId());
                    }
                } else if (personnelListEnum.name().equals(PersonnelListEnum.Probation.name())) {
                    // When a join date is already stored, the planned regularization date is
                    // getNextDate(joinDate, probationId). For example, id "3" gives
                    // getNextDate(join, 3). An id of "0" still stores the computed date in the
                    // request but leaves the row blank. A non-numeric id makes parseInt throw.
                    requestParams.getStaffWorkInfo().setProbation(selectBean.getId());
                    if (!TextUtils.isEmpty(requestParams.getStaffWorkInfo().getJoinDate())) {
                        requestParams.getStaffWorkInfo().setPlanTurnDate(DateUtils.getNextDate(requestParams.getStaffWorkInfo().getJoinDate(), Integer.parseInt(requestParams.getStaffWorkInfo().getProbation())));
                        if (selectBean.getId().equals("0"))
                            iiv_add_induction_plan_work_time.setValue("");
                        else
                            iiv_add_induction_plan_work_time.setValue(DateUtils.getNextDate(requestParams.getStaffWorkInfo().getJoinDate(), Integer.parseInt(requestParams.getStaffWorkInfo().getProbation())));
                    }
                } else if (personnelListEnum.name().equals(PersonnelListEnum.HouseholdRegisterType.name())) {
                    requestParams.getStaffPersonalInfo().setHouseholdRegisterType(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.MaritalStatus.name())) {
                    requestParams.getStaffPersonalInfo().setMaritalStatus(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.PoliticsFace.name())) {
                    requestParams.getStaffPersonalInfo().setPoliticsFace(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.Education.name())) {
                    // Education and graduation date both go to the single education entry at index
                    // 0.
                    requestParams.getStaffEduInfoList().get(0).setEducation(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.ContractCompany.name())) {
                    requestParams.getAtaffContract().setContract_company_id(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.ContractType.name())) {
                    requestParams.getAtaffContract().setType(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.ContractDateVal.name())) {
                    requestParams.getAtaffContract().setDate_val(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.Relation.name())) {
                    // The relation goes to the single contact entry at index 0, the same one
                    // onClick fills with the contact's name and phone.
                    requestParams.getStaffContactInfoList().get(0).setRelation(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.Sex.name())) {
                    requestParams.getStaffPersonalInfo().setGender(selectBean.getId());
                } else if (personnelListEnum.name().equals(PersonnelListEnum.Family.name())) {
                    requestParams.getStaffPersonalInfo().setNation(value);
                }
            }
        });
    }

    /**
     * Returns at once if the status row already shows the picked value, so picking the current
     * status again opens no dialog. Otherwise `zhengshi` chooses between two messages: true warns
     * that the actual regularization date will be updated, false warns that switching to probation
     * will clear it.
     */
    private void openDialog(boolean zhengshi, String value, String id) {
        if (iiv_add_induction_status.getValue().equals(value)) {
            return;
        }
        ViewDialogUtil.openTipDialog(EditPersonnelFilesActivity.this,
                DialogOption.getDefaultOptionBuilder(EditPersonnelFilesActivity.this)
                        .setShowTitle(true)
                        .setTitle("提示")
                        .setShowLeftButton(true)
                        .setContent(zhengshi ? "将更新员工实际转正日期，是否确定修改？" : "将员工状态变更为试用，将清空实际转正日期，是否确定修改？")
                        .setLeftButtonText("取消")
                        .setRightButtonText("确定")
                        .build(),
                new ClickListener() {
                    @Override
                    public void onClick(boolean isLeft, String content) {
                    }
                });
    }

    /**
     * the default option builder
     *
     * @param context Context
     * @return default build
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(0xFF000000)
                .setItemLineColor(0xFFFFFFFF)
                .setTitleBackground(0xFFFFFFFF)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }

    /**
     * Created once, with the activity, and never changed, so every date picker opens on that
     * moment rather than on the row's current value.
     */
    private Date mInitFutureDateTime = new Date();

    /**
     * Opens a date picker and writes the picked day, formatted as yyyy-MM-dd, both to the given
     * row and to the request field chosen by the enum tag. Every date field in the request
     * therefore uses that text format.
     */
    private void selectTime(PersonnelListEnum personnelListEnum, SplAddHandleInductionItemView splAddHandleInductionItemView) {

        PickOption pickOption = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)
                .build();
        DataPicker.pickDate(this
                , mInitFutureDateTime, pickOption, new OnDatePickListener() {
                    @Override
                    public void onDatePicked(IDateTimePicker picker) {
                        String dates = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                        splAddHandleInductionItemView.setValue(dates);
                        // Mirrors the Probation case in selectValue: with a probation period
                        // stored, the planned date becomes getNextDate(joinDate, probation). A
                        // probation of "0" leaves the planned-date row blank while the request
                        // still receives the computed date.
                        if (personnelListEnum.name().equals(PersonnelListEnum.JoinDate.name())) {
                            requestParams.getStaffWorkInfo().setJoinDate(dates);
                            if (!TextUtils.isEmpty(requestParams.getStaffWorkInfo().getProbation())) {
                                requestParams.getStaffWorkInfo().setPlanTurnDate(DateUtils.getNextDate(dates, Integer.parseInt(requestParams.getStaffWorkInfo().getProbation())));
                                if (requestParams.getStaffWorkInfo().getProbation().equals("0"))
                                    iiv_add_induction_plan_work_time.setValue("");
                                else
                                    iiv_add_induction_plan_work_time.setValue(DateUtils.getNextDate(dates, Integer.parseInt(requestParams.getStaffWorkInfo().getProbation())));
                            }
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.PlanTurnDate.name())) {
                            requestParams.getStaffWorkInfo().setPlanTurnDate(dates);
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.TurnDate.name())) {
                            requestParams.getStaffWorkInfo().setTurnDate(dates);
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.Birthday.name())) {
                            requestParams.getStaffPersonalInfo().setBirthday(dates);
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.GraduateDate.name())) {
                            // Goes to the single education entry at index 0, the same one that
                            // holds the education level and major.
                            requestParams.getStaffEduInfoList().get(0).setGraduateDate(dates);
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.StratAt.name())) {
                            requestParams.getAtaffContract().setStrat_at(dates);
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.EndAt.name())) {
                            requestParams.getAtaffContract().setEnd_at(dates);
                        }
                    }
                });
    }

    /**
     * Called from getDataSuccess right after the detail bean is stored.
     */
    private void setData() {
    }

    /**
     * Marks that the next loading indicator belongs to the save request; showLoading consumes it
     * and resets it to false.
     */
    boolean isCommit = false;

    /**
     * Handles only the Save button. A second tap within 2000 ms is ignored. The name must not be
     * empty, and the email is checked only when one is entered. The free-text rows are then copied
     * into requestParams, and the whole object, including everything the pickers wrote earlier, is
     * sent with updateUser.
     */
    @Override
    public void onClick(View view) {
        if (view == tv_add_induction_sure) {
            if (BopDoubleUtil.isInvalidClick(view, 2000L)) {
                return;
            }

            if (TextUtils.isEmpty(iiv_add_induction_name.getValue())) {
                toastShow("请输入姓名");
                return;
            }

            if (!TextUtils.isEmpty(iiv_add_induction_email.getValue()) && !Utils.isEmail(iiv_add_induction_email.getValue())) {
                toastShow("请输入正确邮箱");
                return;
            }

            // Free-text rows are read only here at save time, while picker-based fields were
            // already written into requestParams when they were picked.
            requestParams.getStaffBasicInfo().setStaffName(iiv_add_induction_name.getValue());
            requestParams.getStaffBasicInfo().setMobile(iiv_add_induction_mobile.getValue());

            requestParams.getStaffBasicInfo().setRoster(iiv_add_induction_roster.getValue());
            requestParams.getStaffBasicInfo().setEmail(iiv_add_induction_email.getValue());

            requestParams.getStaffBasicInfo().setStaffCode(iiv_add_induction_work_num.getValue());

            requestParams.getStaffPersonalInfo().setIdName(iiv_add_induction_card_name.getValue());
            requestParams.getStaffPersonalInfo().setIdCard(iiv_add_induction_card_num.getValue());

            requestParams.getStaffPersonalInfo().setCurResidence(iiv_add_induction_current_address.getValue());
            requestParams.getStaffPersonalInfo().setSocialAccount(iiv_add_induction_social_account.getValue());
            requestParams.getStaffPersonalInfo().setProvidentFundAccount(iiv_add_induction_accumulation_fund.getValue());

            // The major, contact and bank values go to index 0 of their one-element lists created
            // in initData.
            requestParams.getStaffEduInfoList().get(0).setMajor(iiv_add_induction_major.getValue());
            requestParams.getStaffContactInfoList().get(0).setContact(iiv_add_induction_contacts.getValue());
            requestParams.getStaffContactInfoList().get(0).setMobile(iiv_add_induction_contacts_mobile.getValue());

            requestParams.getStaffBankInfoList().get(0).setBankCardNum(iiv_add_induction_account.getValue());
            requestParams.getStaffBankInfoList().get(0).setBankName(iiv_add_induction_bank_place.getValue());

            requestParams.getAtaffContract().setRenewal_num(iiv_add_induction_contact_num.getValue());


            // TextUtils.isEmpty is true for both null and "", so a position that was never picked
            // is sent as an empty string rather than null.
            if (TextUtils.isEmpty(requestParams.getStaffBasicInfo().getPosition()))
                requestParams.getStaffBasicInfo().setPosition("");

            // Set before the request is sent, so a showLoading call caused by this request sees
            // the flag and shows the submitting dialog.
            isCommit = true;
            mvpPresenter.updateUser(this, requestParams);
        }
    }


    /**
     * Handles each successful response by its URL path, so these strings must match the paths the
     * presenter reports.
     */
    @Override
    public void getDataSuccess(String response, String url) {
        if (url.equals("v1/user/detail")) {
            bean = new Gson().fromJson(response, SPLDetailBean.class).getData();
            setData();
        } else if (url.equals("v1/user/city")) {
            // Caches the city data, then opens the picker at once to finish the tap that asked for
            // it.
            cityBean = new Gson().fromJson(response, SPLCityBean.class);
            selectCitys();
        } else if (url.equals("v1/contractCompany/list")) {
            splCompanyListBean = new Gson().fromJson(response, SPLCompanyListBean.class);
            // An empty company list shows a toast and opens no picker; otherwise each company
            // becomes a name/id option for the ContractCompany tag.
            if (!Utils.isListNotEmpty(splCompanyListBean.getData())) {
                toastShow("没有合同公司数据");
            } else {
                List<SPLSelectBean> list = new ArrayList<>();
                for (int j = 0; j < splCompanyListBean.getData().size(); j++) {
                    list.add(new SPLSelectBean(splCompanyListBean.getData().get(j).getName(), splCompanyListBean.getData().get(j).getId()));
                }
                selectValue(list, PersonnelListEnum.ContractCompany, iiv_add_induction_company);
            }
        } else if (url.equals("v1/user/update")) {
            // Posts an empty value on the "notifyListRefresh" channel so that list screens
            // observing it can reload. It then opens the to-do list when the launch type equals
            // type_to_do, and the roster screen otherwise.
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");
            if (getIntent().getStringExtra(PersonnelFilesActivity.put_type).equals(PersonnelFilesActivity.type_to_do)) {
                ToDoListActivity.start(EditPersonnelFilesActivity.this);
            } else {
                FlowerRosterActivity.start(EditPersonnelFilesActivity.this, "");
            }
        } else if (url.equals("v1/oa/approveGetProcessId")) {
            SPLProcessBean bean = new Gson().fromJson(response, SPLProcessBean.class);
        }
    }


    /**
     * Holds the latest company-list response; every tap on the company row replaces it.
     */
    SPLCompanyListBean splCompanyListBean;

    @Override
    public void getDataFail(BaseErrorDataModleBean errorBean, String url) {
        // Only forwards the error code to Utils.noJurisdiction; no form state is changed on
        // failure.
        Utils.noJurisdiction(errorBean.code);
    }

    @Override
    public void showLoading() {
        // Shows the progress dialog only for the save request and clears the flag, so the detail,
        // city and company requests run without a dialog.
        if (isCommit) {
            showProgressBarDialog("提交中...");
            isCommit = false;
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses without checking the flag, so it runs after every request whether or not a
        // dialog was shown.
        dismissProgressBarDialog();
    }

    @Override
    protected PersonnelFilesPresenter createPresenter() {
        // Supplies the presenter bound to this view; mvpPresenter, used in initData and in the row
        // handlers, is that presenter.
        return new PersonnelFilesPresenter(this);
    }
}
