/*
 * Edits an employee's resignation date, type and reason, then submits them to the server through
 * the presenter. start() passes the current values in as intent extras, and initData fills both
 * the widgets and the shared params object from them. Picker and cascade callbacks then update the
 * widgets, and most of them also update params. confirm() checks the widget values and calls
 * confirmInfo. getDataSuccess closes the screen once the confirm URL answers. The reason list
 * depends on the chosen type, so picking a type clears any reason already chosen.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaldario.component.cascadelibrary.CascadeBean;
import com.zaldario.component.cascadelibrary.CascadeUtils;
import com.zaldario.component.cascadelibrary.ICascadeCallback;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLConfirmInfoRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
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
 * 描述：离职信息
 */

public class UpdateQuitInfoActivity extends MvpActivity<UpdatePresenter> implements View.OnClickListener,UpdateView{
    /**
     * Read from the intent in initView and copied into params at the end of initData.
     */
    private String staffId;
    /**
     * Extra key for the join date, which is used only by the date comparison in confirm().
     */
    public static String join_date = "join_date";
    public static final String quit_time = "quit_time";
    public static final String quit_reason = "quit_reason";
    public static final String quit_type = "quit_type";
    public static final String data_staffId = "data_staffId";
    public static final String data_reason = "data_reason";
    private BopNewTitleBarView titleNewBar;
    private SplAddHandleInductionItemView iivResignationDate;
    private SplAddHandleInductionItemView iivResignationReason;
    private SplAddHandleInductionItemView iiv_resignation_type;
    private TextView tvResignationSure;
    /**
     * One request object shared by all callbacks: the widgets show display names, while params
     * holds the ids and codes that are sent.
     */
    private SPLConfirmInfoRequestParams params = new SPLConfirmInfoRequestParams();
    /**
     * Set just before confirmInfo so that showLoading shows the progress dialog for a submission
     * only; showLoading clears it again.
     */
    boolean isCommit = false;

    /**
     * Opens the screen for a result with UpdateOnJobActivity.request_code. quitType must be a
     * numeric string or empty, because initData parses it with Integer.parseInt.
     */
    public static void start(Activity activity, String staffId, String quitTime,String joinDate, String quitReason, String quitType){
        activity.startActivityForResult(new Intent(activity, UpdateQuitInfoActivity.class)
                .putExtra(data_staffId,staffId)
                .putExtra(UpdateQuitInfoActivity.quit_time,quitTime)
                .putExtra(join_date,joinDate)
                .putExtra(UpdateQuitInfoActivity.quit_reason,quitReason)
                .putExtra(UpdateQuitInfoActivity.quit_type,quitType),UpdateOnJobActivity.request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_update_quit_info);
        // Order matters: initView assigns the widget fields and staffId that initData then reads.
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        titleNewBar = findViewById(R.id.spl_titleNewBar);
        titleNewBar.setTitle("离职信息");
    }

