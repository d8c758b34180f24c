/*
 * Runs a form that confirms an entry record as a hire. On creation it asks the presenter for the
 * entry detail, and getDataSuccess hands the parsed data to initData, which fills the fields and
 * seeds the shared request object dutyRequestParams. Wheel pickers and other activities, whose
 * results come back through onActivityResult, then update the fields, dutyRequestParams, depList
 * and departmentId. commit checks the required fields, copies the rest into dutyRequestParams and
 * sends it through the presenter. It reads detailDataBean, so it depends on the detail response
 * having arrived first.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCompanyListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDutyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLEntryDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectRelesBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.selectRules.SelectRulesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.EditPersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.SelectPositionActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.BopDoubleUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.nortanor.DataPicker;
import com.nortanor.IDateTimePicker;
import com.nortanor.OnDataPickListener;
import com.nortanor.OnDatePickListener;
import com.nortanor.PickOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddHandleInductionActivity extends MvpActivity<HandleInductionPresenter> implements View.OnClickListener, HandleInductionView {
    SPLCompanyListBean splCompanyListBean;
    /**
     * Selected position. It is set either from the loaded detail or from the position result, and
     * both of those places also set the position field's text. commit reads its id only after
     * checking that text is non-empty.
     */
    SPLRankListBean.SPLRankListDataBean splRankListDataBean;

    /**
     * Request code that selectDept sends and that onActivityResult matches to recognise a
     * department selection.
     */
    public static int CODE_SELECT_ITEM = 10010;

    private SplAddHandleInductionItemView iivAddInductionName, iivAddInductionType, iivAddInductionEnterTime, iivAddInductionOnTrialTime, iivAddInductionWorkTime,
            iivAddInductionDepartment, iivAddInductionPosition, iivAddInductionPost, iivAddInductionWorkNum, iiv_add_induction_group,
            iiv_add_induction_phone, iiv_add_induction_main_department;
    private TextView tvAddInductionSure;
    /**
     * Built up step by step as pickers fire, then completed and sent by commit.
     */
    private SPLDutyRequestParams dutyRequestParams = new SPLDutyRequestParams();



    /**
     * Choices offered by the main-department picker, as (name, id) pairs. It is filled from the
     * detail's departments and replaced whenever a new department selection returns.
     */
    List<SPLSelectBean> depList = new ArrayList<>();


    String[] inductionStatusArray = new String[]{};

    /**
     * Department ids, each one prefixed with a comma. For example, picking ids 3 and 7 gives
     * ",3,7", and replaceFirst later strips the first comma to give "3,7".
     */
    StringBuilder departmentId = new StringBuilder();
    /**
     * Makes showLoading open the progress dialog only for the submit request, not for the detail
     * load.
     */
    boolean isCommit = false;

    public static String put_id = "id";
    public static String put_type = "putType";
    public static final String detail_bean = "detail_bean";
    /**
     * The id extra selects which entry detail is loaded. The type extra is passed to
     * Utils.clumpActivity once confirmation succeeds.
     */
    public static void start(Activity context, String id, String type) {
        context.startActivity(new Intent(context, AddHandleInductionActivity.class)
                .putExtra(put_id, id)
                .putExtra(put_type, type));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_add_handle_induction);
        // The title bar is set up before initView, which is where the detail request starts.
        buildTitleBar();
        initView();
    }

    private void initView() {
        iivAddInductionName = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_name);
        iiv_add_induction_phone = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_phone);
        iivAddInductionType = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_type);
        iivAddInductionEnterTime = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_enter_time);
        iivAddInductionOnTrialTime = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_on_trial_time);
        iivAddInductionWorkTime = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_work_time);
        iivAddInductionDepartment = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_department);
        iiv_add_induction_main_department = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_main_department);
        iivAddInductionPosition = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_position);
        iivAddInductionPost = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_post);
        iivAddInductionWorkNum = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_work_num);
        iiv_add_induction_group = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_group);
        tvAddInductionSure = (TextView) findViewById(R.id.tv_add_induction_sure);

        // Ignore repeated taps within two seconds
        tvAddInductionSure.setOnClickListener(view -> {
            if (!BopDoubleUtil.isInvalidClick(view, 2000L)) {
                commit();
            }
        });
        // Input caps of 10 for the work number and 150 for the name, passed to the item views.
        iivAddInductionWorkNum.setInputMax(10);
        iivAddInductionName.setInputMax(150);
        iivAddInductionType.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The list comes from DataUtils. The picked item's id becomes the staff type in
                // the selectValue callback.
                selectValue(DataUtils.getSelectIdList(DataUtils.getInductionType()), iivAddInductionType);
            }

            @Override
            public void onDelete() {

            }
        });
        iivAddInductionEnterTime.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(iivAddInductionEnterTime);
            }

            @Override
            public void onDelete() {

            }
        });
        iivAddInductionOnTrialTime.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The picked item's id is parsed as an integer probation and used to compute the
                // turn date. This happens only if an entry date is already shown.
                selectValue(DataUtils.getSelectIdList(DataUtils.getTryDate()), iivAddInductionOnTrialTime);
            }

            @Override
            public void onDelete() {

            }
        });
        iivAddInductionWorkTime.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(iivAddInductionWorkTime);
            }

            @Override
            public void onDelete() {

            }
        });
        iivAddInductionDepartment.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Opens the department selector for a result. The answer is handled in
                // onActivityResult under CODE_SELECT_ITEM.
                selectDept();
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_main_department.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Main-department choices come only from depList, so a department must be chosen
                // or loaded first.
                if(!Utils.isListNotEmpty(depList)){
                    toastShow("请先选择部门");
                    return;
                }
                selectValue(depList,iiv_add_induction_main_department);
            }

            @Override
            public void onDelete() {

            }
        });
        iivAddInductionPosition.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // onActivityResult reads a position list in the branch keyed by
                // EditPersonnelFilesActivity.request_code.
                SelectPositionActivity.start(AddHandleInductionActivity.this);
            }

            @Override
            public void onDelete() {

            }
        });
        iivAddInductionPost.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The picked post only changes the field text. commit sends that text as the post
                // name.
                selectValue(DataUtils.getSelectIdList(DataUtils.getPost()), iivAddInductionPost);
            }

            @Override
            public void onDelete() {
            }
        });
        iiv_add_induction_group.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // onActivityResult takes the first rule from the SelectRulesActivity.request_code
                // branch and stores its id in dutyRequestParams.
                SelectRulesActivity.start(AddHandleInductionActivity.this);
            }

            @Override
            public void onDelete() {
            }
        });

        // The response arrives asynchronously through getDataSuccess under the "v2/entry/detail"
        // url, and that handler then calls initData.
        mvpPresenter.getEntryDetail(this, getIntent().getStringExtra(put_id));
    }

    /**
     * Set by initData. commit reads the entry id, mobile and staff name from it.
     */
    private SPLEntryDetailBean.SPLEntryDetailDataBean detailDataBean;

    /**
     * Sets every label and hint first, then fills values from the detail. Fields whose detail
     * value is null keep only their hint.
     */
    private void initData(SPLEntryDetailBean.SPLEntryDetailDataBean detailDataBean) {
        this.detailDataBean = detailDataBean;
        iivAddInductionName.setName("姓名", "请选择");
        iiv_add_induction_phone.setName("手机号码", "");
        iivAddInductionType.setName("员工类型", "请选择");
        iivAddInductionEnterTime.setName("入职日期", "请选择");
        iivAddInductionOnTrialTime.setName("试用期", "建议与劳动合同一致");
        iivAddInductionWorkTime.setName("转正日期", "自动计算");
        iivAddInductionDepartment.setName("部门", "请选择");
        iiv_add_induction_main_department.setName("主部门", "请选择");
        iivAddInductionPosition.setName("职位", "请选择");
        iivAddInductionPost.setName("职务", "请选择");
        iivAddInductionWorkNum.setName("工号", "请输入");
        iiv_add_induction_group.setName("考勤分组", "请选择");
        tvAddInductionSure.setText("提交");

        iivAddInductionName.setValue(this.detailDataBean.getStaff_name());
        iiv_add_induction_phone.setValue(this.detailDataBean.getMobile());
        if (this.detailDataBean.getStaff_type() != null)
        {
            // DataUtils.getInductionValue maps the stored type code to its display text, while the
            // raw code goes into dutyRequestParams.
            iivAddInductionType.setValue(DataUtils.getInductionValue(DataUtils.getInductionType(),this.detailDataBean.getStaff_type()));
            dutyRequestParams.setStaffType(this.detailDataBean.getStaff_type());
        }

        if (!TextUtils.isEmpty(this.detailDataBean.getCompany_id()))
            dutyRequestParams.setContractCompanyId(Long.parseLong(this.detailDataBean.getCompany_id()));
        if (this.detailDataBean.getJoin_date() != null)
            iivAddInductionEnterTime.setValue(this.detailDataBean.getJoin_date());
        // 部门
        StringBuffer stringBuffer = new StringBuffer();
        if(Utils.isListNotEmpty(this.detailDataBean.getDept_ids_name())){

            for(SPLEntryDetailBean.SPLEntryDetailDataBean.DeptIdsNameData deptIdsNameData:this.detailDataBean.getDept_ids_name()){
                // Names are collected with a leading comma, so ["A","B"] builds ",A,B", and
                // replaceFirst below turns it into "A,B". Each department is also added to depList
                // for the main-department picker.
                stringBuffer.append(",").append(deptIdsNameData.getDeptName());
                depList.add(new SPLSelectBean(deptIdsNameData.getDeptName(),deptIdsNameData.getDeptId()));
            }
        }
        if(Utils.isListNotEmpty(this.detailDataBean.getDept_ids_name())){
            iivAddInductionDepartment.setValue(stringBuffer.toString().replaceFirst(",",""));
        }

        if (this.detailDataBean.getStaff_code() != null)
            iivAddInductionWorkNum.setValue(this.detailDataBean.getStaff_code());
        // This appends a single id with no leading comma, unlike the comma-prefixed ids that
        // onActivityResult builds.
        if (this.detailDataBean.getDeptName() != null)
            departmentId.append(this.detailDataBean.getDept_id());
        // Builds a position bean from the detail so that commit has an id even if the user never
        // opens the position picker.
        if (this.detailDataBean.getPosition() != null) {
            splRankListDataBean = new SPLRankListBean.SPLRankListDataBean();
            splRankListDataBean.setPositionName(this.detailDataBean.getPositionName().toString());
            splRankListDataBean.setId(this.detailDataBean.getPosition());
            iivAddInductionPosition.setValue(this.detailDataBean.getPositionName().toString());
        }
        if (this.detailDataBean.getProbation() != null)
            iivAddInductionOnTrialTime.setValue(DataUtils.getInductionValue(DataUtils.getTryDate(),String.valueOf(this.detailDataBean.getProbation())));
        if (this.detailDataBean.getPost_name() != null)
            iivAddInductionPost.setValue(this.detailDataBean.getPost_name().toString());
        // A stored turn date wins. Otherwise, if a probation exists and an entry date is shown,
        // the turn date is computed with DateUtils.getNextDate from the entry date and the
        // probation.
        if (this.detailDataBean.getTurn_date() != null)
            iivAddInductionWorkTime.setValue(this.detailDataBean.getTurn_date());
        else if (this.detailDataBean.getProbation() != null)
            if (!TextUtils.isEmpty(iivAddInductionEnterTime.getValue()))
                iivAddInductionWorkTime.setValue(DateUtils.getNextDate(iivAddInductionEnterTime.getValue(), Integer.parseInt(this.detailDataBean.getProbation())));


    }


    private void selectValue(List<SPLSelectBean> list,
                             SplAddHandleInductionItemView splAddHandleInductionItemView) {
        // An empty list gets a single blank item so the picker has something to show. This changes
        // the caller's list.
        if (list.size() == 0) {
            list.add(new SPLSelectBean("", ""));
        }
        // The shared base builder is restyled with an empty middle title, 7 visible rows and the
        // library's own dimensions.
        DataPicker.pickData(this, null, list, getPickDefaultOptionBuilder(this)
                        .setMiddleTitleText("")
                        .setItemTextColor(0xff000000)
                        .setItemLineColor(0xffffffff)
                        .setTitleBackground(0xffffffff)
                        .setLeftTitleColor(0xff1f2329)
                        .setRightTitleColor(0xff1890ff)
                        .setVisibleItemCount(7)
                        .setItemTextSize(getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                        .setItemSpace(getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                        .build(),
                new OnDataPickListener<SPLSelectBean>() {
                    @Override
                    public void onDataPicked(int position, String value, SPLSelectBean dataItem) {
                        // The field text is always updated. The checks below then route the picked
                        // item into dutyRequestParams depending on which field opened the picker.
                        splAddHandleInductionItemView.setValue(value);
                        if (splAddHandleInductionItemView == iivAddInductionOnTrialTime) {
                            if (!TextUtils.isEmpty(iivAddInductionEnterTime.getValue())) {
                                // For example, with an entry date shown, picking an item with id
                                // "3" stores probation 3, and both the stored and displayed turn
                                // dates become getNextDate(entryDate, 3).
                                dutyRequestParams.setProbation(Integer.parseInt(dataItem.getId()));
                                dutyRequestParams.setTurnDate(DateUtils.getNextDate(iivAddInductionEnterTime.getValue(), dutyRequestParams.getProbation()));
                                iivAddInductionWorkTime.setValue(DateUtils.getNextDate(iivAddInductionEnterTime.getValue(), dutyRequestParams.getProbation()));
                            }
                        }else if(splAddHandleInductionItemView == iiv_add_induction_main_department){
                            // position indexes depList because depList was the list handed to the
                            // picker.
                            dutyRequestParams.setMainDept(depList.get(position).getId());
                        }else if(splAddHandleInductionItemView == iivAddInductionType){
                            dutyRequestParams.setStaffType(dataItem.id);
                        }
                    }
                });
    }

    /**
     * Base picker options shared by the value and date pickers, with cancel and confirm button
     * texts.
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(0xff000000)
                .setItemLineColor(0xffffffff)
                .setTitleBackground(0xffffffff)
                .setLeftTitleColor(0xff1f2329)
                .setRightTitleColor(0xff1890ff)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }

    /**
     * Wraps each string in its own SPLSelectBean. An empty array yields an empty list.
     */
    private List<SPLSelectBean> getStudents(String[] titleArray) {
        List<SPLSelectBean> data = new ArrayList<>();
        for (String sex : titleArray) {
            data.add(new SPLSelectBean(sex));
        }
        return data;
    }


    private void selectTime(final SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption pickOption = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)
                .build();
        // The picker opens on the current date.
        DataPicker.pickDate(this,
                new Date(),
                pickOption,
                new OnDatePickListener() {
                    @Override
                    public void onDatePicked(IDateTimePicker dateTimePicker) {
                        // Dates are formatted as yyyy-MM-dd, the same form that is passed to
                        // getNextDate and shown in the fields.
                        String value = DateUtils.formatDate(dateTimePicker.getTime(), "yyyy-MM-dd");
                        splAddHandleInductionItemView.setValue(value);
                        // Only a new entry date recomputes the turn date, and it is skipped when
                        // the probation field reads "0". A stored probation of 0 clears the
                        // displayed turn date instead of showing the entry date itself.
                        if(splAddHandleInductionItemView==iivAddInductionEnterTime){
                            if (!iivAddInductionOnTrialTime.getValue().equals("0")) {
                                dutyRequestParams.setTurnDate(DateUtils.getNextDate(value, dutyRequestParams.getProbation()));
                                if(dutyRequestParams.getProbation()==0){
                                    iivAddInductionWorkTime.setValue("");
                                }else{
                                    iivAddInductionWorkTime.setValue(DateUtils.getNextDate(value, dutyRequestParams.getProbation()));
                                }
                            }
                        }
                    }
                });
    }

    private void selectDept(){
        // The extras ask SelectConnectNewActivity for departments, with chose_type set to true.
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        intent.putExtra("business_type", "dept").putExtra("chose_type", true);
        startActivityForResult(intent, CODE_SELECT_ITEM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // key_data holds a JSON list of SelectPopOkBean. Each item's object arrives as a
        // LinkedTreeMap and is turned back into JSON twice, first as AdressCompanyListBean and
        // then its inner object as a Dept. Items of any other shape are skipped.
        if (requestCode == CODE_SELECT_ITEM && data != null) {
            String key_data = data.getStringExtra("key_data");
            ArrayList<SelectPopOkBean> dataBeanList = new Gson().fromJson(key_data, new TypeToken<List<SelectPopOkBean>>() {}.getType());
            // An empty result leaves the previous department selection untouched.
            if (dataBeanList.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                // The previous ids and choices are discarded, so a new selection replaces the old
                // one instead of adding to it.
                departmentId = new StringBuilder();
                depList = new ArrayList<>();
                for (SelectPopOkBean selectPopOkBean : dataBeanList) {
                    if (selectPopOkBean.object instanceof LinkedTreeMap) {
                        String s =  new Gson().toJson(selectPopOkBean.object);

                        AdressCompanyListBean adressCompanyListBean = new Gson().fromJson(s, AdressCompanyListBean.class);
                        if ( adressCompanyListBean.object instanceof LinkedTreeMap) {
                            String s2 = new Gson().toJson(adressCompanyListBean.object);
                            DeptListByParentBean.Data.Dept departDetailResultBean = new Gson().fromJson(s2, DeptListByParentBean.Data.Dept.class);
                            stringBuilder.append(",").append(departDetailResultBean.deptName);
                            departmentId.append(",").append(departDetailResultBean.deptId);
                            depList.add(new SPLSelectBean(departDetailResultBean.deptName,String.valueOf(departDetailResultBean.deptId)));
                        }
                    }

                }
                // The main department is set to every selected id joined, and the main-department
                // field shows every name. The main-department picker can then narrow this to one
                // entry from depList.
                dutyRequestParams.setMainDept(departmentId.toString().replaceFirst(",", ""));
                iiv_add_induction_main_department.setValue(stringBuilder.toString().replaceFirst(",", ""));
                iivAddInductionDepartment.setValue(stringBuilder.toString().replaceFirst(",", ""));
            }
        }
        else if (requestCode == EditPersonnelFilesActivity.request_code && data != null) {//选择职位
            // Only the first returned position is used.
            List<SPLRankListBean.SPLRankListDataBean> dataBeanList = (List<SPLRankListBean.SPLRankListDataBean>) data.getSerializableExtra("dataBeanList");
            if (dataBeanList.size() > 0) {
                splRankListDataBean = dataBeanList.get(0);
                iivAddInductionPosition.setValue(splRankListDataBean.getPositionName());
            }
        }
        else if (requestCode == SelectRulesActivity.request_code && data != null) {//选择考勤分组
            // Only the first returned rule is used. It supplies both the displayed name and the
            // rule id sent on commit.
            List<SPLSelectRelesBean.DataBean> dataBeanList = (List<SPLSelectRelesBean.DataBean>) data.getSerializableExtra("dataBeanList");
            if (dataBeanList.size() > 0) {
                iiv_add_induction_group.setValue(dataBeanList.get(0).getRuleName());
                dutyRequestParams.setRule(dataBeanList.get(0).getRuleId());
            }
        }
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBarView = (BopNewTitleBarView) findViewById(R.id.spl_titleNewBar);
        titleBarView.setTitle("确认入职");
    }

    /**
     * The required fields are checked in a fixed order, and the first empty one shows a toast and
     * stops the submit.
     */
    private void commit(){
        if (TextUtils.isEmpty(iivAddInductionType.getValue())) {
            toastShow("请选择员工类型");
            return;
        }
        if (TextUtils.isEmpty(iivAddInductionEnterTime.getValue())) {
            toastShow("请选择入职时间");
            return;
        }
        if (TextUtils.isEmpty(iivAddInductionDepartment.getValue())) {
            toastShow("请选择部门");
            return;
        }
        if (TextUtils.isEmpty(iivAddInductionPosition.getValue())) {
            toastShow("请选择职位");
            return;
        }
        if (TextUtils.isEmpty(iivAddInductionOnTrialTime.getValue())) {
            toastShow("请选择试用期");
            return;
        }
        if (TextUtils.isEmpty(iivAddInductionPost.getValue())) {
            toastShow("请选择职务");
            return;
        }

        dutyRequestParams.setEntryId(Long.parseLong(detailDataBean.getId()));
        List<String> beanList = new ArrayList<>();
        // All department ids are sent as a single comma-joined string inside a one-item list.
        beanList.add(departmentId.toString().replaceFirst(",",""));
        dutyRequestParams.setDept(beanList);
        dutyRequestParams.setJoinDate(iivAddInductionEnterTime.getValue());
        dutyRequestParams.setMobile(detailDataBean.getMobile());
        // The turn date is taken from the displayed text, which replaces any value the pickers
        // stored earlier.
        dutyRequestParams.setTurnDate(iivAddInductionWorkTime.getValue());
        dutyRequestParams.setPosition(splRankListDataBean.getId().toString());
        dutyRequestParams.setPostName(iivAddInductionPost.getValue());
        dutyRequestParams.setStaffCode(iivAddInductionWorkNum.getValue());
        dutyRequestParams.setStaffName(detailDataBean.getStaff_name());
        // This is set just before the request so that showLoading opens the "submitting" dialog.
        isCommit = true;
        Log.d("tag--", "json = " + new Gson().toJson(dutyRequestParams));
        mvpPresenter.duty(this, dutyRequestParams);
    }

    @Override
    public void getDataSuccess(String result, String url) {
        // Responses are dispatched by url path: the detail load fills the form, and the
        // confirmation moves on through Utils.clumpActivity.
        if (url.equals("v2/entry/detail")){
            SPLEntryDetailBean detailBean = new Gson().fromJson(result, SPLEntryDetailBean.class);
            initData(detailBean.getData());
        }else if (url.equals( "v2/entry/confirmArrival")){

            Utils.clumpActivity(getIntent().getStringExtra(put_type), this);
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean result, String url) {
        // Every failure, whatever its url, is passed to Utils.noJurisdiction with its error code.
        Utils.noJurisdiction(result.code);
    }

    @Override
    public void showLoading() {
        // The flag is cleared once used, so later loading calls show no dialog until commit sets
        // it again.
        if (isCommit){
            showProgressBarDialog("提交中...");
            isCommit = false;
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is dismissed whether or not showLoading actually showed it.
        dismissProgressBarDialog();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected HandleInductionPresenter createPresenter() {
        return new HandleInductionPresenter(this);
    }
}
