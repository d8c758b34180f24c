/*
 * Edits the family members of one staff record as a list, in one of two modes chosen by a boolean
 * extra. In entry mode it loads through getEntryDetail and saves with saveRecord; otherwise it
 * loads an existing staff record through detail and saves with modifyOrAddFamliyInfo. The rows
 * live in the adapter as SPLUpdateFamilyRequestParams.Data objects. The presenter answers through
 * getDataSuccess with a key naming the endpoint, and that answer either fills the adapter from the
 * loaded JSON or closes the screen after a save. The confirm button checks every row before
 * sending, and deleting a row that has a server id first asks for confirmation and then sends a
 * delete request.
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
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSaveRecordRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLToBeEntryBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateFamilyRequestParams;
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
 * Acts as the UpdateView of its own UpdatePresenter, so request results come back to
 * getDataSuccess, getDataFail, showLoading and hideLoading below.
 */
public class UpdateFamilyActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener, UpdateView {
    /**
     * Intent extra key for the record id, which is also stamped as the staff id on every row
     * before saving.
     */
    public static String put_id = "id";
    /**
     * Read with a default of true, so an intent without this extra opens in entry mode.
     */
    public static String put_is_entry = "put_is_entry";
    private RecyclerView rv_update;
    private TextView tv_update_add;
    private LinearLayout ll_update_add;
    private TextView tv_add_induction_sure;
    /**
     * The edited rows live in this adapter's data list, which both save paths read directly.
     */
    private EditPersonnelFilesAdapter editPersonnelFilesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_update_education);
        buildTitleBar();
        // initView must run before initData, because initData fills rv_update, which initView
        // looks up.
        initView();
        initData();
    }

    /**
     * Starts the screen for a result under UpdateOnJobActivity.request_code; passing true for type
     * selects entry mode and false selects the existing-staff mode.
     */
    public static void start(Activity context, String id, boolean type) {
        context.startActivityForResult(new Intent(context, UpdateFamilyActivity.class)
                .putExtra(put_id, id)
                .putExtra(put_is_entry, type), UpdateOnJobActivity.request_code);
    }

    private void setData() {
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBar = findViewById(R.id.spl_titleNewBar);
        titleBar.setTitle("编辑家庭成员");
    }

    private void initView() {
        rv_update = findViewById(R.id.rv_update);
        tv_update_add = findViewById(R.id.tv_update_add);
        ll_update_add = findViewById(R.id.ll_update_add);
        tv_add_induction_sure = findViewById(R.id.tv_add_induction_sure);

        // Each tap appends one empty row; the adapter is created in initData, which runs before
        // any tap can happen.
        ll_update_add.setOnClickListener(view -> {
            editPersonnelFilesAdapter.addData(new SPLUpdateFamilyRequestParams.Data());
        });
        tv_add_induction_sure.setOnClickListener(this);
    }

    private void initData() {
        tv_update_add.setText("添加家庭成员");

        editPersonnelFilesAdapter = new EditPersonnelFilesAdapter(R.layout.spl_adapter_edit_personnel_files, new ArrayList<>(), UpdateFamilyActivity.this);
        rv_update.setLayoutManager(new LinearLayoutManager(this));

        // Seeds one blank row so the list starts non-empty; a load that returns no members leaves
        // this row in place.
        editPersonnelFilesAdapter.addData(new SPLUpdateFamilyRequestParams.Data());
        rv_update.setAdapter(editPersonnelFilesAdapter);


        editPersonnelFilesAdapter.setOnDeleteClickListener(new EditPersonnelFilesAdapter.SetOnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // A non-empty id means the row came from the server, so it needs a confirmed
                // delete request; a row without an id exists only locally and is dropped at once.
                if (!TextUtils.isEmpty(editPersonnelFilesAdapter.getData().get(position).getId())) {
                    showDialog(editPersonnelFilesAdapter.getData().get(position));
                } else {
                    editPersonnelFilesAdapter.removeAt(position);
                }
            }
        });
        // Picks the load call by mode; the reply arrives in getDataSuccess under the key
        // v2/entry/detail or v1/user/detail.
        if (getIntent().getBooleanExtra(put_is_entry, true)) {
            mvpPresenter.getEntryDetail(this, getIntent().getStringExtra(put_id));
        } else {
            mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(put_id)));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tv_add_induction_sure) {

            // Returns early when BopDoubleUtil.isInvalidClick flags this tap (2000 is passed as
            // its interval argument), so a quick second tap does not submit twice.
            if (BopDoubleUtil.isInvalidClick(v, 2000)) return;

            if (getIntent().getBooleanExtra(put_is_entry, true)) {
                SPLSaveRecordRequestParams params = new SPLSaveRecordRequestParams();
                params.setId(getIntent().getStringExtra(put_id));
                params.setFamily_data(new ArrayList<>());
                // Checking and copying happen in one pass. The first row with an empty name, or
                // with a non-empty mobile that Utils.passPhone rejects, shows a toast and returns
                // before any request is sent. An empty mobile is accepted.
                for (SPLUpdateFamilyRequestParams.Data datum : editPersonnelFilesAdapter.getData()) {
                    SPLSaveRecordRequestParams.FamilyDataBean family_data = new SPLSaveRecordRequestParams.FamilyDataBean();
                    datum.setStaffId(getIntent().getStringExtra(put_id));
                    if (TextUtils.isEmpty(datum.getFamliyName())) {
                        toastShow("请输入姓名");
                        return;
                    }
                    if (!TextUtils.isEmpty(datum.getFamliyMobile()) && !Utils.passPhone(datum.getFamliyMobile())) {
                        toastShow("请输入正确的电话号码");
                        return;
                    }
                    // Only these five fields go into each FamilyDataBean; the record id is set
                    // once on params instead.
                    family_data.setFamliyName(datum.getFamliyName());
                    family_data.setFamliyBirthday(datum.getFamliyBirthday());
                    family_data.setFamliyGender(datum.getFamliyGender());
                    family_data.setRelation(datum.getRelation());
                    family_data.setFamliyMobile(datum.getFamliyMobile());
                    params.getFamily_data().add(family_data);
                }

                // isCommit stays false on this path, so showLoading shows no progress dialog for
                // saveRecord.
                mvpPresenter.saveRecord(params, UpdateFamilyActivity.this);
            } else {

                SPLUpdateFamilyRequestParams params = new SPLUpdateFamilyRequestParams();
                params.setData(new ArrayList<>());
                // Same checks as the entry path, but the adapter's own Data objects go into the
                // request, together with any id they were loaded with.
                for (SPLUpdateFamilyRequestParams.Data datum : editPersonnelFilesAdapter.getData()) {
                    datum.setStaffId(getIntent().getStringExtra(put_id));
                    if (TextUtils.isEmpty(datum.getFamliyName())) {
                        toastShow("请输入姓名");
                        return;
                    }
                    if (!TextUtils.isEmpty(datum.getFamliyMobile()) && !Utils.passPhone(datum.getFamliyMobile())) {
                        toastShow("请输入正确的电话号码");
                        return;
                    }
                    params.getData().add(datum);
                }
                Log.d("tag--", "json = " + new Gson().toJson(editPersonnelFilesAdapter.getData()));
                // Set just before the request so the next showLoading call shows the submitting
                // progress dialog.
                isCommit = true;
                mvpPresenter.modifyOrAddFamliyInfo(params, this);
            }
        }
    }

    /**
     * Asks before deleting a stored member. The right-hand delete button sends deleteInfo with the
     * constant 3 and the member's id, then removes the row locally without waiting for the reply.
     * The left-hand cancel button changes nothing.
     */
    private void showDialog(SPLUpdateFamilyRequestParams.Data data) {
        ViewDialogUtil.openTipDialog(
                UpdateFamilyActivity.this,
                DialogOption.getDefaultOptionBuilder(UpdateFamilyActivity.this)
                        .setShowTitle(false)
                        .setShowLeftButton(true)
                        .setContent("确定删除该家庭成员吗？删除后不可恢复")
                        .setLeftButtonText("取消")
                        .setRightButtonText("删除")
                        .build(),
                new ClickListener() {
                    @Override
                    public void onClick(boolean rightButtonClick, String inputText) {
                        if (rightButtonClick) {
                            mvpPresenter.deleteInfo(new SPLDeleteRequestParams(3, data.getId()), UpdateFamilyActivity.this);
                            editPersonnelFilesAdapter.remove(data);
                        }
                    }
                });
    }

    /**
     * One-shot flag, read and cleared by showLoading; only the modify path sets it.
     */
    boolean isCommit = false;

    @Override
    public void getDataSuccess(String jsonString, String key) {
        // Keys are the endpoint strings the presenter passes as its last argument, so each branch
        // handles exactly one request type.
        if (key.equals("v1/user/detail")) {
            Gson gson = new Gson();
            SPLDetailBean splDetailBean = gson.fromJson(jsonString, SPLDetailBean.class);
            SPLDetailBean.SPLDetailDataBean data = splDetailBean.getData();
            List<SPLUpdateFamilyRequestParams.Data> dataList = new ArrayList<>();
            // Copies the server id, so these rows take the confirm-and-delete path. A null
            // relation, birthday or mobile becomes an empty string, while name and gender are
            // copied as they are.
            for (SPLDetailBean.SPLDetailDataBean.StaffFamliyInfoListBean item : data.getStaffFamliyInfoList()) {
                SPLUpdateFamilyRequestParams.Data datum = new SPLUpdateFamilyRequestParams.Data();
                datum.setId(item.getId());
                datum.setFamliyName(item.getFamliyName());
                datum.setFamliyGender(item.getFamliyGender());
                datum.setRelation(item.getRelation() == null ? "" : item.getRelation());
                datum.setFamliyBirthday(item.getFamliyBirthday() == null ? "" : item.getFamliyBirthday());
                datum.setFamliyMobile(item.getFamliyMobile() == null ? "" : item.getFamliyMobile());
                dataList.add(datum);
            }
            // An empty member list keeps the current rows, such as the initial blank row, instead
            // of clearing the adapter.
            if (dataList.size() > 0) {
                editPersonnelFilesAdapter.setNewInstance(dataList);
            }
        } else if (key.equals("v2/entry/detail")) {
            Gson gson = new Gson();
            SPLToBeEntryBean splDetailBean = gson.fromJson(jsonString, SPLToBeEntryBean.class);
            SPLToBeEntryBean.SPLToBeEntryDataBean data = splDetailBean.getData();
            List<SPLUpdateFamilyRequestParams.Data> dataList = new ArrayList<>();
            // Unlike the detail branch, no id is copied here, so deleting one of these rows only
            // changes the local list.
            for (SPLToBeEntryBean.SPLToBeEntryDataBean.FamilyDataBean item : data.getFamily_data()) {
                SPLUpdateFamilyRequestParams.Data datum = new SPLUpdateFamilyRequestParams.Data();
                datum.setFamliyName(item.getFamliyName());
                datum.setFamliyGender(item.getFamliyGender());
                datum.setRelation(item.getRelation() == null ? "" : item.getRelation());
                datum.setFamliyBirthday(item.getFamliyBirthday() == null ? "" : item.getFamliyBirthday());
                datum.setFamliyMobile(item.getFamliyMobile() == null ? "" : item.getFamliyMobile());
                dataList.add(datum);
            }
            if (dataList.size() > 0) {
                editPersonnelFilesAdapter.setNewInstance(dataList);
            }
        } else if (key.equals("v1/user/modifyOrAddFamliyInfo")) {
            finish();
        } else if (key.equals("v2/entry/saveRecord")) {
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean jsonString, String key) {
        // A failure only passes the error code to Utils.noJurisdiction; the screen stays open with
        // its rows unchanged.
        Utils.noJurisdiction(jsonString.code);
    }

    @Override
    public void showLoading() {
        // Loads and saveRecord run with isCommit false and show nothing; clearing the flag keeps a
        // later request from reusing it.
        if (isCommit) {
            showProgressBarDialog("提交中...");
            isCommit = false;
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses every time, including when showLoading showed no dialog.
        dismissProgressBarDialog();
    }



    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }
}
