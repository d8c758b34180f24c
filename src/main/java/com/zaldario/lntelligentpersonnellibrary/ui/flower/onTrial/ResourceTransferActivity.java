/*
 * Lets the user pick who takes over a staff member's approvals, documents, schedule and internal
 * group chats, then submits the transfer. onCreate creates one request object and fills in the
 * staff id and name from the launch intent. It then asks the presenter which resource kinds exist.
 * The findResource reply hides the rows for kinds that are absent and prefills the rest with the
 * leader passed to start. Tapping a row records which row it was in type and opens the contact
 * picker, and onActivityResult writes the picked staff into that row and the request. Commit
 * checks every visible row before sending, and a successful transfer shows a toast and closes the
 * screen.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.onTrial;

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
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLFindResourceBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLResourceRequestParams;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ResourceTransferActivity extends MvpActivity<OnTrialPresenter> implements View.OnClickListener, OnTrialView {

    /**
     * Intent extra keys written by start and read back in initData and setFindResource.
     */
    public static String put_id = "id";
    public static String leader_staff_id = "leaderStaffId";
    public static String leader_staff_name = "leaderStaffName";
    public static String staff_name = "staff_name";
    /**
     * Request code used to recognise the picker's reply in onActivityResult.
     */
    public static int CODE_SELECT_PERSON = 10011;

    private SplAddHandleInductionItemView iiv_resignation_approve;//审批转交人
    private SplAddHandleInductionItemView iiv_resignation_file;//文档转交人
    private SplAddHandleInductionItemView iiv_resignation_schedule;//日程转交人
    private SplAddHandleInductionItemView iiv_resignation_group;
    private TextView tv_commit;
    private TextView tv_resignation_title2;
    /**
     * Single request body shared by all steps: leader defaults from setFindResource and picker
     * choices both write into it, and commit sends it unchanged.
     */
    private SPLResourceRequestParams resourceRequestParams;

    /**
     * Which row opened the picker: 0 approval, 1 document, 2 schedule, 3 group. Each row sets it
     * just before launching the picker, and onActivityResult reads it to route the chosen staff.
     */
    private int type = 0;

    /**
     * leaderStaffId may be null, in which case setFindResource prefills nothing and every visible
     * row must be picked by hand.
     */
    public static void start(Activity activity, String id, String staffName, String leaderStaffName, String leaderStaffId) {
        activity.startActivity(new Intent(activity, ResourceTransferActivity.class)
                .putExtra(put_id, id)
                .putExtra(staff_name, staffName)
                .putExtra(leader_staff_name, leaderStaffName)
                .putExtra(leader_staff_id, leaderStaffId)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_resource_transfer);
        // Must exist before initData, which stores the staff id and name in it, and before any
        // presenter callback writes receivers.
        resourceRequestParams = new SPLResourceRequestParams();
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBar = findViewById(R.id.spl_titleNewBar);
        titleBar.setTitle("资源转移");
    }

    private void initView() {
        tv_resignation_title2 = findViewById(R.id.tv_resignation_title2);
        iiv_resignation_approve = findViewById(R.id.iiv_resignation_approve);
        iiv_resignation_file = findViewById(R.id.iiv_resignation_file);
        iiv_resignation_schedule = findViewById(R.id.iiv_resignation_schedule);
        iiv_resignation_group = findViewById(R.id.iiv_resignation_group);
        tv_commit = findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);

        iiv_resignation_approve.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                type = 0;
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_resignation_file.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                type = 1;
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_resignation_schedule.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                type = 2;
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });

        iiv_resignation_group.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                type = 3;
                selectAll();
            }

            @Override
            public void onDelete() {

            }
        });
    }

    private void initData() {
        tv_resignation_title2.setText("人脉旺资源交接");
        iiv_resignation_approve.setName("审批转交给", "请选择");
        iiv_resignation_file.setName("文档转交给", "请选择");
        iiv_resignation_schedule.setName("日程转交给", "请选择");
        iiv_resignation_group.setName("内部群转交给", "请选择");
        resourceRequestParams.setStaffId(getIntent().getStringExtra(put_id));
        resourceRequestParams.setStaffName(getIntent().getStringExtra(staff_name));
        // The reply arrives in getDataSuccess under the findResource path and decides which of the
        // four rows stay visible.
        mvpPresenter.findResource(this, getIntent().getStringExtra(put_id));
    }

    private void selectAll() {
        Intent intent = new Intent(this, SelectConnectNewActivity.class);
        // The picker returns its selection as a JSON string under the extra key_data, which
        // onActivityResult parses.
        intent.putExtra("business_type", "all")
                .putExtra("chose_type", true);
        startActivityForResult(intent, CODE_SELECT_PERSON);
    }

    //获取员工信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any reply carrying data is applied whatever the resultCode; only a null Intent is
        // ignored.
        if (requestCode == CODE_SELECT_PERSON && data != null) {
            String data1 = data.getStringExtra("key_data");
            // Gson turns untyped nested objects into LinkedTreeMap, so each level is written back
            // to JSON and parsed again into its concrete class: SelectPopOkBean, then
            // AdressCompanyListBean, then Staff.
            ArrayList<SelectPopOkBean> selectList = new Gson().fromJson(data1, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());
            if (selectList.size() > 0) {
                // Every selected entry is applied in order, so when several people are picked the
                // last one becomes the row's receiver.
                for (SelectPopOkBean bean : selectList) {
                    // Entries whose payload is not a map, at either level, are skipped and change
                    // nothing.
                    if (bean.object instanceof LinkedTreeMap) {
                        String replaceJson = new Gson().toJson(bean.object);
                        AdressCompanyListBean tt = new Gson().fromJson(replaceJson, AdressCompanyListBean.class);
                        if (tt.object instanceof LinkedTreeMap) {
                            String ss22 = new Gson().toJson(tt.object);
                            DeptListByParentBean.Data.Staff ses = new Gson().fromJson(ss22, DeptListByParentBean.Data.Staff.class);
                            // For example, after a tap on the document row type is 1, so the
                            // staffId goes to setDocReceiver and the name is shown in the document
                            // row.
                            switch (type) {
                                case 0:
                                    resourceRequestParams.setApproveReceiver(ses.staffId);
                                    iiv_resignation_approve.setValue(ses.staffName);
                                    break;
                                case 1:
                                    resourceRequestParams.setDocReceiver(ses.staffId);
                                    iiv_resignation_file.setValue(ses.staffName);
                                    break;
                                case 2:
                                    resourceRequestParams.setScheduleReceiver(ses.staffId);
                                    iiv_resignation_schedule.setValue(ses.staffName);
                                    break;
                                case 3:
                                    resourceRequestParams.setGroupChatReceiver(ses.staffId);
                                    iiv_resignation_group.setValue(ses.staffName);
                                    break;
                            }
                        }

                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only visible rows are checked; rows hidden because the resource kind is absent pass even
        // though their receiver is never set. The first empty row in order approval, document,
        // schedule, group decides which toast appears.
        if (view == tv_commit) {
            if (iiv_resignation_approve.getVisibility() == View.VISIBLE &&
                    TextUtils.isEmpty(iiv_resignation_approve.getValue())) {
                toastShow("请选择审批转交人");
                return;
            }

            if (iiv_resignation_file.getVisibility() == View.VISIBLE &&
                    TextUtils.isEmpty(iiv_resignation_file.getValue())) {
                toastShow("请选择文档转交人");
                return;
            }

            if (iiv_resignation_schedule.getVisibility() == View.VISIBLE &&
                    TextUtils.isEmpty(iiv_resignation_schedule.getValue())) {
                toastShow("请选择日程转交人");
                return;
            }

            if (iiv_resignation_group.getVisibility() == View.VISIBLE &&
                    TextUtils.isEmpty(iiv_resignation_group.getValue())) {
                toastShow("请选择部门群转交人");
                return;
            }

            // The result comes back through getDataSuccess under the resourceTransfer path.
            mvpPresenter.resourceTransfer(this, resourceRequestParams);
        }
    }

    @Override
    public void getDataSuccess(String s, String methodUrl) {
        // Replies are told apart only by endpoint path; any other path is ignored.
        if (methodUrl.equals("v2/resourceTransfer/findResource")) {
            SPLFindResourceBean findResourceBean = new Gson().fromJson(s, SPLFindResourceBean.class);
            setFindResource(findResourceBean.getData());
        } else if (methodUrl.equals("v2/resourceTransfer/resourceTransfer")) {
            toastShow("资源转移成功");
            finish();
        }
    }

    private void setFindResource(SPLFindResourceBean.DataBean data) {
        // Each of the four blocks follows the same rule. Its flag sets the row to VISIBLE or GONE,
        // and only when the flag is true and a leader id was passed are the leader's id and name
        // written in as the default receiver.
        iiv_resignation_approve.setVisibility(data.isApprove() ? View.VISIBLE : View.GONE);
        if (data.isApprove() && getIntent().getStringExtra(leader_staff_id) != null) {
            resourceRequestParams.setApproveReceiver(getIntent().getStringExtra(leader_staff_id));
            iiv_resignation_approve.setValue(getIntent().getStringExtra(leader_staff_name));
        }
        iiv_resignation_file.setVisibility(data.isDoc() ? View.VISIBLE : View.GONE);
        if (data.isDoc() && getIntent().getStringExtra(leader_staff_id) != null) {
            resourceRequestParams.setDocReceiver(getIntent().getStringExtra(leader_staff_id));
            iiv_resignation_file.setValue(getIntent().getStringExtra(leader_staff_name));
        }

        iiv_resignation_schedule.setVisibility(data.isSchedule() ? View.VISIBLE : View.GONE);
        if (data.isSchedule() && getIntent().getStringExtra(leader_staff_id) != null) {
            resourceRequestParams.setScheduleReceiver(getIntent().getStringExtra(leader_staff_id));
            iiv_resignation_schedule.setValue(getIntent().getStringExtra(leader_staff_name));
        }

        iiv_resignation_group.setVisibility(data.isGroupChat() ? View.VISIBLE : View.GONE);
        if (data.isGroupChat() && getIntent().getStringExtra(leader_staff_id) != null) {
            resourceRequestParams.setGroupChatReceiver(getIntent().getStringExtra(leader_staff_id));
            iiv_resignation_group.setValue(getIntent().getStringExtra(leader_staff_name));
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean result, String methodUrl) {
        // Failures only hand the error code to Utils.noJurisdiction; nothing else on screen
        // changes.
        Utils.noJurisdiction(result.code);
    }

    @Override
    protected OnTrialPresenter createPresenter() {
        // Called by MvpActivity to supply mvpPresenter, which initData and onClick use.
        return new OnTrialPresenter(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
