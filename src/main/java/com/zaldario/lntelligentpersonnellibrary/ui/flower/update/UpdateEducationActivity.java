/*
 * Lets the user edit a staff member's education history as RecyclerView rows and submit it,
 * sharing the layout, request code and UpdatePresenter of the emergency-contact screen.
 * put_is_entry picks the path and counts as true when absent. On the true path rows load through
 * getEntryDetail and save with saveRecord; otherwise they load through detail and save with
 * modifyOrAddEduInfo. getDataSuccess, routed by URL string, turns detail responses into adapter
 * rows and closes the screen on either save response. Removing a row with a server id goes through
 * a confirmation dialog that also calls deleteInfo.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDeleteRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLEditPersonnelFilesRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSaveRecordRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLToBeEntryBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateEducationRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.adapter.UpdateEducationAdapter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter.EditPersonnelFilesAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.BopDoubleUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.DialogOption;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.ViewDialogUtil;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.listener.ClickListener;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改资料
 */
public class UpdateEducationActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener, UpdateView {
    public static String put_id = "id";
    public static String put_is_entry = "put_is_entry";
    private RecyclerView rv_update;
    private TextView tv_update_add;
    private LinearLayout ll_update_add;
    private UpdateEducationAdapter updateEducationAdapter;
    private SPLEditPersonnelFilesRequestParams requestParams = new SPLEditPersonnelFilesRequestParams();
    private TextView tv_add_induction_sure;

