/*
 * Lets the user edit a staff member's emergency contacts as rows in a RecyclerView and send the
 * list back to the server. The put_is_entry extra picks one of two paths, and it counts as true
 * when absent. On the true path rows load through getEntryDetail and are saved with saveRecord;
 * otherwise they load through detail and are saved with modifyOrAddcontactInfo. Answers arrive in
 * getDataSuccess, routed by URL string: detail responses replace the adapter rows and save
 * responses close the screen. Removing a row that has a server id asks for confirmation and also
 * calls deleteInfo.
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
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateContactsRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.adapter.UpdateContactsAdapter;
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
public class UpdateContactsActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener, UpdateView {
    /**
     * Intent extra keys written by start() and read in initData and onClick; the id extra is
     * passed to every load and save request.
     */
    public static String put_id = "id";
    public static String put_is_entry = "put_is_entry";
    private RecyclerView rv_update;
    private TextView tv_update_add;
    private LinearLayout ll_update_add;
    private UpdateContactsAdapter updateContactsAdapter;
    private TextView tv_add_induction_sure;

    /**
     * Starts for a result with UpdateOnJobActivity.request_code, the same code the education
     * screen uses, so a caller's onActivityResult sees one code for both screens.
     */
    public static void start(Activity context, String id, boolean is_entry) {
        context.startActivityForResult(new Intent(context, UpdateContactsActivity.class).putExtra(put_id, id).putExtra(put_is_entry, is_entry), UpdateOnJobActivity.request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_update_education);
        // initView must run before initData, because initData writes into tv_update_add and
        // rv_update, which initView looks up.
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleNewBar = findViewById(R.id.spl_titleNewBar);
        titleNewBar.setTitle("编辑紧急联系人");
    }

    private void initView() {
        this.rv_update = findViewById(R.id.rv_update);
        this.tv_update_add = findViewById(R.id.tv_update_add);
        this.ll_update_add = findViewById(R.id.ll_update_add);
        this.tv_add_induction_sure = findViewById(R.id.tv_add_induction_sure);
        this.tv_add_induction_sure.setOnClickListener(this);
        // The lambda reads updateContactsAdapter only when clicked, so it works even though the
        // adapter is created later in initData; each click appends one blank row.
        ll_update_add.setOnClickListener(v -> updateContactsAdapter.addData(new SPLUpdateContactsRequestParams.Data()));
    }

    private void initData() {
        this.tv_update_add.setText("添加紧急联系人");
        // The adapter starts empty and then gets one blank row, so the screen opens with an
        // editable contact; that row is replaced only if the detail response brings at least one
        // contact.
        updateContactsAdapter = new UpdateContactsAdapter(R.layout.spl_adapter_personnel_contacts, new ArrayList<>(), this);
        rv_update.setLayoutManager(new LinearLayoutManager(this));
        updateContactsAdapter.addData(new SPLUpdateContactsRequestParams.Data());
        rv_update.setAdapter(updateContactsAdapter);
        // A row with an empty or null id was never saved, so it is only dropped from the list; a
        // row with an id goes through showDialog, which confirms and asks the server to delete it.
        updateContactsAdapter.setOnDeleteClickListener(new EditPersonnelFilesAdapter.SetOnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                if (TextUtils.isEmpty(UpdateContactsActivity.this.updateContactsAdapter.getData().get(position).getId())) {
                    UpdateContactsActivity.this.updateContactsAdapter.removeAt(position);
                } else {
                    showDialog(UpdateContactsActivity.this.updateContactsAdapter.getData().get(position));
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
     * Opens a two-button tip dialog; when the callback gets condition true it sends deleteInfo
     * with 2 and this row's id, then removes the row from the adapter at once without waiting for
     * the response. The education screen passes 1 in the same place.
     */
    private void showDialog(SPLUpdateContactsRequestParams.Data data) {
        DialogOption dialogOption = DialogOption.getDefaultOptionBuilder(this)
                .setShowTitle(false)
                .setShowLeftButton(true)
                .setContent("确定删除该紧急联系人吗？删除后不可恢复")
                .setLeftButtonText("取消")
                .setRightButtonText("删除")
                .build();
        ViewDialogUtil.openTipDialog(this, dialogOption, new ClickListener() {
            @Override
            public void onClick(boolean condition, String content) {
                if (condition) {
                    mvpPresenter.deleteInfo(new SPLDeleteRequestParams(2, data.getId()), UpdateContactsActivity.this);
                    updateContactsAdapter.remove(data);
                }
            }
        });
    }

    /**
     * Set only just before modifyOrAddcontactInfo and cleared by the next showLoading, so only
     * that submit shows the progress dialog; loads, deletes and the entry-path saveRecord do not.
     */
    boolean isCommit = false;

    @Override
    public void onClick(View v) {
        // Only the confirm button is handled, and only when BopDoubleUtil.isInvalidClick(v, 2000L)
        // returns false.
        if (v == tv_add_induction_sure && !BopDoubleUtil.isInvalidClick(v, 2000L)) {
            if (getIntent().getBooleanExtra(put_is_entry, true)) {
                // Entry path: each row is copied into a new StaffContactInfoDOsBean with contact,
                // mobile and relation but not the row id. The first row missing a contact, missing
                // a mobile or failing Utils.passPhone shows its toast, breaks the loop and leaves
                // complate false, so nothing is sent. For example, rows [complete, blank mobile]
                // show the phone-missing toast and send no request. With zero rows the loop never
                // runs and an empty contact list is saved.
                boolean complate = true;
                SPLSaveRecordRequestParams params = new SPLSaveRecordRequestParams();
                params.setId(getIntent().getStringExtra(put_id));
                params.setStaffContactInfoDOs(new ArrayList<SPLSaveRecordRequestParams.StaffContactInfoDOsBean>());
                for (SPLUpdateContactsRequestParams.Data data : updateContactsAdapter.getData()) {
                    SPLSaveRecordRequestParams.StaffContactInfoDOsBean staffEduInfoDOsBean = new SPLSaveRecordRequestParams.StaffContactInfoDOsBean();
                    if (TextUtils.isEmpty(data.getContact())) {
                        complate = false;
                        toastShow("请输入紧急联系人");
                        break;
                    } else if (TextUtils.isEmpty(data.getMobile())) {
                        complate = false;
                        toastShow("请输入联系人电话");
                        break;
                    } else if (!Utils.passPhone(data.getMobile())) {
                        complate = false;
                        toastShow("请输入正确的电话号码");
                        break;
                    }
                    staffEduInfoDOsBean.setContact(data.getContact());
                    staffEduInfoDOsBean.setMobile(data.getMobile());
                    staffEduInfoDOsBean.setRelation(data.getRelation());
                    params.getStaffContactInfoDOs().add(staffEduInfoDOsBean);
                }
                if (complate) {
                    mvpPresenter.saveRecord(params, this);
                }
            } else {
                // Non-entry path: the adapter's own Data objects, ids included, are sent as they
                // are, so existing rows can be updated and new rows added in one call.
                boolean complate = true;
                SPLUpdateContactsRequestParams requestParams = new SPLUpdateContactsRequestParams();
                requestParams.setData(new ArrayList<>());
                for (SPLUpdateContactsRequestParams.Data data : updateContactsAdapter.getData()) {
                    // staffId is written into the adapter row before it is checked, so rows before
                    // a failing one keep it even when nothing is sent.
                    data.setStaffId(getIntent().getStringExtra(put_id));
                    if (TextUtils.isEmpty(data.getContact())) {
                        complate = false;
                        toastShow("请输入紧急联系人");
                        break;
                    } else if (TextUtils.isEmpty(data.getMobile())) {
                        complate = false;
                        toastShow("请输入联系人电话");
                        break;
                    } else if (!Utils.passPhone(data.getMobile())) {
                        complate = false;
                        toastShow("请输入正确的电话号码");
                        break;
                    }
                    requestParams.getData().add(data);
                }
                if (complate) {
                    // Logs the whole adapter list rather than requestParams; after a passing loop
                    // both hold the same rows.
                    String set = new Gson().toJson(updateContactsAdapter.getData());
                    Log.d("tag--", "json = " + set);
                    isCommit = true;
                    mvpPresenter.modifyOrAddcontactInfo(requestParams, this);
                }
            }
        }
    }

    @Override
    public void getDataSuccess(String json, String url) {
        // Routes on the URL string passed back with the response: the two detail URLs fill the
        // list and the two save URLs close the screen. Any other URL leaves the screen unchanged.
        if (url.equals("v1/user/detail")) {
            SPLDetailBean requestBean = new Gson().fromJson(json, SPLDetailBean.class);
            SPLDetailBean.SPLDetailDataBean data = requestBean.getData();
            List<SPLUpdateContactsRequestParams.Data> dataList = new ArrayList<>();
            // Server ids are copied into the rows here, so removing one of these rows goes through
            // the confirm-and-delete dialog.
            for (SPLDetailBean.SPLDetailDataBean.StaffContactInfoListBean request : data.getStaffContactInfoList()) {
                SPLUpdateContactsRequestParams.Data dataBean = new SPLUpdateContactsRequestParams.Data();
                dataBean.setId(request.getId());
                // A null contact or relation becomes "", as does a null mobile.
                dataBean.setContact(request.getContact() == null ? "" : request.getContact());
                dataBean.setRelation(request.getRelation() == null ? "" : request.getRelation());
                // The mobile value is joined with "" to turn it into a String.
                dataBean.setMobile(request.getMobile() == null ? "" : request.getMobile() + "");
                dataList.add(dataBean);
            }
            // An empty server list keeps the blank starter row instead of leaving the screen with
            // no rows.
            if (dataList.size() > 0) {
                updateContactsAdapter.setNewInstance(dataList);
            }
        } else if (url.equals("v2/entry/detail")) {

            SPLToBeEntryBean requestBean = new Gson().fromJson(json, SPLToBeEntryBean.class);
            SPLToBeEntryBean.SPLToBeEntryDataBean data = requestBean.getData();
            List<SPLUpdateContactsRequestParams.Data> dataList = new ArrayList<>();
            if (data.getEntry_table_data() != null) {
                // These rows get no setId call, unlike the user-detail branch, and only contact,
                // relation and mobile are copied.
                for (SPLToBeEntryBean.SPLToBeEntryDataBean.EntryTableDataBean.StaffContactInfoDOsBean request : data.getEntry_table_data().getStaffContactInfoDOs()) {
                    SPLUpdateContactsRequestParams.Data dataBean = new SPLUpdateContactsRequestParams.Data();
                    dataBean.setContact(request.getContact() == null ? "" : request.getContact());
                    dataBean.setRelation(request.getRelation() == null ? "" : request.getRelation());
                    dataBean.setMobile(request.getMobile() == null ? "" :  request.getMobile());
                    dataList.add(dataBean);
                }
            }
            if (dataList.size() > 0) {
                updateContactsAdapter.setNewInstance(dataList);
            }
        } else if (url.equals("v1/user/modifyOrAddcontactInfo")) {
            // Both save responses only close the screen; no result data is set here before finish.
            finish();
        } else if (url.equals("v2/entry/saveRecord")) {
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean model, String url) {
        // Only the error code is passed to Utils.noJurisdiction; the screen stays open with its
        // edited rows, so the user can submit again.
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
        // Dismisses on every call, whether or not showLoading opened the dialog.
        dismissProgressBarDialog();
    }

    @Override
    protected UpdatePresenter createPresenter() {
        // Returns the presenter this screen's requests go through; the education screen builds the
        // same UpdatePresenter class.
        return new UpdatePresenter(this);
    }
}
