/*
 * Submits the regularization (turn) date for one staff member. start puts the id, name, type and
 * both dates, already converted by DateUtils.exchangeVTime, into the intent. onCreate labels three
 * item rows, and setData fills them from the intent and stores the staff id in params. Tapping the
 * date row opens a date picker that writes a yyyy-MM-dd value into it. Sure checks that the value
 * is not empty, copies it into params and calls handTurnWorker, and a success response hands the
 * type to Utils.clumpActivity.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.handleEmploymentConfirmation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLHandTurnWorkerRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.HandleInductionPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.HandleInductionView;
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

/**
 * 办理转正
 */
public class HandleEmploymentConfirmationActivity extends MvpActivity<HandleInductionPresenter> implements View.OnClickListener, HandleInductionView {


    /**
     * Extra keys written by start and read by setData; entry_date and turn_date hold already
     * converted display strings.
     */
    public static String put_id = "id";
    public static String put_name = "put_name";
    public static String entry_date = "entry_date";
    public static String turn_date = "turn_date";
    public static String put_type = "putType";

    /**
     * 页面控件
     */
    private SplAddHandleInductionItemView iiv_employment_name;
    private SplAddHandleInductionItemView iiv_employment_enter_time;
    private SplAddHandleInductionItemView iiv_employment_confirmation_time;
    private TextView tv_employment_sure;


    /**
     * Request body: the staff id is set once in setData and the turn date on each submit, so the
     * same object is sent again on a repeated tap.
     */
    private SPLHandTurnWorkerRequestParams   params = new SPLHandTurnWorkerRequestParams();

    /**
     * type is not shown on screen; it is only passed on to Utils.clumpActivity after a successful
     * submit.
     */
    public static void start(Activity activity, String id, String name, String entryDate, String turnDate, String type) {
        activity.startActivity(new Intent(activity, HandleEmploymentConfirmationActivity.class)
                .putExtra(put_id, id)
                .putExtra(put_name, name)
                .putExtra(entry_date, DateUtils.exchangeVTime(entryDate))
                .putExtra(turn_date, DateUtils.exchangeVTime(turnDate))
                .putExtra(put_type, type)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_handle_employment_confirmation);
        buildTitleBar();
        initView();
        initData();
    }

    /**
     * 构建title
     */
    private void buildTitleBar() {
        BopNewTitleBarView mTitleBar = findViewById(R.id.spl_titleNewBar);
        mTitleBar.setTitle("办理转正");
    }

    private void initView() {
        iiv_employment_name = (SplAddHandleInductionItemView) findViewById(R.id.iiv_employment_name);
        iiv_employment_enter_time = (SplAddHandleInductionItemView) findViewById(R.id.iiv_employment_enter_time);
        iiv_employment_confirmation_time = (SplAddHandleInductionItemView) findViewById(R.id.iiv_employment_confirmation_time);
        tv_employment_sure = (TextView) findViewById(R.id.tv_employment_sure);

        tv_employment_sure.setOnClickListener(this);

        // Only the confirmation date row reacts to taps; the name and entry date rows are display
        // only.
        iiv_employment_confirmation_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(iiv_employment_confirmation_time);
            }

            @Override
            public void onDelete() {

            }
        });
    }

    /**
     * One-shot flag: showLoading shows the dialog only on its first call. On a second submit after
     * a failure, no dialog appears, while hideLoading still dismisses.
     */
    boolean isCommit = true;

    /**
     * 选择时间
     */
    private void selectTime(SplAddHandleInductionItemView splAddHandleInductionItemView) {

        PickOption option = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)
                .build();

        // The picker always starts at the current date, not at the value already in the row.
        DataPicker.pickDate(this, new Date(), option
                , new OnDatePickListener() {
                    @Override
                    public void onDatePicked(IDateTimePicker picker) {
                        // This yyyy-MM-dd string is exactly what onClick later sends through
                        // setTurnDate.
                        final String date = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                        splAddHandleInductionItemView.setValue(date);
                    }
                });
    }

    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        // Shared picker style; colors are ARGB ints, so 0xFF1890FF is an opaque color for the
        // confirm title.
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(0xFF000000)
                .setItemLineColor(0xFFFFFFFF)
                .setTitleBackground(0xFFFFFFFF)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }


    private void initData() {
        iiv_employment_name.setName("姓名", "");
        iiv_employment_enter_time.setName("入职日期", "");
        iiv_employment_confirmation_time.setName("转正日期", "请选择");

        setData();
    }

    private void setData() {
        iiv_employment_name.setValue(getIntent().getStringExtra(put_name));
        iiv_employment_enter_time.setValue(getIntent().getStringExtra(entry_date));
        // The date row is prefilled from turn_date, so the user can submit without opening the
        // picker when the caller supplied a date.
        iiv_employment_confirmation_time.setValue(getIntent().getStringExtra(turn_date));
        params.setStaffId(getIntent().getStringExtra(put_id));
    }

    @Override
    public void onClick(View view) {

        if (view == tv_employment_sure){

            // TextUtils.isEmpty treats null and "" alike, so a missing extra also blocks the
            // submit.
            if (TextUtils.isEmpty(iiv_employment_confirmation_time.getValue())){
                toastShow("请选择转正日期");
                return;
            }
            params.setTurnDate(iiv_employment_confirmation_time.getValue());
            mvpPresenter.handTurnWorker(params, this);
        }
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
        dismissProgressBarDialog();
    }

    @Override
    public void getDataSuccess(String res, String who) {
        // Only the handTurnWorker response is acted on; any other who value is ignored.
        if (who.equals("v2/userChangeFormal/handTurnWorker")){
            Utils.clumpActivity(getIntent().getStringExtra(put_type), this);
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String s) {
        // Errors only pass their code to Utils.noJurisdiction; the form stays open so the user can
        // submit again.
        Utils.noJurisdiction(baseErrorDataModleBean.code);
    }


    @Override
    protected HandleInductionPresenter createPresenter() {
        return new HandleInductionPresenter(this);
    }

}
