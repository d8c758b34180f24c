/*
 * Edits the personal-information section of a pending entry record. On creation it asks the
 * presenter for the record's detail using the id passed in the intent. When the detail response
 * arrives, setData fills every form row and seeds one shared SPLSaveRecordRequestParams object
 * from the same values. Picker rows write their chosen codes into that object from their
 * callbacks, while free-text rows are copied into it only when the save button is pressed.
 * Presenter results come back through getDataSuccess, keyed by API name, which routes the detail,
 * city list and save responses to the next step; a successful save closes the screen.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.toDoEntry.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSaveRecordRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLToBeEntryBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdatePresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.update.UpdateView;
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
 * Serves as the presenter's UpdateView, so results arrive in getDataSuccess and getDataFail and
 * loading state in showLoading and hideLoading. The same instance also handles the save button's
 * click.
 */
public class UpdateToDoEntryPersonnelInfoActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener
        ,UpdateView {
    /**
     * Intent extra key for the record id; initData reads it both for the detail request and as the
     * id of the save request.
     */
    public static String put_id = "id";
    /**
     * Intent extra key under which start() stores its put_type argument.
     */
    public static String put_type = "put_type";
    private TextView tv_add_induction_sure;//提交
    /**
     * Request code that start() passes to startActivityForResult, so the caller can recognise this
     * screen's return in its own onActivityResult.
     */
    public static int request_code = 1001;

    private SplAddHandleInductionItemView iiv_add_induction_name;//姓名
    private SplAddHandleInductionItemView iiv_add_induction_mobile;//手机
    private SplAddHandleInductionItemView iiv_add_induction_email;//邮箱
    private SplAddHandleInductionItemView iiv_add_induction_card_type;//证件类型
    private SplAddHandleInductionItemView iiv_add_induction_card_num;//证件号码
    private SplAddHandleInductionItemView iiv_add_induction_birthday;//出生日期
    private SplAddHandleInductionItemView iiv_add_induction_sex;//性别
    private SplAddHandleInductionItemView iiv_add_induction_family;//民族
    private SplAddHandleInductionItemView iiv_add_induction_native_place;//籍贯
    private SplAddHandleInductionItemView iiv_add_induction_account_type;//户口类型
    private SplAddHandleInductionItemView iiv_add_induction_registered_residence;//户口所在地
    private SplAddHandleInductionItemView iiv_add_induction_current_address;//现居住地址
    private SplAddHandleInductionItemView iiv_add_induction_marital_status;//婚姻状况
    private SplAddHandleInductionItemView iiv_add_induction_first_work;//首次参加工作日期
    private SplAddHandleInductionItemView iiv_add_induction_work_num;//工龄
    private SplAddHandleInductionItemView iiv_add_induction_political_outlook;//政治面貌
    private SplAddHandleInductionItemView iiv_add_induction_social_account;//社保账号
    private SplAddHandleInductionItemView iiv_add_induction_accumulation_fund;//公积金账号

    private List<SPLTypeBean> splTypeBeanList = new ArrayList<>();
    private String id_2;
    /**
     * Reused for every native-place pick: its value list is replaced with the province code
     * followed by the city code, and its label with the joined names; the whole bean is then
     * serialised to JSON as the place of origin.
     */
    SPLDetailBean.SPLDetailDataBean.StaffPersonalInfoBean.PlaceOfOriginBean placeOfOriginBean = new SPLDetailBean.SPLDetailDataBean.StaffPersonalInfoBean.PlaceOfOriginBean();
    /**
     * Request codes for the selection screens opened by selectDept and selectAll.
     */
    public static int CODE_SELECT_ITEM = 0x271a;//选择部门
    public static int CODE_SELECT_PERSON = 0x271b;//选择人员
    //选择项
    List<SPLSelectBean> depList = new ArrayList<>();
    /**
     * Starting date for every date picker; it is captured once when the activity is created and is
     * not moved to the last picked date.
     */
    private Date mInitFutureDateTime = new Date();
    /**
     * Set just before the save request so that showLoading shows the submit dialog only for saves;
     * showLoading clears it again, so detail and city loads get no dialog.
     */
    boolean isCommit = false;
    SPLCompanyListBean splCompanyListBean;//公司集合
    /**
     * Data of the loaded record, assigned from the detail response right before setData, which
     * dereferences it throughout.
     */
    private SPLToBeEntryBean.SPLToBeEntryDataBean bean;
    /**
     * Single request object built up over the screen's life: the id from initData, personal data
     * from setData, the picker callbacks and the save click, then sent whole by saveRecord.
     */
    private SPLSaveRecordRequestParams recordRequestParams=new SPLSaveRecordRequestParams();

    /**
     * Launches this screen for a result, passing the record id and a type string as extras.
     */
    public static void start(Activity mContext, String id,String put_type) {
        mContext.startActivityForResult(new Intent(mContext, UpdateToDoEntryPersonnelInfoActivity.class)
                .putExtra(put_id, id).putExtra(UpdateToDoEntryPersonnelInfoActivity.put_type, put_type), request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before views are found, and initView must run before initData,
        // because initData attaches listeners to those views and sets the button text.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_update_personnel_info);
        buildTitleBar();
        initView();
        initData();
    }


    private void buildTitleBar() {
        BopNewTitleBarView barView = (BopNewTitleBarView) findViewById(R.id.spl_titleNewBar);
        barView.setTitle("编辑个人信息");
    }

    private void initView() {
        iiv_add_induction_name = findViewById(R.id.iiv_add_induction_name);//姓名
        iiv_add_induction_mobile = findViewById(R.id.iiv_add_induction_mobile);//手机
        iiv_add_induction_email = findViewById(R.id.iiv_add_induction_email);//邮箱
        iiv_add_induction_card_type = findViewById(R.id.iiv_add_induction_card_type);//证件类型
        iiv_add_induction_card_num = findViewById(R.id.iiv_add_induction_card_num);//证件号码
        iiv_add_induction_birthday = findViewById(R.id.iiv_add_induction_birthday);//出生日期
        iiv_add_induction_sex = findViewById(R.id.iiv_add_induction_sex);//性别
        iiv_add_induction_family = findViewById(R.id.iiv_add_induction_family);//民族
        iiv_add_induction_native_place = findViewById(R.id.iiv_add_induction_native_place);//籍贯
        iiv_add_induction_account_type = findViewById(R.id.iiv_add_induction_account_type);//户口类型
        iiv_add_induction_registered_residence = findViewById(R.id.iiv_add_induction_registered_residence);//户口所在地
        iiv_add_induction_current_address = findViewById(R.id.iiv_add_induction_current_address);//现居住地址
        iiv_add_induction_marital_status = findViewById(R.id.iiv_add_induction_marital_status);//婚姻状况
        iiv_add_induction_first_work = findViewById(R.id.iiv_add_induction_first_work);//首次参加工作日期
        iiv_add_induction_work_num = findViewById(R.id.iiv_add_induction_work_num);//工龄
        iiv_add_induction_political_outlook = findViewById(R.id.iiv_add_induction_political_outlook);//政治面貌
        iiv_add_induction_social_account = findViewById(R.id.iiv_add_induction_social_account);//社保账号
        iiv_add_induction_accumulation_fund = findViewById(R.id.iiv_add_induction_accumulation_fund);//公积金账号

        // Only the save button uses the activity's OnClickListener; each form row gets its own
        // SetOnClickListener in initData.
        tv_add_induction_sure = (TextView) findViewById(R.id.tv_add_induction_sure);
        tv_add_induction_sure.setOnClickListener(this);
        iiv_add_induction_card_num.setDigits();
        iiv_add_induction_mobile.setPhone();
        // Input limits are set here, before setData fills any value: 150 for the name and 100 for
        // the two address rows.
        iiv_add_induction_name.setInputMax(150);//限制输入字符数
        iiv_add_induction_card_num.setDigits(150);
        iiv_add_induction_registered_residence.setInputMax(100);
        iiv_add_induction_current_address.setInputMax(100);
        iiv_add_induction_social_account.setDigits(100);
        iiv_add_induction_accumulation_fund.setDigits(100);
        iiv_add_induction_email.setSingleLine();
    }

    private void initData() {
        tv_add_induction_sure.setText("保存");
        // Fires the detail request first; the form stays unfilled until getDataSuccess receives
        // the v2/entry/detail response and calls setData.
        mvpPresenter.getEntryDetail(UpdateToDoEntryPersonnelInfoActivity.this,getIntent().getStringExtra(put_id));
        // The id goes into the save request now, even though personal_data is only created later
        // in setData.
        recordRequestParams.setId(getIntent().getStringExtra(put_id));
        splTypeBeanList = DataUtils.getInductionType();
        // Every row below follows the same pattern: onClick opens a picker whose callback stores
        // the choice, and onDelete has an empty body in each of them.
        iiv_add_induction_card_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // ID types and the household, marital and political lists go through
                // getSelectIdList, while gender and nation go through getSelectStrIdList; in every
                // case the picked item lands in selectValue's callback.
                selectValue(DataUtils.getSelectIdList(DataUtils.getUserIdType()), PersonnelListEnum.IdType,
                        iiv_add_induction_card_type);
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
                selectValue(DataUtils.getSelectStrIdList(DataUtils.getGender()), PersonnelListEnum.Sex,
                        iiv_add_induction_sex);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_family.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectStrIdList(DataUtils.getNation()), PersonnelListEnum.Family,
                        iiv_add_induction_family);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_native_place.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The city list is fetched once. The first click requests it and getDataSuccess
                // opens the picker when it arrives; later clicks reuse the cached cityBean.
                if(cityBean!=null){
                    selectCitys();
                }else{
                    mvpPresenter.city(UpdateToDoEntryPersonnelInfoActivity.this);
                }
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_account_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {

            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getCensus()), PersonnelListEnum.HouseholdRegisterType,
                        iiv_add_induction_account_type);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_marital_status.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {

            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getMarriage()), PersonnelListEnum.MaritalStatus,
                        iiv_add_induction_marital_status);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_political_outlook.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {

            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getPolitics()), PersonnelListEnum.PoliticsFace,
                        iiv_add_induction_political_outlook);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_add_induction_first_work.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Picking a first-work date also recomputes the seniority row inside selectTime.
                selectTime(PersonnelListEnum.FirstWorkDate, iiv_add_induction_first_work);
            }

            @Override
            public void onDelete() {

            }
        });

    }

    /**
     * Creates a fresh personal_data, then for each row sets the label and hint, shows the loaded
     * value and copies the same raw value into the request, so saving without edits sends back
     * what was loaded. Every row except name and mobile is left empty, with its field unset, when
     * entry_table_data is null.
     */
    private void setData(){
        // This must run before any picker callback or save click, because all of them write
        // through getPersonal_data().
        recordRequestParams.setPersonal_data(new SPLSaveRecordRequestParams.PersonalDataBean());
        iiv_add_induction_name.setName("姓名", "请输入");
        iiv_add_induction_name.setValue(bean.getStaff_name());
        recordRequestParams.getPersonal_data().setStaff_name(bean.getStaff_name());

        iiv_add_induction_mobile.setName("手机", "请输入");
        iiv_add_induction_mobile.setValue(bean.getMobile());
        recordRequestParams.getPersonal_data().setMobile(bean.getMobile());

        iiv_add_induction_email.setName("邮箱", "请输入邮箱");
        if (bean.getEntry_table_data()!=null){
            // A null or empty email becomes an empty string in both the row and the request.
            iiv_add_induction_email.setValue(
                    TextUtils.isEmpty(bean.getEntry_table_data().getEmail())?"":bean.getEntry_table_data().getEmail());
            recordRequestParams.getPersonal_data().setEmail(
                    TextUtils.isEmpty(bean.getEntry_table_data().getEmail())?"":bean.getEntry_table_data().getEmail());
        }

        iiv_add_induction_card_type.setName("证件类型", "请选择");
        // The id type is stored as text. Integer.parseInt turns it into the key that
        // getIntegerValue maps to a display label, so non-numeric text would throw
        // NumberFormatException here.
        if (bean.getEntry_table_data()!=null&&!TextUtils.isEmpty(bean.getEntry_table_data().getIdType())){
            iiv_add_induction_card_type.setValue(DataUtils.getIntegerValue(DataUtils.getUserIdType(),
                    Integer.parseInt(bean.getEntry_table_data().getIdType())));
            if(bean.getEntry_table_data().getIdType()!=null){
                recordRequestParams.getPersonal_data().setIdType(bean.getEntry_table_data().getIdType());
            }
        }

        iiv_add_induction_card_num.setName("证件号码", "请输入证件号码");
        if (bean.getEntry_table_data()!=null){
            iiv_add_induction_card_num.setValue(bean.getEntry_table_data().getIdCard());
            recordRequestParams.getPersonal_data().setIdCard(bean.getEntry_table_data().getIdCard());
        }

        iiv_add_induction_birthday.setName("出生日期", "请选择");
        if (bean.getEntry_table_data()!=null){
            iiv_add_induction_birthday.setValue(bean.getEntry_table_data().getBirthday());
            recordRequestParams.getPersonal_data().setBirthday(bean.getEntry_table_data().getBirthday());
        }

        iiv_add_induction_sex.setName("性别", "请选择");
        if (bean.getEntry_table_data()!=null){
            // The row shows the label looked up in the gender list, but the request keeps the raw
            // gender code.
            iiv_add_induction_sex.setValue(DataUtils.getStrValue(DataUtils.getGender(),
                    bean.getEntry_table_data().getGender()));
            recordRequestParams.getPersonal_data().setGender(bean.getEntry_table_data().getGender());
        }

        iiv_add_induction_family.setName("民族", "请选择");
        if (bean.getEntry_table_data()!=null){
            // Nation is shown and stored as the text itself, which matches selectValue saving the
            // label rather than an id for this row.
            iiv_add_induction_family.setValue(bean.getEntry_table_data().getNation());
            recordRequestParams.getPersonal_data().setNation(bean.getEntry_table_data().getNation());
        }

        iiv_add_induction_native_place.setName("籍贯", "请选择");
        if (bean.getEntry_table_data()!=null){
            // Shown exactly as stored; after a pick, selectCitys replaces the request value with
            // its JSON and the row text with the joined names.
            iiv_add_induction_native_place.setValue(bean.getEntry_table_data().getPlaceOfOrigin());
            recordRequestParams.getPersonal_data().setPlaceOfOrigin(bean.getEntry_table_data().getPlaceOfOrigin());
        }

        iiv_add_induction_account_type.setName("户口类型", "请选择");
        if (bean.getEntry_table_data()!=null){
            // The household type is turned into a string with + "" because getInductionValue is
            // called with a string key; marital status and political status below follow the same
            // pattern.
            iiv_add_induction_account_type.setValue(DataUtils.getInductionValue(DataUtils.getCensus(),
                    bean.getEntry_table_data().getHouseholdRegisterType() + ""));
            recordRequestParams.getPersonal_data().setHouseholdRegisterType(bean.getEntry_table_data().getHouseholdRegisterType());
        }

        iiv_add_induction_registered_residence.setName("户口所在地", "输入户口所在地");
        // Household location, current residence and the provident fund account are filled only
        // when their getter returns non-null, so null never reaches setValue for these three.
        if (bean.getEntry_table_data()!=null&&bean.getEntry_table_data().getHouseholdLocation()!=null){
            iiv_add_induction_registered_residence.setValue(bean.getEntry_table_data().getHouseholdLocation());
            recordRequestParams.getPersonal_data().setHouseholdLocation(bean.getEntry_table_data().getHouseholdLocation());
        }

        iiv_add_induction_current_address.setName("现居住地址", "输入现居住地址");
        if (bean.getEntry_table_data()!=null&&bean.getEntry_table_data().getCurResidence()!=null){
            iiv_add_induction_current_address.setValue(bean.getEntry_table_data().getCurResidence());
            recordRequestParams.getPersonal_data().setCurResidence(bean.getEntry_table_data().getCurResidence());
        }
        iiv_add_induction_marital_status.setName("婚姻状况", "请选择");
        if (bean.getEntry_table_data()!=null) {
            iiv_add_induction_marital_status.setValue(DataUtils.getInductionValue(DataUtils.getMarriage(), bean.getEntry_table_data().getMaritalStatus() + ""));
            recordRequestParams.getPersonal_data().setMaritalStatus(bean.getEntry_table_data().getMaritalStatus());
        }

        iiv_add_induction_political_outlook.setName("政治面貌", "请选择");
        if (bean.getEntry_table_data()!=null) {
            iiv_add_induction_political_outlook.setValue(DataUtils.getInductionValue(DataUtils.getPolitics(), bean.getEntry_table_data().getPoliticsFace() + ""));
            recordRequestParams.getPersonal_data().setPoliticsFace(bean.getEntry_table_data().getPoliticsFace());
        }

        iiv_add_induction_social_account.setName("社保账号", "输入社保账号");
        if (bean.getEntry_table_data()!=null) {
            iiv_add_induction_social_account.setValue(bean.getEntry_table_data().getSocialAccount());
            recordRequestParams.getPersonal_data().setSocialAccount(bean.getEntry_table_data().getSocialAccount());
        }

        iiv_add_induction_accumulation_fund.setName("公积金账号", "输入公积金账号");
        if (bean.getEntry_table_data()!=null&&bean.getEntry_table_data().getProvidentFundAccount()!=null) {
            iiv_add_induction_accumulation_fund.setValue(bean.getEntry_table_data().getProvidentFundAccount());
            recordRequestParams.getPersonal_data().setProvidentFundAccount(bean.getEntry_table_data().getProvidentFundAccount());
        }

        iiv_add_induction_first_work.setName("首次参加工作日期", "请选择");
        if (bean.getEntry_table_data()!=null) {
            iiv_add_induction_first_work.setValue(bean.getEntry_table_data().getFirstWorkDate());
            recordRequestParams.getPersonal_data().setFirstWorkDate(bean.getEntry_table_data().getFirstWorkDate());
        }

        // Seniority is display-only: it is computed from the first-work date with
        // DateUtils.compareYear and never written into the request.
        iiv_add_induction_work_num.setName("工龄（系统计算）", "系统计算");
        if (bean.getEntry_table_data()!=null) {
            iiv_add_induction_work_num.setValue(DateUtils.compareYear(bean.getEntry_table_data().getFirstWorkDate()));
        }
    }


    //选择部门
    private void selectDept() {
        // Opens the shared selection screen in dept mode with chose_type false, to answer under
        // CODE_SELECT_ITEM.
        Intent i = new Intent(this, SelectConnectNewActivity.class);
        i.putExtra("business_type", "dept")
                .putExtra("chose_type", false);
        startActivityForResult(i, CODE_SELECT_ITEM);
    }

    //选部门与人员
    private void selectAll() {
        // Same selection screen in all mode with chose_type true, answered under
        // CODE_SELECT_PERSON.
        Intent i = new Intent(this, SelectConnectNewActivity.class);
        i.putExtra("business_type", "all")
                .putExtra("chose_type", true);
        startActivityForResult(i, CODE_SELECT_PERSON);
    }


    /**
     * Region tree from the v1/user/city response; it stays null until the first native-place click
     * has been answered.
     */
    private SPLCityBean cityBean;//地址实体
    /**
     * Turns the cached region tree into a two-column province and city wheel, then on confirm
     * stores both the codes and the joined names. It requires cityBean to be loaded and rebuilds
     * the province list on every call.
     */
    private void selectCitys() {
        List pickerData = new ArrayList<>();

        //构造省市数据
        List<SPLCityBean.SPLCityDataBean> data = cityBean.getData();
        List<AdministrativeMap.Province> provinces=new ArrayList<>();
        // Each top-level region becomes a Province that carries its children as City entries, so
        // the cascade listener can switch the second column without another lookup.
        for (int i = 0; i <data.size() ; i++) {
            SPLCityBean.SPLCityDataBean bean=data.get(i);
            AdministrativeMap.Province p = new AdministrativeMap.Province();
            p.name =  bean.getRegion_name();
            p.code= bean.getRegion_id();
            List<AdministrativeMap.City> cities=new ArrayList<>();
            // 遍历地市
            List<SPLCityBean.SPLCityDataBean.ChildBean> child = bean.getChild();
            for (int j = 0; j <child.size() ; j++) {
                SPLCityBean.SPLCityDataBean.ChildBean c = child.get(j);
                AdministrativeMap.City city = new AdministrativeMap.City();
                city.name = c.getRegion_name();
                city.code = c.getRegion_id();
                cities.add(city);

            }

            p.city=cities;
            provinces.add(p);
        }
        pickerData.add(provinces);


        // The second column starts out with the first province's cities, so the picker has
        // something to show before any cascade runs. With no provinces, only the province
        // column is added.
        if (provinces.size()>0){
            // 第二列初始为第一个省份的城市
            List<AdministrativeMap.City> list=new ArrayList<>();
            list.addAll(provinces.get(0).city);
            pickerData.add(list);
        }


        // Uses only the shared defaults, without the middle title and sizing that selectValue
        // adds.
        PickOption option  =getPickDefaultOptionBuilder(this).build();

        // Starts empty when the picker opens. Inside the callback it becomes a copy of the chosen
        // positions, so that index 1 holds the chosen city.
        final List<Integer> initIndex = new ArrayList<Integer>();
        DataPicker.pickData(this, initIndex, pickerData, option, new OnMultiDataPickListener() {
            @Override
            public void onDataPicked(List<Integer> itemPositions, List<String> itemValues, List<?> items) {
                itemPositions.toString();
                itemValues.toString();
                initIndex.clear();
                initIndex.addAll(itemPositions);
                // The value list is replaced on each pick, so codes from an earlier pick are not
                // carried into the new one.
                placeOfOriginBean.setValue(new ArrayList<>());
                // items.get(0) is the chosen Province, and the city is taken from that province's
                // own list by the second wheel position. For example, positions [3, 2] store
                // province 3's code followed by the code of that province's city at index 2.
                if (items.size()>0&&items.get(0) instanceof AdministrativeMap.Province){
                    AdministrativeMap.Province province= (AdministrativeMap.Province) items.get(0);
                    placeOfOriginBean.getValue().add(province.code);

                    List<AdministrativeMap.City> cities=province.city;
                    placeOfOriginBean.getValue().add(cities.get(initIndex.get(1)).code);
                }

                // Each visible name gets a leading slash, and the first slash is then dropped:
                // values ["A", "B"] give "/A/B", which becomes "A/B".
                StringBuilder sb = new StringBuilder();
                for (Object itemValue : itemValues) {
                    sb.append("/");
                    sb.append(itemValue.toString());
                }
                placeOfOriginBean.setLabel(sb.toString().replaceFirst("/", ""));
                // The request receives the whole bean as JSON, label plus codes, while the row
                // shows only the joined label.
                recordRequestParams.getPersonal_data().setPlaceOfOrigin(new Gson().toJson(placeOfOriginBean));
                iiv_add_induction_native_place.setValue(sb.toString().replaceFirst("/", ""));
            }
        }, new OnCascadeWheelListener<List<?>>() {
            @Override
            public List<?> onCascade(int fromIndex, List<Integer> itemPositions) {
                if (fromIndex == 0) {
                    return ((AdministrativeMap.Province) ((List<?>) pickerData.get(0)).get(itemPositions.get(0))).city;
                } else {
                    return null;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens a single-column wheel over list and, on confirm, shows the label in iiv and stores the
     * choice in the request field that matches personnelListEnum. Comparing name() strings selects
     * the same branch as comparing the constants, and enum values without a branch only update the
     * row.
     */
    private void selectValue(List<SPLSelectBean> list, PersonnelListEnum personnelListEnum,
                             SplAddHandleInductionItemView iiv) {
        DataPicker.pickData(this, null, list,
                getPickDefaultOptionBuilder(this)
                        .setMiddleTitleText("")
                        .setItemTextColor(0xFF000000)
                        .setItemLineColor(0xFFFFFFFF)
                        .setTitleBackground(0xFFFFFFFF)
                        .setLeftTitleColor(0xFF1F2329)
                        .setRightTitleColor(0xFF1890FF)
                        .setVisibleItemCount(7)
                        .setItemTextSize(getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                        .setItemSpace(getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                        .build(),
                new OnDataPickListener<SPLSelectBean>() {
                    @Override
                    public void onDataPicked(int position, String label, SPLSelectBean item) {
                        iiv.setValue(label);
                        // Most rows store the picked item's id; Family is the exception and stores
                        // the label, matching how setData loads nation as text.
                        if (personnelListEnum.name().equals(PersonnelListEnum.HouseholdRegisterType.name())) {
                            recordRequestParams.getPersonal_data().setHouseholdRegisterType(item.id);
                        }else if (personnelListEnum.name().equals(PersonnelListEnum.MaritalStatus.name())) {
                            recordRequestParams.getPersonal_data().setMaritalStatus(item.id);
                        }else if (personnelListEnum.name().equals(PersonnelListEnum.PoliticsFace.name())) {
                            recordRequestParams.getPersonal_data().setPoliticsFace(item.id);
                        }else if (personnelListEnum.name().equals(PersonnelListEnum.Sex.name())) {
                            recordRequestParams.getPersonal_data().setGender(item.id);
                        }else if (personnelListEnum.name().equals(PersonnelListEnum.Family.name())) {
                            recordRequestParams.getPersonal_data().setNation(label);
                        }else if (personnelListEnum.name().equals(PersonnelListEnum.IdType.name())) {
                            recordRequestParams.getPersonal_data().setIdType(item.id);
                        }
                    }
                });
    }

    /**
     * Shared picker styling: black item text, white item lines and title background, and the
     * cancel and confirm texts. Callers chain their own settings on this builder before build().
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context mContext) {
        return PickOption.getPickDefaultOptionBuilder(mContext)
                .setItemTextColor(0xFF000000)
                .setItemLineColor(0xFFFFFFFF)
                .setTitleBackground(0xFFFFFFFF)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }

    /**
     * Opens a date wheel starting at mInitFutureDateTime and, on confirm, writes the date into the
     * row and into the matching request field.
     */
    private void selectTime(PersonnelListEnum personnelListEnum, SplAddHandleInductionItemView itemView) {
        PickOption option  =getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)
                .build();
        DataPicker.pickDate(this, mInitFutureDateTime, option
                , new OnDatePickListener() {
                    @Override
                    public void onDatePicked(IDateTimePicker picker) {
                        // Formatted with the yyyy-MM-dd pattern, so picked dates are stored as the
                        // same kind of text that setData loads from the record.
                        String label = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                        itemView.setValue(label);
                        if (personnelListEnum.name().equals(PersonnelListEnum.Birthday.name())) {
                            recordRequestParams.getPersonal_data().setBirthday(label);
                        }else if (personnelListEnum.name().equals(PersonnelListEnum.FirstWorkDate.name())) {
                            recordRequestParams.getPersonal_data().setFirstWorkDate(label);
                            // A new first-work date refreshes the seniority row straight away,
                            // using the same compareYear calculation that setData uses on load.
                            iiv_add_induction_work_num.setValue(String.valueOf(DateUtils.compareYear(label)));
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v == tv_add_induction_sure) {
            // Ignores a repeat tap within 2000 ms, so a quick double tap sends a single save
            // request.
            if (BopDoubleUtil.isInvalidClick(v, 2000L)) {
                return;
            }
            // The name is the only required field. The email is optional, but when present it must
            // pass Utils.isEmail.
            if (TextUtils.isEmpty(iiv_add_induction_name.getValue())) {
                toastShow("请输入姓名");
                return;
            }
            if (!TextUtils.isEmpty(iiv_add_induction_email.getValue())&&!Utils.isEmail(iiv_add_induction_email.getValue())) {
                toastShow("请输入正确邮箱");
                return;
            }

            // Free-text rows are copied from the views only at this point; picker rows were
            // already written by their callbacks or by setData.
            recordRequestParams.getPersonal_data().setStaff_name(iiv_add_induction_name.getValue());
            recordRequestParams.getPersonal_data().setMobile(iiv_add_induction_mobile.getValue());
            recordRequestParams.getPersonal_data().setEmail( iiv_add_induction_email.getValue());
            recordRequestParams.getPersonal_data().setIdCard(iiv_add_induction_card_num.getValue());
            recordRequestParams.getPersonal_data().setHouseholdLocation( iiv_add_induction_registered_residence.getValue());
            recordRequestParams.getPersonal_data().setCurResidence( iiv_add_induction_current_address.getValue());
            recordRequestParams.getPersonal_data().setSocialAccount(iiv_add_induction_social_account.getValue());
            recordRequestParams.getPersonal_data().setProvidentFundAccount(iiv_add_induction_accumulation_fund.getValue());



            // Set just before the request so that the presenter's showLoading call displays the
            // submit dialog.
            isCommit = true;
            Log.d("tag--", "saveRecord");
            mvpPresenter.saveRecord(recordRequestParams,UpdateToDoEntryPersonnelInfoActivity.this);



        }
    }


    @Override
    public void getDataSuccess(String data, String apiName) {
        if (apiName.equals("v2/entry/detail")){
            // The detail is parsed with Gson, and only its data object is kept for setData.
            SPLToBeEntryBean bean=new Gson().fromJson(data,SPLToBeEntryBean.class);
            this.bean=bean.getData();
            setData();
        }else if (apiName.equals("v1/user/city")){
            cityBean=new Gson().fromJson(data,SPLCityBean.class);
            // The city picker opens as soon as the list arrives, which completes the click that
            // asked for it.
            selectCitys();
        }else if (apiName.equals("v2/entry/saveRecord")){

            // The save succeeded, so the screen closes.
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorModleBean, String apiName) {

        String errorCode = baseErrorModleBean.code;
        Utils.noJurisdiction(errorCode);

    }

    @Override
    public void showLoading() {
        if (isCommit) {
            showProgressBarDialog("提交中...");
            isCommit = false;
        }
    }

    @Override
    public void hideLoading() {
        dismissProgressBarDialog();
    }


    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }
}
