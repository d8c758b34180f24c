/*
 * Records that an onboarding is cancelled, with a required reason and an optional remark. The
 * reason comes from a list picker fed by DataUtils.getReasonCancellation, and the chosen entry's
 * id is parsed into cancelType. The remark is free text of at most 200 characters. The confirm
 * button routes through onClick, which refuses to submit while cancelType is 0. Otherwise it asks
 * AddContractPresenter to send the id extra, cancelType and the remark. A success response for the
 * delete url hands the page type and this activity to Utils.clumpActivity.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCancelEmploymentRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddContractPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.AddContractView;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.nortanor.DataPicker;
import com.nortanor.OnDataPickListener;
import com.nortanor.PickOption;

import java.util.List;

public class CancelEmploymentActivity extends MvpActivity<AddContractPresenter> implements View.OnClickListener, AddContractView {
    private SplAddHandleInductionItemView ivv_cancel_reason, ivv_cancel_remark;
    private AppCompatTextView tvConfirm;

    //请求参数的id (String类型)
    public static String put_id = "id";

    //页面类型，完成后交给Utils.clumpActivity (String类型)
    public static String put_type = "putType";


    /**
     * 0 means no reason has been chosen. A picked reason replaces it with its parsed id, so a
     * reason whose id parses to 0 is still rejected at confirm.
     */
    public int cancelType = 0;


    public static void start(Activity activity, String id, String type) {
        // Started with plain startActivity, so no result code reaches the caller. What follows
        // success depends on Utils.clumpActivity and the page-type extra.
        activity.startActivity(new Intent(activity, CancelEmploymentActivity.class).putExtra(CancelEmploymentActivity.put_id, id).putExtra(CancelEmploymentActivity.put_type, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_cancel_employment);

        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBar = (BopNewTitleBarView) findViewById(R.id.spl_titleNewBar);
        titleBar.setTitle("取消入职");
    }

    private void initView() {
        ivv_cancel_reason = (SplAddHandleInductionItemView) findViewById(R.id.ivv_cancel_reason);
        ivv_cancel_remark = (SplAddHandleInductionItemView) findViewById(R.id.ivv_cancel_remark);
        tvConfirm = (AppCompatTextView) findViewById(R.id.tv_cancel_employment_confirm);
        ivv_cancel_reason.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // The reason list is rebuilt from DataUtils each time the field is tapped.
                selectValue(DataUtils.getSelectIdList(DataUtils.getReasonCancellation()));
            }

            @Override
            public void onDelete() {

            }
        });
        // Confirm is handled by the activity's own onClick, which is why that method checks the
        // view id.
        tvConfirm.setOnClickListener(this);
        ivv_cancel_remark.setInputMax(200);
    }

    private void initData() {
        ivv_cancel_reason.setName("取消入职原因", "请选择");
        ivv_cancel_remark.setName("备注", "请输入");

    }

    private void selectValue(List<SPLSelectBean> value) {
        // The picker shows seven visible rows, an empty middle title, and text size and item
        // spacing taken from the picker library's own dimension resources.
        DataPicker.pickData(this, null, value, getPickDefaultOptionBuilder(this)
                .setMiddleTitleText("")
                .setVisibleItemCount(7)
                .setItemTextSize(getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                .setItemSpace(getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                .build(), new OnDataPickListener<SPLSelectBean>() {
            @Override
            public void onDataPicked(int firstIndex, String data, SPLSelectBean dataBeans) {
                ivv_cancel_reason.setValue(data);
                // dataBeans.id must be a decimal integer string. Integer.parseInt throws
                // NumberFormatException for a null or non-numeric id, and in that case cancelType
                // keeps its previous value.
                cancelType = Integer.parseInt(dataBeans.id);
            }
        });
    }

    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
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
        if (view.getId() == R.id.tv_cancel_employment_confirm) {
            // The remark is optional and is passed exactly as the view returns it, even when
            // empty.
            String remark = ivv_cancel_remark.getValue();
            if (cancelType == 0) {
                toastShow("请选择取消入职原因");
            } else {
                mvpPresenter.cancelEmployment(this, new SPLCancelEmploymentRequestParams(getIntent().getStringExtra(CancelEmploymentActivity.put_id), cancelType, remark));
            }
        }
    }

    @Override
    public void getDataSuccess(String data, String url) {
        // Only the delete url is treated as success. This activity does not call finish itself and
        // leaves that to whatever Utils.clumpActivity does with it.
        if (url.equals("v2/entry/delete")) {
            toastShow("操作成功");
            Utils.clumpActivity(getIntent().getStringExtra(put_type), this);
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean bean, String errorMsg) {
        Utils.noJurisdiction(bean.code);
    }

    @Override
    public void showLoading() {
        // A "submitting" dialog is shown for every request the presenter starts from this screen.
        showProgressBarDialog("提交中...");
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
