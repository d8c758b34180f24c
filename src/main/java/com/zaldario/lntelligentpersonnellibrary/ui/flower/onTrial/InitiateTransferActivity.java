/*
 * Form for submitting a staff transfer. start() opens it for a result, passing the staff id and
 * name. Each picker row shows the chosen value and also writes it into the shared requestParams,
 * whose staffId is set in initData. Type, post and company use a local wheel picker and the date
 * uses a date picker. Position and department open other screens, and their results arrive in
 * onActivityResult. Submitting checks the required fields and posts requestParams through
 * OnTrialPresenter. getDataSuccess routes the replies by API path.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.onTrial;

import android.app.Activity;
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
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLWorkChangeRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.EditPersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelListEnum;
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

/**
 * function:  发起调动
 */
public class InitiateTransferActivity extends MvpActivity<OnTrialPresenter> implements View.OnClickListener, OnTrialView {
    /**
     * Extra key for the staff id, which initData copies into requestParams.
     */
    public static String put_id = "id";
    /**
     * Extra key for the name shown read-only in the first row.
     */
    public static String put_name = "put_name";
    /**
     * Request code for the department selector. onActivityResult uses it to tell that result apart
     * from the position result.
     */
    public static int CODE_SELECT_ITEM = 10010;
    private TextView tv_transfer_title1;
    private SplAddHandleInductionItemView iiv_transfer_name;
    private SplAddHandleInductionItemView iiv_transfer_type;
    private SplAddHandleInductionItemView iiv_transfer_date;
    private TextView tv_transfer_title2;
    private SplAddHandleInductionItemView iiv_transfer_dept;
    private SplAddHandleInductionItemView iiv_transfer_position;
    private SplAddHandleInductionItemView iiv_transfer_post;
    private SplAddHandleInductionItemView iiv_transfer_company;
    private TextView tv_transfer_commit;
    private int type = 0;

    /**
     * Opened for a result with EditPersonnelFilesActivity.request_code, so the caller is notified
     * when this screen finishes.
     */
    public static void start(Activity context, String id, String name) {
        context.startActivityForResult(new Intent(context, InitiateTransferActivity.class).putExtra(put_id, id).putExtra(put_name, name), EditPersonnelFilesActivity.request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_initiate_transfer);
        buildTitleBar();
        initView();
        initData();
    }


    private void buildTitleBar() {
        BopNewTitleBarView titleNewBar = findViewById(R.id.spl_titleNewBar);
        titleNewBar.setTitle("发起调动");
    }

