/*
 * Edits the bank card number and bank name for one person. The mode is chosen by the boolean
 * put_is_entry extra, which defaults to true when absent. In entry mode the form loads through
 * getEntryDetail and saves through saveRecord, with the values nested under bank data. In the
 * other mode it loads through detail and saves through modifyBankIndo, keyed by staff id.
 * UpdatePresenter reports every response to getDataSuccess, which tells them apart by url: the two
 * detail responses are parsed with Gson and fill the form, and the two save responses close the
 * screen.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSaveRecordRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLToBeEntryBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateBankRequestParams;
import com.zaldario.lntelligentpersonnellibrary.utils.BopDoubleUtil;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

public class UpdateBankCardActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener, UpdateView {
    private SplAddHandleInductionItemView iiv_add_induction_account;
    private SplAddHandleInductionItemView iiv_add_induction_bank_place;
    private TextView tv_add_induction_sure;
    //请求参数的id (String类型)
    public static String put_id = "id";

    public static String put_is_entry = "put_is_entry";
    /**
     * This is filled only by the v1/user/detail response and read by setData.
     */
    private SPLDetailBean.SPLDetailDataBean bean;
    /**
     * This is filled only by the v2/entry/detail response and read by setEntryData.
     */
    private SPLToBeEntryBean.SPLToBeEntryDataBean toBeEntryDataBean;

    public static void start(Activity activity, String id, boolean is_entry) {
        // The request code comes from UpdateOnJobActivity. Both save paths finish without
        // setResult, so the caller receives RESULT_CANCELED.
        activity.startActivityForResult(new Intent(activity, UpdateBankCardActivity.class).putExtra(UpdateBankCardActivity.put_id, id).putExtra(UpdateBankCardActivity.put_is_entry, is_entry), UpdateOnJobActivity.request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_update_bank_card);

        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBar = (BopNewTitleBarView) findViewById(R.id.spl_titleNewBar);
        titleBar.setTitle("编辑银行信息");
    }

    private void setData() {
        // getStaffBankInfo() must be non-null here. A null card number or bank name is shown as an
        // empty string, so the view never receives null.
        iiv_add_induction_account.setValue(bean.getStaffBankInfo().getBankCardNum() == null ? "" : bean.getStaffBankInfo().getBankCardNum());
        iiv_add_induction_bank_place.setValue(bean.getStaffBankInfo().getBankName() == null ? "" : bean.getStaffBankInfo().getBankName());
    }

    private void setEntryData() {
        // When the entry response has no entry table data, both fields stay empty and the user
        // edits from a blank form.
        if (toBeEntryDataBean.getEntry_table_data() == null) {
            return;
        }
        iiv_add_induction_account.setValue(toBeEntryDataBean.getEntry_table_data().getBankCardNum() == null ? "" : toBeEntryDataBean.getEntry_table_data().getBankCardNum());
        iiv_add_induction_bank_place.setValue(toBeEntryDataBean.getEntry_table_data().getBankName() == null ? "" : toBeEntryDataBean.getEntry_table_data().getBankName());
    }

    private void initView() {
        iiv_add_induction_account = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_account);
        iiv_add_induction_bank_place = (SplAddHandleInductionItemView) findViewById(R.id.iiv_add_induction_bank_place);
        tv_add_induction_sure = (TextView) findViewById(R.id.tv_add_induction_sure);
        //银行
        iiv_add_induction_account.setNumber(100);
        iiv_add_induction_bank_place.setInputMax(100);

        tv_add_induction_sure.setOnClickListener(this);
    }

    private void initData() {
        // This uses the same default of true as onClick, so a missing extra both loads and saves
        // in entry mode.
        if (getIntent().getBooleanExtra(put_is_entry, true)) {
            mvpPresenter.getEntryDetail(this, getIntent().getStringExtra(UpdateBankCardActivity.put_id));
        } else {
            mvpPresenter.detail(this, new SPLDetailRequestParams(getIntent().getStringExtra(UpdateBankCardActivity.put_id)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A submit click sets this flag, and the first showLoading that follows clears it. The loading
     * calls made during the initial detail fetch therefore show no dialog.
     */
    boolean isCommit = false;

    @Override
    public void onClick(View view) {
        // A click that BopDoubleUtil.isInvalidClick rejects within its 2000 ms window sends
        // nothing and leaves isCommit unchanged.
        if (view == tv_add_induction_sure && !BopDoubleUtil.isInvalidClick(view, 2000L)) {
            isCommit = true;
            if (getIntent().getBooleanExtra(put_is_entry, true)) {
                SPLSaveRecordRequestParams params = new SPLSaveRecordRequestParams();
                SPLSaveRecordRequestParams.BankDataBean bankDataBean = new SPLSaveRecordRequestParams.BankDataBean();
                params.setBank_data(bankDataBean);
                // Empty fields are simply not set, so the request carries whatever the params bean
                // holds by default. Clearing a field does not send an empty string.
                if (!TextUtils.isEmpty(iiv_add_induction_account.getValue())) {
                    bankDataBean.setBankCardNum(iiv_add_induction_account.getValue());
                }
                if (!TextUtils.isEmpty(iiv_add_induction_bank_place.getValue())) {
                    bankDataBean.setBankName(iiv_add_induction_bank_place.getValue());
                }
                // In entry mode the id extra goes on the record params. In the other branch the
                // same extra becomes the staff id.
                params.setId(getIntent().getStringExtra(put_id));
                mvpPresenter.saveRecord(params, this);
            } else {
                SPLUpdateBankRequestParams params = new SPLUpdateBankRequestParams();
                if (!TextUtils.isEmpty(iiv_add_induction_account.getValue())) {
                    params.setBankCardNum(iiv_add_induction_account.getValue());
                }
                if (!TextUtils.isEmpty(iiv_add_induction_bank_place.getValue())) {
                    params.setBankName(iiv_add_induction_bank_place.getValue());
                }
                params.setStaffId(getIntent().getStringExtra(put_id));
                mvpPresenter.modifyBankIndo(params, this);
            }

        }
    }

    @Override
    public void getDataSuccess(String data, String url) {
        if (url.equals("v1/user/detail")) {
            // The body is parsed as SPLDetailBean, and its data is stored before setData reads it.
            bean = new Gson().fromJson(data, SPLDetailBean.class).getData();
            setData();
        } else if (url.equals("v2/entry/detail")) {
            toBeEntryDataBean = new Gson().fromJson(data, SPLToBeEntryBean.class).getData();
            setEntryData();
        } else if (url.equals("v1/user/modifyBankIndo")) {
            // Both save responses close the screen the same way, with no result set.
            finish();
        } else if (url.equals("v2/entry/saveRecord")) {
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean bean, String errorMsg) {
        Utils.noJurisdiction(bean.code);
    }

    @Override
    public void showLoading() {
        // The dialog appears only for a submission, and the flag is reset so later loads stay
        // silent.
        if (isCommit) {
            showProgressBarDialog("提交中...");
            isCommit = false;
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is dismissed on every hide, including after the initial loads where none was
        // shown.
        dismissProgressBarDialog();
    }

    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }

}
