/*
 * Shows an editable form of one staff member's personal details and submits the changes. onCreate
 * reads the staff id from the launching intent and asks the presenter for the detail. When the
 * "v1/user/detail" reply arrives, setData fills each row and seeds the shared requestParams with
 * the stored values. Picker rows (value lists, dates, a province/city cascade) write both the row
 * text and the coded field straight into requestParams, while free-text rows are copied in only
 * when save is tapped. Save checks the name and email and calls modifyPersonalInfo, and a
 * "v1/user/modifyPersonalInfo" success finishes the screen.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCityBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCompanyListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdatePersonnelInfoRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelListEnum;
import com.zaldario.lntelligentpersonnellibrary.utils.BopDoubleUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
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
 * @Description: 添加花名册下编辑全部信息
 */
public class UpdatePersonnelInfoActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener, UpdateView {

    /**
     * Request code passed by start() to startActivityForResult, so the launching activity receives
     * this screen's result under it.
     */
    public static int request_code = 1001;
    /**
     * Intent extra keys written by start(); put_id is read back in initData as the staff id for
     * both the detail request and requestParams.
     */
    public static String put_id = "id";
    public static String put_type = "put_type";

    /**
     * Launches the editor for result, carrying the roster id under put_id and the second string
     * under put_type.
     */
    public static void start(Activity activity, String roster_id, String add_or_destory) {
        Intent intent = new Intent(activity, UpdatePersonnelInfoActivity.class);
        intent.putExtra(put_id, roster_id);
        intent.putExtra(put_type, add_or_destory);
        activity.startActivityForResult(intent, request_code);
    }

    private TextView tv_add_induction_sure;
    /**
     * Server detail for the staff member; it stays null until the "v1/user/detail" reply is
     * parsed, and setData reads it without a null check, so setData must only run after that
     * parse.
     */
    private SPLDetailBean.SPLDetailDataBean bean;
    private String id_2;
    SPLCompanyListBean splCompanyListBean;

    private SplAddHandleInductionItemView iiv_add_induction_name;           //姓名
    private SplAddHandleInductionItemView iiv_add_induction_mobile;         //手机
    private SplAddHandleInductionItemView iiv_add_induction_email;          //邮箱
    private SplAddHandleInductionItemView iiv_add_induction_card_type;      //证件类型
    private SplAddHandleInductionItemView iiv_add_induction_card_num;       //证件号码
    private SplAddHandleInductionItemView iiv_add_induction_birthday;       //出生日期
    private SplAddHandleInductionItemView iiv_add_induction_sex;            //性别
    private SplAddHandleInductionItemView iiv_add_induction_family;         //民族
    private SplAddHandleInductionItemView iiv_add_induction_native_place;   //籍贯
    private SplAddHandleInductionItemView iiv_add_induction_account_type;   //户口类型
    private SplAddHandleInductionItemView iiv_add_induction_registered_residence;   //户口所在地
    private SplAddHandleInductionItemView iiv_add_induction_current_address;        //现居住地址
    private SplAddHandleInductionItemView iiv_add_induction_marital_status;         //婚姻状况
    private SplAddHandleInductionItemView iiv_add_induction_first_work;             //首次参加工作日期
    private SplAddHandleInductionItemView iiv_add_induction_work_num;               //工龄
    private SplAddHandleInductionItemView iiv_add_induction_political_outlook;      //政治面貌
    private SplAddHandleInductionItemView iiv_add_induction_social_account;         //社保账号
    private SplAddHandleInductionItemView iiv_add_induction_accumulation_fund;      //公积金账号


