/*
 * Creates an entry record for a staff member whose details are loaded by the id passed to start.
 * The v1/user/detail reply is kept in splDetailBean and fills the read-only name and phone rows.
 * The user then chooses an expected join date, one or more departments and a position. Picker
 * results go back through onActivityResult into the position, departmentId and depList fields,
 * which the commit click reads together with the detail bean to build the createEntry request. On
 * success it posts on the notifyListRefresh bus channel and opens the list screen.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.resigned;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddContractPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddContractView;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.EditPersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.SelectPositionActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.handleResignation.HandleResignationListActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.nortanor.DataPicker;
import com.nortanor.PickOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddManuallyActivity extends MvpActivity<AddContractPresenter> implements AddContractView {

    /**
     * Intent extra key for the staff id, written by start and read by initData.
     */
    public static String STAFF_ID = "STAFF_ID";
    /**
     * Request code for the department picker, matched in onActivityResult.
     */
    public static int CODE_SELECT_ITEM = 10010;
    public static int CODE_SELECT_PERSON = 10011;

    private SplAddHandleInductionItemView iiv_manually_name;//姓名
    private SplAddHandleInductionItemView iiv_manually_phone;//手机号码
    private SplAddHandleInductionItemView iiv_manually_enter_date;//预计入职日期
    private SplAddHandleInductionItemView iiv_manually_dept;//用人部门
    private SplAddHandleInductionItemView iiv_manually_position;//职位
    /**
     * Stays null until the v1/user/detail reply arrives, and while it is null the commit button
     * does nothing.
     */
    private SPLDetailBean splDetailBean;

    public static void start(Activity activity, String staffId) {
        activity.startActivity(new Intent(activity, AddManuallyActivity.class)
                .putExtra(STAFF_ID, staffId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_add_manually);
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBar = findViewById(R.id.spl_titleNewBar);
        titleBar.setTitle("手动添加");
    }

    private void initView() {
        iiv_manually_name = findViewById(R.id.iiv_manually_name);
        iiv_manually_phone = findViewById(R.id.iiv_manually_phone);
        iiv_manually_enter_date = findViewById(R.id.iiv_manually_enter_date);
        iiv_manually_dept = findViewById(R.id.iiv_manually_dept);
        iiv_manually_position = findViewById(R.id.iiv_manually_position);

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

            }
        });

        iiv_manually_position.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The position list that comes back is recognised in onActivityResult by
                // EditPersonnelFilesActivity.request_code, not by a code declared here.
                SelectPositionActivity.start(AddManuallyActivity.this);
            }

            @Override
            public void onDelete() {

            }
        });

        findViewById(R.id.tv_manually_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Join date is the only required field; department and position are sent only when
                // chosen.
                if (TextUtils.isEmpty(iiv_manually_enter_date.getValue())) {
                    toastShow("请选择预计入职日期");
                    return;
                }

                // Taps before the detail reply has loaded are ignored without a message.
                if (splDetailBean != null) {
                    SPLCreateEntryRequestParams params = new SPLCreateEntryRequestParams();
                    params.setJoin_date(iiv_manually_enter_date.getValue());
                    // Name and mobile come from the loaded detail, not from the row views, so they
                    // always match the server record.
                    params.setMobile(splDetailBean.getData().getStaffBasicInfo().getMobile());
                    params.setStaff_name(splDetailBean.getData().getStaffBasicInfo().getStaffName());

                    if (!TextUtils.isEmpty(iiv_manually_position.getValue())) {
                        params.setPosition(position);
                        params.setPosition_name(iiv_manually_position.getValue());
                    }

                    if (!TextUtils.isEmpty(iiv_manually_dept.getValue())) {
                        // departmentId is built as ",12,34", and replaceFirst removes the leading
                        // comma to send "12,34".
                        params.setDept_id(departmentId.toString().replaceFirst(",", ""));
                        params.setDept_name(iiv_manually_dept.getValue());
                    }

                    // The previous staff id is sent only when the detail includes work info with a
                    // non-null staff id.
                    if (splDetailBean.getData().getStaffWorkInfo()!=null&&splDetailBean.getData().getStaffWorkInfo().getStaffId()!=null){
                        params.setAgain_staff_id(splDetailBean.getData().getStaffWorkInfo().getStaffId());
                    }

                    mvpPresenter.createEntry(AddManuallyActivity.this, params);
                }
            }
        });

    }

    private void initData() {
        iiv_manually_name.setName("姓名", "");
        iiv_manually_phone.setName("手机号码", "");
        iiv_manually_enter_date.setName("预计入职日期", "请选择");
        iiv_manually_dept.setName("用人部门", "请选择");
        iiv_manually_position.setName("职位", "请选择");

        // The reply is handled in getDataSuccess under v1/user/detail.
        mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(STAFF_ID)));

    }

    private void selectAll() {
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        // Opens the picker for departments; the selection comes back as JSON under key_data.
        intent.putExtra("business_type", "dept")
                .putExtra("chose_type", true);
        startActivityForResult(intent, CODE_SELECT_ITEM);
    }

    /**
     * Picker results held until commit. position stays "" until a position is picked, but commit
     * then skips it because the position row is empty.
     */
    private String position = "";
    StringBuilder departmentId = new StringBuilder();
    List<SPLSelectBean> depList = new ArrayList<>();

    //获取职位信息部门信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first entry of the returned position list is used.
        if (requestCode == EditPersonnelFilesActivity.request_code && data != null) {
            List<SPLRankListBean.SPLRankListDataBean> dataBeanList = (List<SPLRankListBean.SPLRankListDataBean>) data.getSerializableExtra("dataBeanList");
            if (dataBeanList.size() > 0) {
                SPLRankListBean.SPLRankListDataBean select = dataBeanList.get(0);
                position = select.getId();
                iiv_manually_position.setValue(select.getPositionName());
            }

        } else if (requestCode == CODE_SELECT_ITEM && data != null) {
            String data1 = data.getStringExtra("key_data");
            ArrayList<SelectPopOkBean> selectList = new Gson().fromJson(data1, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());

            if (selectList.size() > 0) {
                StringBuilder departmentNames = new StringBuilder();
                // A non-empty selection resets the ids and list so it replaces the previous
                // choice; an empty selection leaves the old one in place.
                departmentId = new StringBuilder();
                depList = new ArrayList<>();
                for (SelectPopOkBean bean : selectList) {
                    // Same two-level re-parse as for staff: LinkedTreeMap payloads are written
                    // back to JSON and read as AdressCompanyListBean, then as Dept; entries that
                    // are not maps are skipped.
                    if (bean.object instanceof LinkedTreeMap) {
                        String replaceJson = new Gson().toJson(bean.object);
                        AdressCompanyListBean tt = new Gson().fromJson(replaceJson, AdressCompanyListBean.class);
                        if (tt.object instanceof LinkedTreeMap) {
                            String ss22 = new Gson().toJson(tt.object);
                            DeptListByParentBean.Data.Dept ses = new Gson().fromJson(ss22, DeptListByParentBean.Data.Dept.class);
                            // Each department adds a leading comma. For example, A (12) and B (34)
                            // give names ",A,B" and ids ",12,34".
                            departmentNames.append(",").append(ses.deptName);
                            departmentId.append(",").append(ses.deptId);
                            depList.add(new SPLSelectBean(ses.deptName, String.valueOf(ses.deptId)));
                        }

                    }
                }

                // Dropping the first comma shows "A,B" in the row.
                iiv_manually_dept.setValue(departmentNames.toString().replaceFirst(",", ""));
            }
        }
    }

    /**
     * The picker opens at today's date. The chosen date is stored in the row as yyyy-MM-dd, and
     * commit sends that string as join_date.
     */
    private void selectTime(SplAddHandleInductionItemView itemView) {
        PickOption option = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)
                .build();
        DataPicker.pickDate(this, new Date(), option, date -> {
            itemView.setValue(DateUtils.formatDate(date.getTime(), "yyyy-MM-dd"));
        });
    }

    /**
     * 选择器默认参数
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context ctx) {
        // Shared styling for the picker: black item text, white lines and title background, and
        // the cancel and confirm labels and colours.
        return PickOption.getPickDefaultOptionBuilder(ctx)
                .setItemTextColor(Color.BLACK) //项目文本颜色
                .setItemLineColor(Color.WHITE) //项目行颜色
                .setTitleBackground(Color.WHITE)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }


    @Override
    public void getDataSuccess(String s, String methodUrl) {
        // Stores the detail for commit and shows the name and mobile; a v2/entry/create reply is
        // handled in the next branch.
        if (methodUrl.equals("v1/user/detail")) {
            splDetailBean = new Gson().fromJson(s, SPLDetailBean.class);
            iiv_manually_name.setValue(splDetailBean.getData().getStaffBasicInfo().getStaffName());
            iiv_manually_phone.setValue(splDetailBean.getData().getStaffBasicInfo().getMobile());
        } else if (methodUrl.equals("v2/entry/create")) {
            toastShow("操作成功");
            // Posts an empty value on the notifyListRefresh channel and then opens the list
            // screen; this activity is not finished here.
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");
            HandleResignationListActivity.start(this);
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean result, String methodUrl) {
        // Errors only pass their code to Utils.noJurisdiction.
        Utils.noJurisdiction(result.code);
    }

    @Override
    public void showLoading() {
        // Shows and hides the progress dialog around each presenter request.
        showProgressBarDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressBarDialog();
    }

    @Override
    protected AddContractPresenter createPresenter() {
        // Supplies mvpPresenter, used for both detail and createEntry.
        return new AddContractPresenter(this);
    }
}
