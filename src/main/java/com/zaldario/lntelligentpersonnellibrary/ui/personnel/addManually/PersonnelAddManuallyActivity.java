/*
 * A form for manually adding a pending new hire with name, phone, expected join date, department
 * and position. The join date comes from a date picker, and the department and position come from
 * picker screens whose results arrive in onActivityResult. Department and position go into the
 * shared request params as soon as they are chosen. Name, phone and date are read from the views
 * only when the commit button is pressed and the three required fields pass validation. The
 * presenter then creates the entry, and a success reply with the create tag posts a refresh event
 * and closes the screen.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.personnel.addManually;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCreateEntryRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddContractPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddContractView;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.EditPersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.SelectPositionActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.BopDoubleUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.nortanor.DataPicker;
import com.nortanor.IDateTimePicker;
import com.nortanor.OnDatePickListener;
import com.nortanor.PickOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonnelAddManuallyActivity extends MvpActivity<AddContractPresenter> implements View.OnClickListener, AddContractView {
    public static String STAFF_ID = "STAFF_ID";


    private TextView tv_manually_hint;
    private SplAddHandleInductionItemView iiv_manually_name;
    private SplAddHandleInductionItemView iiv_manually_phone;
    private SplAddHandleInductionItemView iiv_manually_enter_date;
    private SplAddHandleInductionItemView iiv_manually_dept;
    private SplAddHandleInductionItemView iiv_manually_position;
    private TextView tv_manually_commit;
    /**
     * Shared request object filled in two stages: picker results write department and position
     * into it, and submit adds name, phone and join date. The same instance is reused across
     * submits, so a failed submission keeps every value already set.
     */
    private SPLCreateEntryRequestParams createEntryRequestParams = new SPLCreateEntryRequestParams();

    /**
     * Starts with no extras, so the form always opens empty.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PersonnelAddManuallyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_personnel_add_manually);

        // initView must run before initData, because initData writes labels into the views that
        // initView looks up.
        this.buildTitleBar();
        this.initView();
        this.initData();
    }

    /**
     * 设置标题数据
     */
    private void buildTitleBar() {
        BopNewTitleBarView titleNewBar = findViewById(R.id.spl_titleNewBar);
        titleNewBar.setTitle("手动添加");
    }


    private void initView() {
        tv_manually_hint = findViewById(R.id.tv_manually_hint);
        iiv_manually_name = findViewById(R.id.iiv_manually_name);
        iiv_manually_phone = findViewById(R.id.iiv_manually_phone);
        iiv_manually_enter_date = findViewById(R.id.iiv_manually_enter_date);
        iiv_manually_dept = findViewById(R.id.iiv_manually_dept);
        iiv_manually_position = findViewById(R.id.iiv_manually_position);
        tv_manually_commit = findViewById(R.id.tv_manually_commit);
        tv_manually_commit.setOnClickListener(this);

        // Caps the name input at 20 characters; setPhone configures the phone field's input inside
        // the item view.
        iiv_manually_name.setInputMax(20);
        iiv_manually_phone.setPhone();

        // Clearing the department field removes its stored id and name; the other delete
        // callbacks are empty, so clearing those never removes a value already stored in the
        // request params.
        iiv_manually_enter_date.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(iiv_manually_enter_date);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_manually_dept.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectAll();
            }

            @Override
            public void onDelete() {
                createEntryRequestParams.setDept_id(null);
                createEntryRequestParams.setDept_name(null);
            }
        });
        iiv_manually_position.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                SelectPositionActivity.start(PersonnelAddManuallyActivity.this);
            }

            @Override
            public void onDelete() {

            }
        });
    }

    private void initData() {
        tv_manually_hint.setText("可手动添加待入职员工，可邀请员工补充入职信息");
        iiv_manually_name.setName("姓名", "请输入");
        iiv_manually_phone.setName("手机号码", "请输入");
        iiv_manually_enter_date.setName("预计入职日期", "请选择");
        iiv_manually_dept.setName("用人部门", "请选择");
        iiv_manually_position.setName("职位", "请选择");
    }


    /**
     * The picker opens on the current date. The chosen day is written only to the date view as
     * year-month-day, and submit reads it back from there. The parameter shadows the field of the
     * same name, and here both are the same view.
     */
    private void selectTime(SplAddHandleInductionItemView iiv_manually_enter_date) {


        PickOption option = Utils.getPickDefaultOptionBuilder(PersonnelAddManuallyActivity.this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)
                .build();

        DataPicker.pickDate(PersonnelAddManuallyActivity.this, new Date(), option, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker picker) {
                String time = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                iiv_manually_enter_date.setValue(time);
            }
        });
    }

    private void selectAll() {

        // Opens the contact selector in department mode with chose_type set to true. The selection
        // comes back to onActivityResult under CODE_SELECT_ITEM.
        Intent intent = new Intent(PersonnelAddManuallyActivity.this, SelectConnectNewActivity.class);
        intent.putExtra("business_type", "dept").putExtra("chose_type", true);
        startActivityForResult(intent, CODE_SELECT_ITEM);
    }

    /**
     * Request code for the department selector, matched against requestCode in onActivityResult.
     */
    public static int CODE_SELECT_ITEM = 10010;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so any return that carries an Intent is processed.
        if (requestCode == CODE_SELECT_ITEM && data != null) {
            List<SelectPopOkBean> otherSelectedList = new ArrayList<>();

            String dataJson = data.getStringExtra("key_data");

            // The selector returns its picks as a JSON list in the key_data extra, which Gson
            // turns back into SelectPopOkBean items.
            ArrayList<SelectPopOkBean> dataList = new Gson().fromJson(dataJson, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());

            if (dataList.size() > 0) {
                StringBuilder sb = new StringBuilder();

                // 部门
                List<String> selectedDeptList = new ArrayList<>();
                List<SPLSelectBean> selectedDeptListShow = new ArrayList<>();

                // Gson decodes untyped Object fields into LinkedTreeMap. Each level is therefore
                // re-serialized to JSON and parsed into a typed bean: first the item's object
                // becomes an AdressCompanyListBean, then that bean's object becomes the
                // department. Items whose object is not a map at either level are skipped.
                for (SelectPopOkBean dataBean : dataList) {
                    // 部门
                    if (dataBean.object instanceof LinkedTreeMap) {
                        String adressJson = new Gson().toJson(dataBean.object);
                        AdressCompanyListBean companyListBean = new Gson().fromJson(adressJson, AdressCompanyListBean.class);

                        if (companyListBean.object instanceof LinkedTreeMap) {
                            String deptJson = new Gson().toJson(companyListBean.object);
                            DeptListByParentBean.Data.Dept dept = new Gson().fromJson(deptJson, DeptListByParentBean.Data.Dept.class);
                            selectedDeptList.add(String.valueOf(dept.deptId));
                            selectedDeptListShow.add(new SPLSelectBean(dept.deptName, String.valueOf(dept.deptId)));
                            // Each name is prefixed with a comma, so departments A and B build
                            // ",A,B". replaceFirst below strips only the leading comma, giving
                            // "A,B".
                            sb.append(",").append(dept.deptName);
                        }
                    }
                }
                // If no entry resolved to a department, the stored department and the shown value
                // stay as they were.
                if (selectedDeptList.size() > 0) {
                    // dept_id holds only the first selected department's id, while dept_name and
                    // the displayed value list every selected name.
                    createEntryRequestParams.setDept_id(selectedDeptList.get(0));
                    createEntryRequestParams.setDept_name(sb.toString().replaceFirst(",", ""));
                    iiv_manually_dept.setValue(sb.toString().replaceFirst(",", ""));
                }
            }
        } else if (requestCode == EditPersonnelFilesActivity.request_code && data != null) {
            List<SPLRankListBean.SPLRankListDataBean> dataBeanList = (List<SPLRankListBean.SPLRankListDataBean>) data.getSerializableExtra("dataBeanList");

            if (dataBeanList.size() > 0) {
                iiv_manually_position.setValue(dataBeanList.get(0).getPositionName());
                createEntryRequestParams.setPosition(dataBeanList.get(0).getId());
                createEntryRequestParams.setPosition_name(dataBeanList.get(0).getPositionName());
            }
        }
    }

    @Override
    public void onClick(View view) {


        if (view == tv_manually_commit) {
            // The helper checks the tap against a 2000 ms window, and the click is ignored when it
            // reports the tap as invalid.
            if (BopDoubleUtil.isInvalidClick(view, 2000)) {
                return;
            }

            // Checks run in the order name, phone, date, and the first empty field shows a toast
            // and stops. Department and position are not checked, so an entry can be submitted
            // without them.
            if (TextUtils.isEmpty(iiv_manually_name.getValue())) {
                toastShow("请输入姓名");
                return;
            }

            if (TextUtils.isEmpty(iiv_manually_phone.getValue())) {
                toastShow("请输入手机号");
                return;
            }

            if (TextUtils.isEmpty(iiv_manually_enter_date.getValue())) {
                toastShow("请选择预计入职日期");
                return;
            }

            createEntryRequestParams.setStaff_name(iiv_manually_name.getValue());
            createEntryRequestParams.setMobile(iiv_manually_phone.getValue());
            createEntryRequestParams.setJoin_date(iiv_manually_enter_date.getValue());

            // The presenter performs the request and reports back through getDataSuccess or
            // getDataFail, with the endpoint path as the tag.
            mvpPresenter.createEntry(this, createEntryRequestParams);


        }
    }

    @Override
    public void getDataSuccess(String data, String tag) {
        // Only two tags are handled and any other is ignored. The user-detail reply fills name and
        // phone; the entry-create reply ends the screen.
        if (tag.equals("v1/user/detail")) {
            SPLDetailBean beans = new Gson().fromJson(data, SPLDetailBean.class);
            iiv_manually_name.setValue(beans.getData().getStaffBasicInfo().getStaffName());
            iiv_manually_phone.setValue(beans.getData().getStaffBasicInfo().getMobile());
        } else if (tag.equals("v2/entry/create")) {
            // Posts an empty string under the notifyListRefresh key to signal its observers before
            // closing this form.
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String s) {
        // Failures only pass the error code to Utils.noJurisdiction. The form keeps its values, so
        // the user can submit again.
        Utils.noJurisdiction(baseErrorDataModleBean.code);
    }

    @Override
    public void showLoading() {
        showProgressBarDialog("提交中...");
    }

    @Override
    public void hideLoading() {
        dismissProgressBarDialog();
    }

    @Override
    protected AddContractPresenter createPresenter() {
        return new AddContractPresenter(this);
    }
}