    private List<SPLTypeBean> splTypeBeanList = new ArrayList<>();
    /**
     * Cached region tree for the native-place picker; it stays null until the first "v1/user/city"
     * reply, and the native-place click uses that null to choose between fetching and opening the
     * picker.
     */
    private SPLCityBean cityBean;
    /**
     * One request object that collects every edit: setData seeds it, each picker callback updates
     * one field, and onClick copies the text rows just before submitting, so any field never
     * touched is sent with its loaded value.
     */
    private SPLUpdatePersonnelInfoRequestParams requestParams = new SPLUpdatePersonnelInfoRequestParams();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up rows, and initView must run before
        // initData, which attaches listeners to those rows and sets the button text.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_update_personnel_info);
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView ntb = findViewById(R.id.spl_titleNewBar);
        ntb.setTitle("编辑个人信息");
    }

    private void initView() {
        iiv_add_induction_name = findViewById(R.id.iiv_add_induction_name);
        iiv_add_induction_mobile = findViewById(R.id.iiv_add_induction_mobile);
        iiv_add_induction_email = findViewById(R.id.iiv_add_induction_email);
        iiv_add_induction_card_type = findViewById(R.id.iiv_add_induction_card_type);
        iiv_add_induction_card_num = findViewById(R.id.iiv_add_induction_card_num);
        iiv_add_induction_birthday = findViewById(R.id.iiv_add_induction_birthday);
        iiv_add_induction_sex = findViewById(R.id.iiv_add_induction_sex);
        iiv_add_induction_family = findViewById(R.id.iiv_add_induction_family);
        iiv_add_induction_native_place = findViewById(R.id.iiv_add_induction_native_place);
        iiv_add_induction_account_type = findViewById(R.id.iiv_add_induction_account_type);
        iiv_add_induction_registered_residence = findViewById(R.id.iiv_add_induction_registered_residence);
        iiv_add_induction_current_address = findViewById(R.id.iiv_add_induction_current_address);
        iiv_add_induction_marital_status = findViewById(R.id.iiv_add_induction_marital_status);
        iiv_add_induction_first_work = findViewById(R.id.iiv_add_induction_first_work);
        iiv_add_induction_work_num = findViewById(R.id.iiv_add_induction_work_num);
        iiv_add_induction_political_outlook = findViewById(R.id.iiv_add_induction_political_outlook);
        iiv_add_induction_social_account = findViewById(R.id.iiv_add_induction_social_account);
        iiv_add_induction_accumulation_fund = findViewById(R.id.iiv_add_induction_accumulation_fund);

        tv_add_induction_sure = findViewById(R.id.tv_add_induction_sure);
        tv_add_induction_sure.setOnClickListener(this);

        // Input rules are applied to the rows before any value arrives: the name gets a 150 limit,
        // the card number 150, both addresses 100 and the two account numbers 100.
        iiv_add_induction_card_num.setDigits();
        iiv_add_induction_mobile.setPhone();
        iiv_add_induction_name.setInputMax(150);
        iiv_add_induction_card_num.setDigits(150);
        iiv_add_induction_registered_residence.setInputMax(100);
        iiv_add_induction_current_address.setInputMax(100);
        iiv_add_induction_social_account.setDigits(100);
        iiv_add_induction_accumulation_fund.setDigits(100);
        iiv_add_induction_email.setSingleLine();
    }

    private void initData() {
        tv_add_induction_sure.setText("保存");
        // The detail request is asynchronous; its reply lands in getDataSuccess, which calls
        // setData.
        mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(put_id)));
        // staffId is taken from the extra straight away so requestParams carries an id even before
        // the detail arrives; setData later replaces it with the server's staffId.
        requestParams.setStaffId(getIntent().getStringExtra(put_id));
        splTypeBeanList = DataUtils.getInductionType();

        iiv_add_induction_card_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The picker lists the id-type table; selectValue's IdType branch parses the
                // chosen option id to an int for requestParams.
                selectValue(DataUtils.getSelectIdList(DataUtils.getUserIdType()), PersonnelListEnum.IdType, iiv_add_induction_card_type);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_birthday.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(PersonnelListEnum.Birthday, iiv_add_induction_birthday);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_sex.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Gender and nation are built with getSelectStrIdList, unlike the other lists; in
                // selectValue gender keeps option.id as a string and nation keeps the displayed
                // text.
                selectValue(DataUtils.getSelectStrIdList(DataUtils.getGender()), PersonnelListEnum.Sex, iiv_add_induction_sex);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_family.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectStrIdList(DataUtils.getNation()), PersonnelListEnum.Family, iiv_add_induction_family);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_native_place.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // On the first tap the city tree is fetched and getDataSuccess opens the picker
                // when it arrives; later taps reuse the cached cityBean without a new request.
                if (cityBean != null) {
                    selectCitys();
                } else {
                    mvpPresenter.city(UpdatePersonnelInfoActivity.this);
                }
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_account_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Household register type, marital status and political outlook all use
                // getSelectIdList, and their picks are parsed to ints in selectValue.
                selectValue(DataUtils.getSelectIdList(DataUtils.getCensus()), PersonnelListEnum.HouseholdRegisterType, iiv_add_induction_account_type);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_marital_status.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getMarriage()), PersonnelListEnum.MaritalStatus, iiv_add_induction_marital_status);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_political_outlook.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getPolitics()), PersonnelListEnum.PoliticsFace, iiv_add_induction_political_outlook);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_first_work.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Picking the first work date also recomputes work years and the read-only
                // work-years row in selectTime.
                selectTime(PersonnelListEnum.FirstWorkDate, iiv_add_induction_first_work);
            }

            @Override
            public void onDelete() {

            }
        });
    }

    /**
     * Fills every row's label, hint and loaded value from bean and mirrors each value into
     * requestParams, so a save with no edits resends what was loaded. Coded fields (id type,
     * household register type, marital status, politics) are only shown and stored when the server
     * string is non-empty, and Integer.parseInt throws NumberFormatException if that string is not
     * numeric.
     */
    private void setData() {
        iiv_add_induction_name.setName("姓名", "请输入");
        iiv_add_induction_name.setValue(bean.getStaffBasicInfo().getStaffName());
        requestParams.setStaffName(bean.getStaffBasicInfo().getStaffName());
        // The server's staffId replaces the one taken from the intent in initData.
        requestParams.setStaffId(bean.getStaffBasicInfo().getStaffId());

        iiv_add_induction_mobile.setName("手机", "请输入");
        iiv_add_induction_mobile.setValue(bean.getStaffBasicInfo().getMobile());
        requestParams.setMobile(bean.getStaffBasicInfo().getMobile());

        iiv_add_induction_email.setName("邮箱", "请输入邮箱");
        iiv_add_induction_email.setValue(bean.getStaffBasicInfo().getEmail());
        requestParams.setEmail(bean.getStaffBasicInfo().getEmail());

        requestParams.setIdName(bean.getStaffPersonalInfo().getIdName());
        iiv_add_induction_card_type.setName("证件类型", "请选择");
        if (bean.getStaffPersonalInfo() != null && !TextUtils.isEmpty(bean.getStaffPersonalInfo().getIdType())) {
            // Id type is looked up with getIntegerValue on the parsed int, while the other coded
            // fields use getInductionValue on the raw string; for a stored "1", the row shows the
            // label the id-type table gives for 1 and requestParams gets 1.
            iiv_add_induction_card_type.setValue(DataUtils.getIntegerValue(DataUtils.getUserIdType(), Integer.parseInt(bean.getStaffPersonalInfo().getIdType())));
            requestParams.setIdType(Integer.parseInt(bean.getStaffPersonalInfo().getIdType()));
        }

        iiv_add_induction_card_num.setName("证件号码", "请输入证件号码");
        iiv_add_induction_card_num.setValue(bean.getStaffPersonalInfo().getIdCard());
        requestParams.setIdCard(bean.getStaffPersonalInfo().getIdCard());

        iiv_add_induction_birthday.setName("出生日期", "请选择");
        iiv_add_induction_birthday.setValue(bean.getStaffPersonalInfo().getBirthday());
        requestParams.setBirthday(bean.getStaffPersonalInfo().getBirthday());

        iiv_add_induction_sex.setName("性别", "请选择");
        // The row shows the label the gender table gives for the stored code, but requestParams
        // keeps the raw code string.
        iiv_add_induction_sex.setValue(DataUtils.getStrValue(DataUtils.getGender(), bean.getStaffPersonalInfo().getGender()));
        requestParams.setGender(bean.getStaffPersonalInfo().getGender());

        iiv_add_induction_family.setName("民族", "请选择");
        iiv_add_induction_family.setValue(bean.getStaffPersonalInfo().getNation());
        requestParams.setNation(bean.getStaffPersonalInfo().getNation());

        iiv_add_induction_native_place.setName("籍贯", "请选择");
        // The stored place of origin is shown and resent unchanged; a new pick in selectCitys
        // replaces it in requestParams with a JSON string of region codes and a label.
        iiv_add_induction_native_place.setValue(bean.getStaffPersonalInfo().getPlaceOfOrigin());
        requestParams.setPlaceOfOrigin(bean.getStaffPersonalInfo().getPlaceOfOrigin());

        iiv_add_induction_account_type.setName("户口类型", "请选择");
        if (bean.getStaffPersonalInfo() != null && !TextUtils.isEmpty(bean.getStaffPersonalInfo().getHouseholdRegisterType())) {
            iiv_add_induction_account_type.setValue(DataUtils.getInductionValue(DataUtils.getCensus(), bean.getStaffPersonalInfo().getHouseholdRegisterType() + ""));
            requestParams.setHouseholdRegisterType(Integer.parseInt(bean.getStaffPersonalInfo().getHouseholdRegisterType()));
        }

        iiv_add_induction_registered_residence.setName("户口所在地", "输入户口所在地");
        // These text fields are only copied when non-null, leaving the row at its hint otherwise;
        // onClick overwrites all of them from the rows anyway.
        if (bean.getStaffPersonalInfo().getHouseholdLocation() != null) {
            iiv_add_induction_registered_residence.setValue(bean.getStaffPersonalInfo().getHouseholdLocation());
            requestParams.setHouseholdLocation(bean.getStaffPersonalInfo().getHouseholdLocation());
        }

        iiv_add_induction_current_address.setName("现居住地址", "输入现居住地址");
        if (bean.getStaffPersonalInfo().getCurResidence() != null) {
            iiv_add_induction_current_address.setValue(bean.getStaffPersonalInfo().getCurResidence());
            requestParams.setCurResidence(bean.getStaffPersonalInfo().getCurResidence());
        }

        iiv_add_induction_marital_status.setName("婚姻状况", "请选择");
        if (bean.getStaffPersonalInfo() != null && !TextUtils.isEmpty(bean.getStaffPersonalInfo().getMaritalStatus())) {
            iiv_add_induction_marital_status.setValue(DataUtils.getInductionValue(DataUtils.getMarriage(), bean.getStaffPersonalInfo().getMaritalStatus() + ""));
            requestParams.setMaritalStatus(Integer.parseInt(bean.getStaffPersonalInfo().getMaritalStatus()));
        }

        iiv_add_induction_political_outlook.setName("政治面貌", "请选择");
        if (bean.getStaffPersonalInfo() != null && !TextUtils.isEmpty(bean.getStaffPersonalInfo().getPoliticsFace())) {
            iiv_add_induction_political_outlook.setValue(DataUtils.getInductionValue(DataUtils.getPolitics(), bean.getStaffPersonalInfo().getPoliticsFace() + ""));
            requestParams.setPoliticsFace(Integer.parseInt(bean.getStaffPersonalInfo().getPoliticsFace()));
        }

        iiv_add_induction_social_account.setName("社保账号", "输入社保账号");
        if (bean.getStaffPersonalInfo() != null) {
            iiv_add_induction_social_account.setValue(bean.getStaffPersonalInfo().getSocialAccount());
            requestParams.setSocialAccount(bean.getStaffPersonalInfo().getSocialAccount());
        }

        iiv_add_induction_accumulation_fund.setName("公积金账号", "输入公积金账号");
        if (bean.getStaffPersonalInfo().getProvidentFundAccount() != null) {
            iiv_add_induction_accumulation_fund.setValue(bean.getStaffPersonalInfo().getProvidentFundAccount());
            requestParams.setProvidentFundAccount(bean.getStaffPersonalInfo().getProvidentFundAccount());
        }

        iiv_add_induction_first_work.setName("首次参加工作日期", "请选择");
        iiv_add_induction_first_work.setValue(bean.getStaffPersonalInfo().getFirstWorkDate());
        // Work years is derived with DateUtils.compareYear only when a first work date exists; the
        // row below still shows the server's workYears until a new date is picked.
        if (!TextUtils.isEmpty(bean.getStaffPersonalInfo().getFirstWorkDate())) {
            requestParams.setFirstWorkDate(bean.getStaffPersonalInfo().getFirstWorkDate());
            requestParams.setWorkYears(DateUtils.compareYear(bean.getStaffPersonalInfo().getFirstWorkDate()));
        }
        iiv_add_induction_work_num.setName("工龄（系统计算）", "系统计算");
        iiv_add_induction_work_num.setValue(bean.getStaffPersonalInfo().getWorkYears());
    }


    /**
     * Set just before the save request so showLoading raises the progress dialog for the save
     * only, not for the detail or city loads; showLoading clears it again.
     */
    boolean isCommit = false;

    @Override
    public void onClick(View v) {
        if (v == tv_add_induction_sure) {
            // The rest runs only when BopDoubleUtil.isInvalidClick(v, 2000) returns false for this
            // button.
            if (!BopDoubleUtil.isInvalidClick(v, 2000)) {
                // Name is required; email is optional but must pass Utils.isEmail when filled, so
                // an empty email goes through while "abc" is rejected with a toast.
                if (TextUtils.isEmpty(iiv_add_induction_name.getValue())) {
                    toastShow("请输入姓名");
                    return;
                }
                if (!TextUtils.isEmpty(iiv_add_induction_email.getValue()) && !Utils.isEmail(iiv_add_induction_email.getValue())) {
                    toastShow("请输入正确邮箱");
                    return;
                }

                // Free-text rows are read only here, not as the user types, so their edits reach
                // requestParams only at save time.
                requestParams.setStaffName(iiv_add_induction_name.getValue());
                requestParams.setMobile(iiv_add_induction_mobile.getValue());
                requestParams.setEmail(iiv_add_induction_email.getValue());
                requestParams.setIdCard(iiv_add_induction_card_num.getValue());
                requestParams.setHouseholdLocation(iiv_add_induction_registered_residence.getValue());
                requestParams.setCurResidence(iiv_add_induction_current_address.getValue());
                requestParams.setSocialAccount(iiv_add_induction_social_account.getValue());
                requestParams.setProvidentFundAccount(iiv_add_induction_accumulation_fund.getValue());
                isCommit = true;
                Log.d("tag--", "modifyPersonalInfo");
                // When the work info state is "0", the staffId sent is the one from staffWorkInfo
                // rather than the one from basic info.
                if (bean != null && bean.getStaffWorkInfo().getState().equals("0")) {
                    requestParams.setStaffId(bean.getStaffWorkInfo().getStaffId());
                }
                // The presenter's reply comes back to getDataSuccess under
                // "v1/user/modifyPersonalInfo", which closes the screen.
                mvpPresenter.modifyPersonalInfo(requestParams, this);
            }
        }
    }

    List<SPLSelectBean> depList = new ArrayList<>();

    @Override
    public void getDataSuccess(String resultData, String requestApi) {
        // Replies are routed by exact API path; a path not matched by these three strings is
        // ignored.
        if (requestApi.equals("v1/user/detail")) {
            bean = new Gson().fromJson(resultData, SPLDetailBean.class).getData();
            setData();
        } else if (requestApi.equals("v1/user/city")) {
            // After caching the tree, the picker opens directly, finishing the native-place tap
            // that started the fetch.
            cityBean = new Gson().fromJson(resultData, SPLCityBean.class);
            selectCitys();
        } else if (requestApi.equals("v1/user/modifyPersonalInfo")) {
            finish();
        }
    }

    private void selectDept() {
        // Opens SelectConnectNewActivity in single-choice department mode under CODE_SELECT_ITEM.
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        intent.putExtra("business_type", "dept");
        intent.putExtra("chose_type", false);
        startActivityForResult(intent, CODE_SELECT_ITEM);
    }

    private void selectAll() {
        // Opens SelectConnectNewActivity in multi-choice mode for all entries under
        // CODE_SELECT_PERSON.
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        intent.putExtra("business_type", "all");
        intent.putExtra("chose_type", true);                  //多选
        startActivityForResult(intent, CODE_SELECT_PERSON);
    }

    /**
     * Shared holder for the chosen region codes and label; its value list is replaced with a new
     * empty list on every pick, so old codes never carry over.
     */
    SPLDetailBean.SPLDetailDataBean.StaffPersonalInfoBean.PlaceOfOriginBean placeOfOriginBean = new SPLDetailBean.SPLDetailDataBean.StaffPersonalInfoBean.PlaceOfOriginBean();

    /**
     * Turns the city tree into a two-level cascade for DataPicker and requires cityBean to be
     * non-null. options[0] holds every province, and options[1] is seeded with the first
     * province's cities so the second wheel has content before any scroll; onCascade swaps in the
     * cities of whichever province is selected.
     */
    private void selectCitys() {
        List options = new ArrayList();
        List<SPLCityBean.SPLCityDataBean> data = cityBean.getData();
        List provinces = new ArrayList();
        for (SPLCityBean.SPLCityDataBean bean : data) {
            AdministrativeMap.Province province = new AdministrativeMap.Province();
            province.name = bean.getRegion_name();
            province.code = bean.getRegion_id();
            List cities = new ArrayList();
            for (SPLCityBean.SPLCityDataBean.ChildBean childBean : bean.getChild()) {
                AdministrativeMap.City city = new AdministrativeMap.City();
                city.name = childBean.getRegion_name();
                city.code = childBean.getRegion_id();
                cities.add(city);
            }
            province.city = cities;
            provinces.add(province);
        }
        options.add(provinces);
        // With an empty region list only the province level is added, so the picker gets a single
        // empty column.
        if (provinces.size() > 0) {
            List cities = new ArrayList();
            cities.addAll(((AdministrativeMap.Province) provinces.get(0)).city);
            options.add(cities);
        }

        PickOption option = getPickDefaultOptionBuilder(this)
                .build();

        // Empty starting selection; the callback refills it with the chosen indexes and reads the
        // city index back from position 1.
        final List initIndex = new ArrayList<Integer>();
        DataPicker.pickData(this, initIndex, options, option, new OnMultiDataPickListener() {
            @Override
            public void onDataPicked(List index, List items, List options) {
                index.toString();
                items.toString();
                initIndex.clear();
                initIndex.addAll(index);
                placeOfOriginBean.setValue(new ArrayList<>());
                // The picked province object gives its own code, and the city code comes from its
                // city list at the chosen second index; picking city index 0 under a province
                // yields value [province.code, city0.code].
                if (options.size() > 0 && options.get(0) instanceof AdministrativeMap.Province) {
                    AdministrativeMap.Province province = (AdministrativeMap.Province) options.get(0);
                    placeOfOriginBean.getValue().add(province.code);
                    List<AdministrativeMap.City> city = province.city;
                    placeOfOriginBean.getValue().add(city.get((Integer) initIndex.get(1)).code);
                }

                // Each item is prefixed with "/" and the first slash is removed, so items A and B
                // give "/A/B" and then "A/B", used both as the label and as the row text.
                StringBuilder s = new StringBuilder();
                for (Object item : items) {
                    s.append("/");
                    s.append(item.toString());
                }
                placeOfOriginBean.setLabel(s.toString().replaceFirst("/", ""));
                // Place of origin is sent as the JSON of placeOfOriginBean, holding the code list
                // and the label.
                requestParams.setPlaceOfOrigin(new Gson().toJson(placeOfOriginBean));
                iiv_add_induction_native_place.setValue(s.toString().replaceFirst("/", ""));
            }
        }, new OnCascadeWheelListener<List<?>>() {
            @Override
            public List<?> onCascade(int position, List<Integer> currentIndex) {
                // Only the first wheel drives a cascade; returning null for any other position
                // means there is no third level.
                if (position == 0) {
                    return ((AdministrativeMap.Province) ((List) options.get(0)).get(currentIndex.get(0))).city;
                }
                return null;
            }
        });
    }


    /**
     * Request codes used by selectDept and selectAll when launching SelectConnectNewActivity.
     */
    public static int CODE_SELECT_ITEM = 10010;
    public static int CODE_SELECT_PERSON = 10011;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are only forwarded to the base class; nothing in this screen reads them.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Opens a single-column picker over typeList. On a pick it shows the item text in the given
     * row and writes the value into the requestParams field chosen by the enum's name. Most coded
     * fields get option.id parsed to an int, gender gets the id string and nation gets the display
     * text. Birthday and FirstWorkDate match no branch here because selectTime handles them.
     */
    private void selectValue(List<SPLSelectBean> typeList, PersonnelListEnum personnelListEnum, SplAddHandleInductionItemView splAddHandleInductionItemView) {
        DataPicker.pickData(this, null, typeList,
                getPickDefaultOptionBuilder(this)
                        .setMiddleTitleText("")
                        .setItemTextColor(Color.BLACK)
                        .setItemLineColor(Color.WHITE)
                        .setTitleBackground(Color.WHITE)
                        .setLeftTitleColor(0xFF1F2329)
                        .setRightTitleColor(0xFF1890FF)
                        .setVisibleItemCount(7)
                        .setItemTextSize(getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                        .setItemSpace(getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                        .build(),
                new OnDataPickListener<SPLSelectBean>() {
                    @Override
                    public void onDataPicked(int index, String item, SPLSelectBean option) {
                        splAddHandleInductionItemView.setValue(item);
                        if (personnelListEnum.name().equals(PersonnelListEnum.HouseholdRegisterType.name())) {
                            //户口类型
                            requestParams.setHouseholdRegisterType(Integer.parseInt(option.id));
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.MaritalStatus.name())) {
                            requestParams.setMaritalStatus(Integer.parseInt(option.id));
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.PoliticsFace.name())) {
                            requestParams.setPoliticsFace(Integer.parseInt(option.id));
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.Sex.name())) {
                            requestParams.setGender(option.id);
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.Family.name())) {
                            requestParams.setNation(item);
                        } else if (personnelListEnum.name().equals(PersonnelListEnum.IdType.name())) {
                            requestParams.setIdType(Integer.parseInt(option.id));
                        }
                    }
                });
    }


    /**
     * Base picker styling shared by both picker kinds: colours plus cancel and confirm texts;
     * callers add their own settings before build().
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context mContext) {
        return PickOption.getPickDefaultOptionBuilder(mContext)
                .setItemTextColor(Color.BLACK)
                .setItemLineColor(Color.WHITE)
                .setTitleBackground(Color.WHITE)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                ;
    }


    /**
     * Starting date for every date picker, fixed when the activity is created; it is not updated
     * after a pick, so each picker reopens at this date rather than the last choice.
     */
    private Date mInitFutureDateTime = new Date();

    private void selectTime(PersonnelListEnum personnelListEnum, SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption option = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)//年月日有效
                .build();
        DataPicker.pickDate(this, mInitFutureDateTime, option, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker picker) {
                // The picked time is formatted as yyyy-MM-dd, and that same string is stored and
                // passed to DateUtils.compareYear, so the stored date and the computed work years
                // always agree.
                String workTime1 = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                splAddHandleInductionItemView.setValue(workTime1);
                if (personnelListEnum.name().equals(PersonnelListEnum.Birthday.name())) {
                    requestParams.setBirthday(workTime1);
                } else if (personnelListEnum.name().equals(PersonnelListEnum.FirstWorkDate.name())) {
                    requestParams.setFirstWorkDate(workTime1);
                    // Work years in requestParams and in the read-only row both come from
                    // compareYear on the new first work date.
                    requestParams.setWorkYears(DateUtils.compareYear(workTime1));
                    iiv_add_induction_work_num.setValue(String.valueOf(DateUtils.compareYear(workTime1)));
                }
            }
        });
    }


    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String requestApi) {
        // Failures pass only the error code to Utils.noJurisdiction, whatever the request; the
        // form stays open with its current values.
        Utils.noJurisdiction(baseErrorDataModleBean.code);
    }

    @Override
    public void showLoading() {
        // The dialog is shown only when isCommit is set, and clearing the flag here means later
        // loads stay silent until the next save.
        if (isCommit) {
            showProgressBarDialog("提交中...");
            isCommit = false;
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the progress dialog unconditionally, whether or not it was shown.
        dismissProgressBarDialog();
    }

    @Override
    protected UpdatePresenter createPresenter() {
        // Builds the presenter behind the mvpPresenter calls, passing this activity, which
        // implements UpdateView.
        return new UpdatePresenter(this);
    }
}
