/*
 * Lets a user pick a new onboarding date for one record and send it to the server. The record id
 * arrives as an intent extra through start. The date comes from a year-month-day picker that
 * writes into the single item view, and the confirm button reads that view back.
 * AddContractPresenter sends the request and calls back through AddContractView. On the
 * adjust-date success response the screen reports RESULT_OK and closes.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateOnboardDateRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddContractPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddContractView;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.EditPersonnelFilesActivity;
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

import java.util.Date;

public class AdjustEntryDateActivity extends MvpActivity<AddContractPresenter> implements View.OnClickListener, AddContractView {
    private SplAddHandleInductionItemView iiv_entry_date;
    private AppCompatTextView tvUpdateDateConfirm;
    //请求参数的id (String类型)
    public static String put_id = "id";

    /**
     * start does not pass this value: it launches with EditPersonnelFilesActivity.request_code,
     * and that is the code the caller's onActivityResult receives.
     */
    public static int request_code = 1003;

    public static void start(Activity activity, String id) {
        // The activity is started for a result, so the caller learns of success through
        // setResult(RESULT_OK) in getDataSuccess. The id extra is forwarded into the request
        // without any check.
        activity.startActivityForResult(new Intent(activity, AdjustEntryDateActivity.class).putExtra(AdjustEntryDateActivity.put_id, id), EditPersonnelFilesActivity.request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_adjust_entry_date);

        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBar = (BopNewTitleBarView) findViewById(R.id.spl_titleNewBar);
        titleBar.setTitle("调整入职日期");
    }

    private void initView() {
        iiv_entry_date = (SplAddHandleInductionItemView) findViewById(R.id.iiv_entry_date);
        iiv_entry_date.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(iiv_entry_date);
            }

            @Override
            public void onDelete() {

            }
        });

        tvUpdateDateConfirm = (AppCompatTextView) findViewById(R.id.tv_update_date_confirm);
        tvUpdateDateConfirm.setOnClickListener(v -> {
            // Submission is blocked with a toast while the value is null or empty. Otherwise the
            // id extra and the picked "yyyy-MM-dd" string go to the presenter.
            String entryDate = iiv_entry_date.getValue();
            if (TextUtils.isEmpty(entryDate)) {
                toastShow("请选择入职日期");
            } else {
                mvpPresenter.updateOnboardDate(this, new SPLUpdateOnboardDateRequestParams(getIntent().getStringExtra(AdjustEntryDateActivity.put_id), entryDate));
            }
        });


    }

    private void initData() {
        // Only the label and placeholder are set. No existing date is pre-filled, so the value
        // stays empty until the picker returns one.
        iiv_entry_date.setName("入职日期", "请选择");
    }


    private void selectTime(final SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption option = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)//年月日
                .build();

        // The picker always opens on the current device time, not on a previously chosen value.
        // Each confirmed pick overwrites the item's value.
        DataPicker.pickDate(this, new Date(), option, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker picker) {
                // The "yyyy-MM-dd" pattern gives a zero-padded string: a four-digit year, a
                // two-digit month and a two-digit day joined by hyphens. This string is both shown
                // and sent.
                String date = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                splAddHandleInductionItemView.setValue(date);
            }
        });


    }

    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        // Shared picker styling. Each colour has alpha byte ff, so all are fully opaque, with
        // black item text and white lines and title background. Callers may set their own titles
        // on the returned builder, and those replace the ones set here.
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(0xff000000)
                .setItemLineColor(0xffffffff)
                .setTitleBackground(0xffffffff)
                .setLeftTitleColor(0xff1f2329)
                .setRightTitleColor(0xff1890ff)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void getDataSuccess(String data, String url) {
        // Only the adjust-date response ends the screen. Responses for any other url are ignored.
        if (url.equals("v2/entry/adjustDate")) {
            toastShow("操作成功");
            // The result must be set before finish so that it is delivered to the caller.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean bean, String errorMsg) {
        // Only the error code goes to Utils.noJurisdiction, and errorMsg is not shown. bean must
        // be non-null here.
        Utils.noJurisdiction(bean.code);
    }

    @Override
    public void showLoading() {
        showProgressBarDialog();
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
