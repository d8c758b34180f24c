/*
 * Lets a user change the resignation date of one record. start passes the current resignation
 * date, the entry date, the record id and a page type as extras. The current date pre-fills the
 * single item view, and a year-month-day picker replaces it. On confirm the picked date is checked
 * against the entry date before AddContractPresenter sends it. A success response for the
 * update-time url hands the page type to Utils.clumpNotifyActivity and closes the screen.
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
import com.zaldario.lntelligentpersonnellibrary.bean.SPLAdjustResignDateRequestParams;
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

public class AdjustResignationDateActivity extends MvpActivity<AddContractPresenter> implements View.OnClickListener, AddContractView {
    private SplAddHandleInductionItemView iiv_entry_date;
    //    离职时间
    public static String put_date = "put_date";
    //    入职时间
    public static String join_date = "join_date";
    //请求参数的id (String类型)
    public static String put_id = "id";
    //页面类型，完成后交给Utils.clumpNotifyActivity (String类型)
    public static String put_type = "putType";

    public static void start(Activity activity, String date, String entryDate, String id, String putType) {
        // The screen is launched for a result with EditPersonnelFilesActivity.request_code.
        // getDataSuccess never calls setResult, so after finish the caller receives
        // RESULT_CANCELED. Success is signalled through Utils.clumpNotifyActivity instead.
        activity.startActivityForResult(new Intent(activity, AdjustResignationDateActivity.class).putExtra(AdjustResignationDateActivity.put_date, date).putExtra(AdjustResignationDateActivity.join_date, entryDate).putExtra(AdjustResignationDateActivity.put_id, id).putExtra(AdjustResignationDateActivity.put_type, putType), EditPersonnelFilesActivity.request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the entry-date layout, so the field keeps the id iiv_entry_date even though
        // it holds the resignation date.
        setContentView(R.layout.spl_activity_adjust_entry_date);

        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBar = (BopNewTitleBarView) findViewById(R.id.spl_titleNewBar);
        titleBar.setTitle("调整离职日期");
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
        AppCompatTextView tvUpdateDateConfirm = (AppCompatTextView) findViewById(R.id.tv_update_date_confirm);
        tvUpdateDateConfirm.setOnClickListener(v -> {
            // The local entryDate actually holds the resignation date: either the picked
            // "yyyy-MM-dd" value or the pre-filled one.
            String entryDate = iiv_entry_date.getValue();
            if (TextUtils.isEmpty(entryDate)) {
                toastShow("请选择离职日期");
            } else {
                // The entry-date extra is passed first and the chosen date second. When
                // DateUtils.compareBigDate returns true, the toast shows and the return skips the
                // request, so the request is sent only when the call returns false.
                if (DateUtils.compareBigDate(getIntent().getStringExtra(AdjustResignationDateActivity.join_date), entryDate)) {
                    toastShow("离职日期不得早于入职日期");
                    return;
                }
                mvpPresenter.adjustResignDate(this, new SPLAdjustResignDateRequestParams(getIntent().getStringExtra(AdjustResignationDateActivity.put_id), entryDate));
            }
        });


    }

    private void initData() {
        iiv_entry_date.setName("离职日期", "请选择");
        // A non-empty resignation-date extra pre-fills the field. Confirm can then resend that
        // existing date without opening the picker, and it still goes through the comparison
        // above.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(put_date))) {
            iiv_entry_date.setValue(getIntent().getStringExtra(put_date));
        }
    }


    private void selectTime(final SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption option = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)//年月日
                .build();

        // The picker opens on the current time, not on the pre-filled resignation date.
        DataPicker.pickDate(this, new Date(), option, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker picker) {
                String date = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                splAddHandleInductionItemView.setValue(date);
            }
        });


    }

    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        // This is the same styling as the entry-date screen. The titles set in selectTime replace
        // the ones set here.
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
        // Only the update-time url counts as success. The page-type extra passed on may be null if
        // the activity was launched without start.
        if (url.equals("v1/userQuit/updateTime")) {
            toastShow("操作成功");
            Utils.clumpNotifyActivity(getIntent().getStringExtra(AdjustResignationDateActivity.put_type));
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean bean, String errorMsg) {
        // Only the error code is passed on, and errorMsg is not shown. bean must be non-null.
        Utils.noJurisdiction(bean.code);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected AddContractPresenter createPresenter() {
        return new AddContractPresenter(this);
    }
}