    private void initView() {
        staffId = getIntent().getStringExtra(data_staffId);
        iivResignationDate = findViewById(R.id.iiv_resignation_date);
        iivResignationReason = findViewById(R.id.iiv_resignation_reason);
        iiv_resignation_type = findViewById(R.id.iiv_resignation_type);
        tvResignationSure = findViewById(R.id.tv_resignation_sure);

        iivResignationDate.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onDelete() {
            }
            @Override
            public void onClick() {
                selectTime(iivResignationDate);
            }
        });
        iiv_resignation_type.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onDelete() {
            }
            @Override
            public void onClick() {
                // The type picker offers the entries from DataUtils.getQuitReason, and each
                // entry's id becomes the quitStatu code.
                selectValue(DataUtils.getSelectIdList(DataUtils.getQuitReason()),iiv_resignation_type);
            }
        });
        iivResignationReason.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onDelete() {
            }
            @Override
            public void onClick() {
                List<CascadeBean> data = new ArrayList<>();
                // A quitStatu of 0 selects the voluntary reason list; any other value selects the
                // involuntary list.
                if(params.getQuitStatu() == 0){
                    data = DataUtils.getActiveData();  //主动离职
                }else {
                    data = DataUtils.getPassiveData(); //被动
                }
                // The callback joins the chosen beans into comma lists, for example ids 3 and 7
                // named A and B give ",3,7" and ",A,B". The leading comma is then stripped, so
                // params gets "3,7" and the widget shows "A,B".
                CascadeUtils.showDialog(UpdateQuitInfoActivity.this, data, getSupportFragmentManager(), 1,new ICascadeCallback() {
                    @Override
                    public void result(Object obj) {
                        List<CascadeBean> beanList = (List<CascadeBean>) obj;
                        StringBuffer select = new StringBuffer(); //保存选择的id
                        StringBuffer name = new StringBuffer();  //保存选择的name
                        for (CascadeBean bean : beanList) {
                            name.append(",");
                            name.append(bean.name);
                            select.append(",");
                            select.append(bean.curentID);
                        }
                        params.setReason(select.toString().replaceFirst(",",""));
                        iivResignationReason.setValue(name.toString().replaceFirst(",",""));
                    }
                },true);
                // Button styling is applied through CascadeUtils after the dialog call.
                CascadeUtils.getStyleToView().setSytleToOkTv(com.zaldario.resource.R.color.color_0189FE, "确定", 15);
                CascadeUtils.getStyleToView().setSytleToCancleTv(com.zaldario.resource.R.color.color_666666, "取消", 15);
            }
        });
        tvResignationSure.setOnClickListener(v ->{
            // Taps within 2000 ms of the last accepted one are ignored, which avoids double
            // submissions.
            if (!BopDoubleUtil.isInvalidClick(v, 2000L)) {
                confirm();
            }
        });
    }

    private void initData() {
        iivResignationDate.setName("离职日期","请选择");
        iivResignationReason.setName("离职原因","请选择");
        iiv_resignation_type.setName("离职类型","请选择");
        tvResignationSure.setText("提交");
        // Every submission from this screen carries operType 1.
        params.setOperType(1);

        // Prefills the date; the value is null if the caller passed no quit_time extra.
        iivResignationDate.setValue(getIntent().getStringExtra(quit_time));
        StringBuffer select = new StringBuffer();
        if(getIntent().getStringExtra(quit_reason) != null){
            // Maps the stored ids back to names by checking both reason lists. The names come out
            // in list order, not input order, so "5,2" shows the name for 2 first if 2 comes first
            // in the lists.
            String[] split = getIntent().getStringExtra(quit_reason).split(",");
            List<CascadeBean> reasons = new ArrayList<>();
            reasons.addAll(DataUtils.getActiveData());
            reasons.addAll(DataUtils.getPassiveData());
            for (CascadeBean bean : reasons) {
                for (String s : split) {
                    if (String.valueOf(bean.curentID).equals(s)) {
                        select.append(",");
                        select.append(bean.name);
                    }
                }
            }
            // params keeps the original id string exactly as it was passed in.
            params.setReason(getIntent().getStringExtra(quit_reason));
            iivResignationReason.setValue(select.toString().replaceFirst(",", ""));
        }

        // The type row is filled and the reason row made visible when either a reason or a type
        // was passed in.
        if(getIntent().getStringExtra(quit_reason) != null || getIntent().getStringExtra(quit_type) != null){
            String typeName = "";
            if (!TextUtils.isEmpty(getIntent().getStringExtra(quit_type))) {
                 // Converts the type code to its display name and also stores the code as
                 // quitStatu, so the reason dialog opens on the matching list.
                 typeName = DataUtils.getIntegerValue(DataUtils.getQuitReason(), Integer.parseInt(getIntent().getStringExtra(quit_type)));
                 params.setQuitStatu(Integer.parseInt(getIntent().getStringExtra(quit_type)));
            }
            iiv_resignation_type.setValue(typeName);
            iivResignationReason.setVisibility(View.VISIBLE);
        }

        params.setStaffId(staffId);

    }

    private void confirm() {
        // Checks run in this order: date, type, reason, then the date comparison. The first one
        // that fails shows a toast and stops.
        if (TextUtils.isEmpty(iivResignationDate.getValue())) {
            toastShow("请选择预计离职日期");
            return;
        }
        if (TextUtils.isEmpty(iiv_resignation_type.getValue())) {
            toastShow("请选择离职类型");
            return;
        }
        if (TextUtils.isEmpty(iivResignationReason.getValue())) {
            toastShow("请选择离职原因");
            return;
        }
        // When DateUtils.compareBigDate returns true for the join date and the chosen date, the
        // submission is rejected with the message that resignation cannot precede hiring.
        if(DateUtils.compareBigDate(getIntent().getStringExtra(join_date),iivResignationDate.getValue())){
            toastShow("离职日期不得早于入职日期");
            return;
        }
        // The date is copied into params only here, after validation, because the date picker
        // writes to the widget alone.
        params.setQuitDate(iivResignationDate.getValue());
        isCommit = true;
        mvpPresenter.confirmInfo(this,params);
    }

    private void selectTime(final SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption options = getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14) // 年、月、日
                .build();
        // The picker opens on today's date; the picked date is formatted as yyyy-MM-dd and written
        // to the widget.
        DataPicker.pickDate(this, new Date(), options, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker picker) {
                final String newDateTime = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                splAddHandleInductionItemView.setValue(newDateTime);

            }
        });
    }

    /**
     * Shared base styling for both the date picker and the value picker.
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(0xFF000000)
                .setItemLineColor(0xFFFFFFFF)
                .setTitleBackground(0xFFFFFFFF)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }

    private void selectValue(List<SPLSelectBean> field, final SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption pickOption = getPickDefaultOptionBuilder(this)
                .setItemTextSize(this.getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                .setItemSpace(this.getResources()
                        .getDimensionPixelSize(com.nortanor.R.dimen.px36))
                .build();

        // Parses the picked entry's id string into quitStatu. The reason is then cleared in both
        // params and the widget, since the valid reasons depend on the type.
        DataPicker.pickData(this, null, field, pickOption, new OnDataPickListener<SPLSelectBean>() {
            @Override
            public void onDataPicked(int position, String data, SPLSelectBean object) {
                splAddHandleInductionItemView.setValue(data);
                params.setQuitStatu(Integer.parseInt(object.getId()));
                iivResignationReason.setVisibility(View.VISIBLE);
                params.setReason("");
                iivResignationReason.setValue("");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Updates only the reason text shown on screen from the data_reason extra, not
        // params.reason.
        if (resultCode == RESULT_OK && data != null) {
            iivResignationReason.setValue(data.getStringExtra(data_reason));
        }
    }


    @Override
    public void showLoading() {
        // Does nothing for loads that are not submissions, because the flag is true only after
        // confirm().
        if(isCommit) {
            showProgressBarDialog("提交中...");
            isCommit = false;
        }
    }

    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void getDataSuccess(String json, String url) {
        // Closes only when the response belongs to the confirm endpoint; responses from other URLs
        // are ignored.
        if(url.equals("v1/userQuit/confirmInfo")){
            finish();
        }

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String url) {
        // Every failure passes its error code to Utils.noJurisdiction.
        Utils.noJurisdiction(baseErrorDataModleBean.code);
    }

    @Override
    public void hideLoading() {
        // Always dismisses, even if showLoading skipped showing the dialog.
        dismissProgressBarDialog();
    }


}