    private void initView() {
        tv_transfer_title1 = findViewById(R.id.tv_transfer_title1);
        iiv_transfer_name = findViewById(R.id.iiv_transfer_name);
        iiv_transfer_type = findViewById(R.id.iiv_transfer_type);
        iiv_transfer_date = findViewById(R.id.iiv_transfer_date);
        tv_transfer_title2 = findViewById(R.id.tv_transfer_title2);
        iiv_transfer_dept = findViewById(R.id.iiv_transfer_dept);
        iiv_transfer_position = findViewById(R.id.iiv_transfer_position);
        iiv_transfer_post = findViewById(R.id.iiv_transfer_post);
        iiv_transfer_company = findViewById(R.id.iiv_transfer_company);
        tv_transfer_commit = findViewById(R.id.tv_transfer_commit);
        tv_transfer_commit.setOnClickListener(this);
        // Change-type options come from DataUtils, and the picked entry's id is stored as
        // changeType.
        iiv_transfer_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectStrIdList(DataUtils.getChangeType()), PersonnelListEnum.ChangeType, iiv_transfer_type);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_transfer_date.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(iiv_transfer_date);
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_transfer_dept.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectDept();
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_transfer_position.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                SelectPositionActivity.start(InitiateTransferActivity.this, false);
            }

            @Override
            public void onDelete() {

            }
        });

        // The post picker stores the displayed text as postName, not an id.
        iiv_transfer_post.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectValue(DataUtils.getSelectIdList(DataUtils.getPost()), PersonnelListEnum.Post, iiv_transfer_post);
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_transfer_company.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The first tap disables the row and requests the company list. getDataSuccess and
                // getDataFail re-enable it. Once splCompanyListBean is cached, later taps open the
                // picker without a network call.
                if (splCompanyListBean == null) {
                    iiv_transfer_company.setClick(false);
                    mvpPresenter.companyList(InitiateTransferActivity.this);
                } else {
                    selectCompany();
                }
            }

            @Override
            public void onDelete() {

            }
        });
    }

    private void initData() {
        tv_transfer_title1.setText("基本信息");
        iiv_transfer_name.setName("姓名", getIntent().getStringExtra(put_name));

        iiv_transfer_type.setName("调动类型", "请选择");
        iiv_transfer_date.setName("生效日期", "请选择");

        tv_transfer_title2.setText("调动后工作信息");
        iiv_transfer_dept.setName("部门", "请选择");
        iiv_transfer_position.setName("职位", "请选择");
        iiv_transfer_post.setName("职务", "请选择");
        iiv_transfer_company.setName("合同公司", "请选择");

        // requestParams is initialised at its declaration, so it already exists when this runs
        // inside onCreate.
        requestParams.setStaffId(getIntent().getStringExtra(put_id));
    }


    private void selectValue(final List<SPLSelectBean> list, final PersonnelListEnum personnelListEnum, final SplAddHandleInductionItemView splAddHandleInductionItemView) {
        // An empty option list gets one blank entry, which changes the caller's list, so the
        // picker always has a row. Picking that entry stores empty strings.
        if (list.size() == 0) {
            list.add(new SPLSelectBean("", ""));
        }
        DataPicker.pickData(this, null, list, Utils.getPickDefaultOptionBuilder(this)
                        .setItemTextSize(getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                        .setItemSpace(getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                        .build(),
                new OnDataPickListener<SPLSelectBean>() {
                    @Override
                    public void onDataPicked(int index, String item, SPLSelectBean splSelectBean) {
                        // The row always shows the picked text. Which request field is filled
                        // depends on personnelListEnum: ChangeType and ContractCompany store the
                        // id, Post stores the text, and any other value only updates the row.
                        splAddHandleInductionItemView.setValue(item);
                        /**  存储相应的数据 */
                        if (personnelListEnum == PersonnelListEnum.ChangeType) {
                            requestParams.setChangeType(splSelectBean.id);
                        } else if (personnelListEnum == PersonnelListEnum.Post) {
                            requestParams.setPostName(item);
                        } else if (personnelListEnum == PersonnelListEnum.ContractCompany) {
                            requestParams.setContractCompanyId(splSelectBean.getId());
                        }
                    }
                });
    }

    private void selectTime(final SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption option = Utils.getPickDefaultOptionBuilder(this).setDateWitchVisible(14).build();
        // The date picker opens on the current date.
        DataPicker.pickDate(this, new Date(), option, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker picker) {
                // The same yyyy-MM-dd string is shown in the row and sent as effectiveDate.
                String time = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                splAddHandleInductionItemView.setValue(time);
                /**  存储相应的数据 */
                requestParams.setEffectiveDate(time);
            }
        });
    }

    private void selectDept() {
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        // Asks the shared selector for departments. The selection comes back as JSON under
        // key_data with CODE_SELECT_ITEM.
        intent.putExtra("business_type", "dept");
        intent.putExtra("chose_type", true);
        startActivityForResult(intent, CODE_SELECT_ITEM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result carrying the request code used by start() is read as a position choice from
        // SelectPositionActivity.
        if (requestCode == EditPersonnelFilesActivity.request_code && data != null) {
            List<SPLRankListBean.SPLRankListDataBean> dataBeanList = (List<SPLRankListBean.SPLRankListDataBean>) data.getSerializableExtra("dataBeanList");
            // Only the first returned entry is used, for both the displayed name and the position
            // id.
            if (dataBeanList.size() > 0) {
                iiv_transfer_position.setValue(dataBeanList.get(0).getPositionName());
                requestParams.setPosition(dataBeanList.get(0).getId());
            }
        } else if (requestCode == CODE_SELECT_ITEM && data != null) {
            String json = data.getStringExtra("key_data");
            Gson gson = new Gson();
            // Gson parses the nested object fields as LinkedTreeMap. Each level is turned back
            // into JSON and parsed into its concrete bean to reach deptId and deptName. Entries
            // whose object is not a map are skipped.
            List<SelectPopOkBean> lists = gson.fromJson(json, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());
            lists = (ArrayList<SelectPopOkBean>) lists;
            if (lists.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder departmentIds = new StringBuilder();
                List<String> departmentId = new ArrayList<>();
                for (SelectPopOkBean bean : (ArrayList<SelectPopOkBean>) lists) {
                    if (bean.object instanceof LinkedTreeMap) {
                        String ss = new Gson().toJson(bean.object);
                        AdressCompanyListBean listBean = new Gson().fromJson(ss, AdressCompanyListBean.class);
                        if (listBean.object instanceof LinkedTreeMap) {
                            String ss1 = new Gson().toJson(listBean.object);
                            DeptListByParentBean.Data.Dept listBean1 = new Gson().fromJson(ss1, DeptListByParentBean.Data.Dept.class);
                            departmentId.add(String.valueOf(listBean1.deptId));
                            departmentIds.append(",").append(listBean1.deptId);
                            stringBuilder.append(",").append(listBean1.deptName);
                        }
                    }
                }
                iiv_transfer_dept.setValue(stringBuilder.toString().replaceFirst(",", ""));
                requestParams.setDeptId(departmentIds.toString().replaceFirst(",", ""));
            }
        }

    }

    private SPLWorkChangeRequestParams requestParams = new SPLWorkChangeRequestParams();

    @Override
    public void onClick(View view) {
        if (view == tv_transfer_commit) {
            // Ignores the tap when BopDoubleUtil flags it against a 2000 window, which prevents a
            // double submit.
            if (BopDoubleUtil.isInvalidClick(view, 2000)) {
                return;
            }
            // Only type, date and department are required. Position, post and company may stay
            // empty.
            if (TextUtils.isEmpty(requestParams.getChangeType())) {
                toastShow("请选择调动类型");
                return;
            }
            if (TextUtils.isEmpty(requestParams.getEffectiveDate())) {
                toastShow("请选择生效日期");
                return;
            }
            if (TextUtils.isEmpty(requestParams.getDeptId())) {
                toastShow("请选择部门");
                return;
            }
            Log.d("tag--", "json = " + new Gson().toJson(requestParams));
            // Set just before the request, so showLoading shows the "submitting" dialog for this
            // call and not for the company-list fetch.
            isCommit = true;
            mvpPresenter.workChange(requestParams, this);
        }
    }

    @Override
    public void getDataSuccess(String data, String apiPath) {
        // These path strings must match the tags OnTrialPresenter passes with each request.
        if (apiPath.equals("v1/contractCompany/list")) {
            iiv_transfer_company.setClick(true);
            splCompanyListBean = new Gson().fromJson(data, SPLCompanyListBean.class);
            selectCompany();
        } else if (apiPath.equals("v1/user/workChange")) {
            toastShow("调动成功");
            finish();
        }
    }

    /**
     * Null until the first company fetch succeeds, then reused as a cache for later taps.
     */
    SPLCompanyListBean splCompanyListBean;

    private void selectCompany() {
        // A missing or empty company list shows a toast and opens no picker.
        if (!Utils.isListNotEmpty(splCompanyListBean.getData())) {
            toastShow("没有合同公司数据");
            return;
        }
        List<SPLSelectBean> list = new ArrayList<>();
        if (splCompanyListBean.getData().size() > 0) {
            for (int i = 0; i < splCompanyListBean.getData().size(); i++) {
                // Companies with an empty name are left out. If every company is left out,
                // selectValue falls back to its single blank entry.
                if (!TextUtils.isEmpty(splCompanyListBean.getData().get(i).getName())) {
                    list.add(new SPLSelectBean(splCompanyListBean.getData().get(i).getName(), splCompanyListBean.getData().get(i).getId()));
                }
            }
        }
        selectValue(list, PersonnelListEnum.ContractCompany, iiv_transfer_company);
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean errorBean, String apiPath) {
        // Re-enables the company row on any failure, including a failed transfer submit, because
        // apiPath is not checked here.
        iiv_transfer_company.setClick(true);
        Utils.noJurisdiction(errorBean.code);

    }

    boolean isCommit = false;

    @Override
    public void showLoading() {
        // The flag is cleared on first use, so any later loading calls show no dialog until the
        // next submit.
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
    protected OnTrialPresenter createPresenter() {
        return new OnTrialPresenter(this);
    }
}
