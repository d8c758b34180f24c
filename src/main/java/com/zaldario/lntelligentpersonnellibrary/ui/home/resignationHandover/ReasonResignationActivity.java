/*
 * Presents two fixed lists of resignation reasons, voluntary and involuntary, and returns the
 * chosen ones to the caller as one comma-separated string. Selection state lives in each bean's
 * choose flag, which the lists, the adapters and the click handlers share. A tap in one list
 * clears every choice in the other, so a result holds reasons from only one group, though possibly
 * several from that group. Confirming with nothing chosen shows a toast and keeps the screen open;
 * otherwise the string goes back under the "data_reason" extra with RESULT_OK.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLReasonResignationBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.adapter.ReasonResignationAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ReasonResignationActivity extends MvpActivity<ResignationHandoverPresenter> implements View.OnClickListener,ResignationHandoverView {


    private TextView tvReasonActive;
    private RecyclerView rvReasonActive;
    private TextView tvReasonPassive;
    private RecyclerView rvReasonPassive;
    private TextView tvReasonSure;

    /**
     * Backing lists handed to the adapters; each is filled once by getActiveData or getPassiveData
     * just before its adapter is built, so the items are there from the first layout.
     */
    private List<SPLReasonResignationBean> activeList = new ArrayList<>();
    private List<SPLReasonResignationBean> passiveList = new ArrayList<>();
    private ReasonResignationAdapter activeReasonResignationAdapter;
    private ReasonResignationAdapter passiveReasonResignationAdapter;


    /**
     * Opened for a result with request code 100, so the caller reads "data_reason" in
     * onActivityResult under that code.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ReasonResignationActivity.class), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_reason_resignation);
        buildTitleBar();
        // initView must run before initData, because initData writes into the views that initView
        // looks up.
        initView();
        initData();

    }

    private void buildTitleBar() {
        BopNewTitleBarView titleBarView = (BopNewTitleBarView) findViewById(R.id.spl_titleNewBar);
        titleBarView.setTitle("离职原因");
    }

    private void initView() {
        tvReasonActive = (TextView) findViewById(R.id.tv_reason_active);
        rvReasonActive = (RecyclerView) findViewById(R.id.rv_reason_active);
        tvReasonPassive = (TextView) findViewById(R.id.tv_reason_passive);
        rvReasonPassive = (RecyclerView) findViewById(R.id.rv_reason_passive);
        tvReasonSure = (TextView) findViewById(R.id.tv_reason_sure);
        // getSelectValue runs at click time, after initData has built both adapters; an empty
        // string means nothing is ticked.
        tvReasonSure.setOnClickListener((View v) -> {
            if (TextUtils.isEmpty(getSelectValue())){
                toastShow("请选择离职原因");
            }else {
                setResult(Activity.RESULT_OK, new Intent().putExtra("data_reason",getSelectValue()));
                finish();
            }
        });
    }

    private void initData() {
        tvReasonActive.setText("主动");
        tvReasonPassive.setText("被动");
        tvReasonSure.setText("确定");

        getActiveData();
        activeReasonResignationAdapter = new ReasonResignationAdapter(this, R.layout.spl_adapter_reason_resignation, activeList);
        rvReasonActive.setLayoutManager(new LinearLayoutManager(this));
        rvReasonActive.setAdapter(activeReasonResignationAdapter);

        // Tapping a voluntary reason first clears every involuntary choice, then toggles the
        // tapped item, so several voluntary reasons can be ticked together. The passive adapter is
        // read from its field when the tap happens, by which time initData has assigned it, even
        // though it is created further down.
        activeReasonResignationAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (SPLReasonResignationBean item : passiveReasonResignationAdapter.getData()) {
                item.setChoose(false);
            }
            passiveReasonResignationAdapter.notifyDataSetChanged();
            activeReasonResignationAdapter.getData().get(position).setChoose(!activeReasonResignationAdapter.getData().get(position).isChoose());
            activeReasonResignationAdapter.notifyDataSetChanged();
        });

        getPassiveData();
        passiveReasonResignationAdapter = new ReasonResignationAdapter(this, R.layout.spl_adapter_reason_resignation, passiveList);
        rvReasonPassive.setLayoutManager(new LinearLayoutManager(this));
        rvReasonPassive.setAdapter(passiveReasonResignationAdapter);

        // Mirror of the voluntary handler: clears all voluntary choices, then toggles the tapped
        // involuntary reason.
        passiveReasonResignationAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (SPLReasonResignationBean item : activeReasonResignationAdapter.getData()) {
                item.setChoose(false);
            }
            activeReasonResignationAdapter.notifyDataSetChanged();
            passiveReasonResignationAdapter.getData().get(position).setChoose(!passiveReasonResignationAdapter.getData().get(position).isChoose());
            passiveReasonResignationAdapter.notifyDataSetChanged();
        });


    }

    /**
     * Every reason starts unticked; the order added here is the order the names appear in the
     * returned string.
     */
    private void getActiveData() {
        activeList.add(new SPLReasonResignationBean("家庭原因", false));
        activeList.add(new SPLReasonResignationBean("个人原因", false));
        activeList.add(new SPLReasonResignationBean("发展原因", false));
        activeList.add(new SPLReasonResignationBean("合同到期不续约", false));
        activeList.add(new SPLReasonResignationBean("其他", false));
    }

    private void getPassiveData() {
        passiveList.add(new SPLReasonResignationBean("协议解除", false));
        passiveList.add(new SPLReasonResignationBean("无法胜任工作", false));
        passiveList.add(new SPLReasonResignationBean("经济性裁员", false));
        passiveList.add(new SPLReasonResignationBean("严重违法违纪", false));
    }

    /**
     * Appends a comma and the name for each ticked item, voluntary list first, then drops the
     * first comma. Example: ticking 家庭原因 and 其他 builds ",家庭原因,其他" and returns "家庭原因,其他"; with
     * nothing ticked it returns an empty string.
     */
    private String getSelectValue() {
        StringBuffer selectValue = new StringBuffer();
        for (SPLReasonResignationBean item : activeReasonResignationAdapter.getData()) {
            if (item.isChoose()) {
                selectValue.append(",");
                selectValue.append(item.getName());
            }
        }
        for (SPLReasonResignationBean item : passiveReasonResignationAdapter.getData()) {
            if (item.isChoose()) {
                selectValue.append(",");
                selectValue.append(item.getName());
            }
        }
        // replaceFirst takes a regex, but a lone comma matches literally, so only the leading
        // separator is removed.
        return selectValue.toString().replaceFirst(",", "");
    }


    @Override
    public void onClick(View view) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(String json, String url) {
        if (url.equals("v1/userQuit/chats")) {

        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean bean, String url) {
        // Failures only forward the error code; the reason lists are built locally and do not
        // depend on any reply.
        Utils.noJurisdiction(bean.code);
    }

    @Override
    protected ResignationHandoverPresenter createPresenter() {
        return new ResignationHandoverPresenter(this);
    }
}