    public static void start(Activity context, String id, boolean is_entry) {
        // Uses UpdateOnJobActivity.request_code, the same code as the contact screen, so a caller
        // cannot tell the two apart by request code.
        context.startActivityForResult(new Intent(context, UpdateEducationActivity.class).putExtra(put_id, id).putExtra(put_is_entry, is_entry), UpdateOnJobActivity.request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the contact screen; only the title in buildTitleBar and the add-button
        // text in initData differ. initView must run before initData, which uses the views it
        // finds.
        setContentView(R.layout.spl_activity_update_education);
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleNewBar = findViewById(R.id.spl_titleNewBar);
        titleNewBar.setTitle("编辑教育信息");
    }

    private void initView() {
        this.rv_update = findViewById(R.id.rv_update);
        this.tv_update_add = findViewById(R.id.tv_update_add);
        this.ll_update_add = findViewById(R.id.ll_update_add);
        this.tv_add_induction_sure = findViewById(R.id.tv_add_induction_sure);
        // The lambda reads updateEducationAdapter at click time, after initData has created it;
        // each click appends one blank education row.
        this.ll_update_add.setOnClickListener(v -> updateEducationAdapter.addData(new SPLUpdateEducationRequestParams.Data()));
        this.tv_add_induction_sure.setOnClickListener(this);
    }

    private void initData() {
        this.tv_update_add.setText("添加教育经历");
        // The adapter starts empty and gets one blank row, kept only if the detail response brings
        // no education entries.
        updateEducationAdapter = new UpdateEducationAdapter(R.layout.spl_adapter_personnel_education, new ArrayList<>(), this);
        rv_update.setLayoutManager(new LinearLayoutManager(this));
        updateEducationAdapter.addData(new SPLUpdateEducationRequestParams.Data());
        rv_update.setAdapter(updateEducationAdapter);
        // A row with an empty or null id was never saved, so it is only removed locally; a row
        // with an id goes through showDialog for confirmation and a server delete.
        updateEducationAdapter.setOnDeleteClickListener(new EditPersonnelFilesAdapter.SetOnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                if (TextUtils.isEmpty(updateEducationAdapter.getData().get(position).getId())) {
                    updateEducationAdapter.removeAt(position);
                } else {
                    showDialog(updateEducationAdapter.getData().get(position));
                }
            }
        });
        // getBooleanExtra defaults to true, so a launch without put_is_entry takes the entry path.
        if (getIntent().getBooleanExtra(put_is_entry, true)) {
            mvpPresenter.getEntryDetail(this, getIntent().getStringExtra(put_id));
        } else {
            mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(put_id)));
        }

    }

    /**
     * Set only on the non-entry submit and cleared by the next showLoading, so the entry-path
     * saveRecord, loads and deletes show no progress dialog.
     */
    boolean isCommit = false;

    @Override
    public void onClick(View v) {
        // Only the confirm button is handled, and only when BopDoubleUtil.isInvalidClick(v, 2000L)
        // returns false.
        if (v == tv_add_induction_sure && !BopDoubleUtil.isInvalidClick(v, 2000L)) {
            if (getIntent().getBooleanExtra(put_is_entry, true)) {
                // Entry path: education and graduate school are required, while an empty
                // graduation date or major is sent as "". The first row missing a required field
                // shows its toast and returns from onClick, so nothing is sent; for example rows
                // [complete, no school] show the school toast only. With zero rows an empty list
                // is saved.
                SPLSaveRecordRequestParams params = new SPLSaveRecordRequestParams();
                params.setId(getIntent().getStringExtra(put_id));
                params.setStaffEduInfoDOs(new ArrayList<>());
                for (SPLUpdateEducationRequestParams.Data data : updateEducationAdapter.getData()) {
                    SPLSaveRecordRequestParams.StaffEduInfoDOsBean staffEduInfoDOsBean = new SPLSaveRecordRequestParams.StaffEduInfoDOsBean();
                    if (TextUtils.isEmpty(data.getEducation())) {
                        toastShow("请选择学历");
                        return;
                    } else if (TextUtils.isEmpty(data.getGraduateSchool())) {
                        toastShow("请输入学校");
                        return;
                    }
                    staffEduInfoDOsBean.setEducation(data.getEducation());
                    staffEduInfoDOsBean.setGraduateSchool(data.getGraduateSchool());
                    staffEduInfoDOsBean.setGraduateDate(TextUtils.isEmpty(data.getGraduateDate()) ? "" : data.getGraduateDate());
                    staffEduInfoDOsBean.setMajor(TextUtils.isEmpty(data.getMajor()) ? "" : data.getMajor());
                    params.getStaffEduInfoDOs().add(staffEduInfoDOsBean);
                }
                mvpPresenter.saveRecord(params, this);
            } else {
                // Non-entry path: sends the adapter's own rows, ids included, after writing
                // staffId into each one in place; rows checked before a failing row keep that
                // staffId even though nothing is sent.
                SPLUpdateEducationRequestParams requestParams = new SPLUpdateEducationRequestParams();
                requestParams.setData(new ArrayList<>());
                for (SPLUpdateEducationRequestParams.Data data : updateEducationAdapter.getData()) {
                    data.setStaffId(getIntent().getStringExtra(put_id));
                    if (TextUtils.isEmpty(data.getEducation())) {
                        toastShow("请选择学历");
                        return;
                    } else if (TextUtils.isEmpty(data.getGraduateSchool())) {
                        toastShow("请输入学校");
                        return;
                    }
                    requestParams.getData().add(data);
                }
                // Logs the whole adapter list; after the loop passes it holds the same rows as
                // requestParams.
                String set = new Gson().toJson(updateEducationAdapter.getData());
                Log.d("tag--", "json = " + set);
                isCommit = true;
                mvpPresenter.modifyOrAddEduInfo(requestParams, this);
            }
        }
    }

    @Override
    public void getDataSuccess(String json, String url) {
        // Routes on the URL string returned with the response; any URL not listed leaves the
        // screen unchanged.
        if (url.equals("v1/user/detail")) {
            SPLDetailBean requestBean = new Gson().fromJson(json, SPLDetailBean.class);
            SPLDetailBean.SPLDetailDataBean data = requestBean.getData();
            List<SPLUpdateEducationRequestParams.Data> dataList = new ArrayList<>();
            for (SPLDetailBean.SPLDetailDataBean.StaffEduInfoListBean staffEduInfoListBean : data.getStaffEduInfoList()) {
                SPLUpdateEducationRequestParams.Data dataBean = new SPLUpdateEducationRequestParams.Data();
                // Server ids are copied here, so removing these rows goes through the
                // confirm-and-delete dialog.
                dataBean.setId(staffEduInfoListBean.getId());
                // A null education becomes "", so the empty check on submit catches it.
                dataBean.setEducation(staffEduInfoListBean.getEducation() == null ? "" : staffEduInfoListBean.getEducation() + "");
                dataBean.setGraduateDate(staffEduInfoListBean.getGraduateDate() == null ? "" : staffEduInfoListBean.getGraduateDate());
                dataBean.setMajor(staffEduInfoListBean.getMajor() == null ? "" : staffEduInfoListBean.getMajor() + "");
                // Graduate school is copied as is and may be null; TextUtils.isEmpty treats null
                // as empty, so submit still asks for it.
                dataBean.setGraduateSchool(staffEduInfoListBean.getGraduateSchool());
                dataList.add(dataBean);
            }
            // An empty server list keeps the blank starter row.
            if (dataList.size() > 0) {
                updateEducationAdapter.setNewInstance(dataList);
            }
        } else if (url.equals("v2/entry/detail")) {
            SPLToBeEntryBean staffEduInfo = new Gson().fromJson(json, SPLToBeEntryBean.class);
            SPLToBeEntryBean.SPLToBeEntryDataBean data = staffEduInfo.getData();
            List<SPLUpdateEducationRequestParams.Data> dataList = new ArrayList<>();
            if (data.getEntry_table_data() != null) {
                // These rows get no setId call, unlike the user-detail branch; null date and major
                // become "".
                for (SPLToBeEntryBean.SPLToBeEntryDataBean.EntryTableDataBean.StaffEduInfoDOsBean staffEduInfoDOsBean : data.getEntry_table_data().getStaffEduInfoDOs()) {
                    SPLUpdateEducationRequestParams.Data dataBean = new SPLUpdateEducationRequestParams.Data();
                    dataBean.setEducation(staffEduInfoDOsBean.getEducation() == null ? "" : staffEduInfoDOsBean.getEducation() + "");
                    dataBean.setGraduateDate(staffEduInfoDOsBean.getGraduateDate() == null ? "" : staffEduInfoDOsBean.getGraduateDate());
                    dataBean.setMajor(staffEduInfoDOsBean.getMajor() == null ? "" : staffEduInfoDOsBean.getMajor() + "");
                    dataBean.setGraduateSchool(staffEduInfoDOsBean.getGraduateSchool());
                    dataList.add(dataBean);
                }
            }
            if (dataList.size() > 0) {
                updateEducationAdapter.setNewInstance(dataList);
            }
        } else if (url.equals("v1/user/modifyOrAddEduInfo")) {
            finish();
        } else if (url.equals("v2/entry/saveRecord")) {
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean model, String url) {
        // Only the error code is handed to Utils.noJurisdiction; the screen stays open with its
        // edits.
        Utils.noJurisdiction(model.code);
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
        // Dismisses on every call, even when showLoading did not open the dialog.
        dismissProgressBarDialog();
    }

    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }

    /**
     * On confirm (condition true) sends deleteInfo with 1 and the row id, where the contact screen
     * passes 2, and removes the row from the adapter at once without waiting for the response.
     */
    private void showDialog(SPLUpdateEducationRequestParams.Data data) {
        DialogOption dialogOption = DialogOption.getDefaultOptionBuilder(this)
                .setShowTitle(false)
                .setShowLeftButton(true)
                .setContent("确定删除该学历吗？删除后不可恢复")
                .setLeftButtonText("取消")
                .setRightButtonText("删除")
                .build();
        ViewDialogUtil.openTipDialog(this, dialogOption, new ClickListener() {
            @Override
            public void onClick(boolean condition, String content) {
                if (condition) {
                    mvpPresenter.deleteInfo(new SPLDeleteRequestParams(1, data.getId()), UpdateEducationActivity.this);
                    updateEducationAdapter.remove(data);
                }
            }
        });
    }

    private void setData() {
    }
}
