/*
 * Lists staff awaiting regularization, ten per request, with pull-to-refresh, load-more and an
 * empty-state fragment. Refresh, load-more and a DataBus "notifyListRefresh" event all go through
 * getData, which sets the page number before asking the presenter. Tapping a row's button starts a
 * chain: a detail request, then a regularization flow request. The flow response fills in
 * smartApproveRequestParams, the chain's shared state, posts it as JSON on DataBus
 * "userChangeFormalFlow" and closes the screen. isClick blocks repeat taps while that chain runs.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.personnel.regularWorker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.databus.DataBus;
import com.zaldario.empty.EmptyFragment;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLEntryFlowBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRegularWorkerListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSmartApproveRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.UserChangeFormalPageListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.InductionListPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.InductionListView;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.regularWorker.adapter.RegularWorkerAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 转正列表
 */
public class RegularWorkerListActivity extends MvpActivity<InductionListPresenter> implements View.OnClickListener, InductionListView {
    /**
     * Public key name for callers; nothing in this class reads it.
     */
    public static final String type_status = "type_status";
    private SmartRefreshLayout smartRefreshLayout;
    private TextView tv_induction_num;
    private RecyclerView rv_induction_list;
    private LinearLayout ll_induction_button;
    private RegularWorkerAdapter inductionAdapter;
    private EmptyFragment emptyFragment;
    /**
     * The page number in this object is the paging cursor that getData, getDataSuccess and
     * showLoading all read.
     */
    private UserChangeFormalPageListRequestParams requestParams = new UserChangeFormalPageListRequestParams(10);
    /**
     * Carries data between the detail and flow responses, so those two responses must arrive in
     * that order.
     */
    private SPLSmartApproveRequestParams smartApproveRequestParams = new SPLSmartApproveRequestParams();
    /**
     * False from a button tap until the flow response or any failure, so a second tap is ignored
     * meanwhile.
     */
    private boolean isClick = true;


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegularWorkerListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_induction_list);
        buildTitleBar();
        initView();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after onCreate has created emptyFragment in initData; calling it any earlier
        // would hit a null field.
        emptyFragment.setIconBias(0.3f, 200);//这里占位的empty会下移屏幕的三分之一, 这里要上移
    }

    private void buildTitleBar() {
        BopNewTitleBarView barView = findViewById(R.id.spl_titleNewBar);
        barView.setTitle("转正管理");
    }

    private void initView() {
        rv_induction_list = findViewById(R.id.rv_induction_list);
        smartRefreshLayout = findViewById(R.id.srl_refreshLayout);
        tv_induction_num = findViewById(R.id.tv_induction_num);
        ll_induction_button = findViewById(R.id.ll_induction_button);
        // The bottom button bar is not used on this screen.
        ll_induction_button.setVisibility(View.GONE);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // A pull resets paging to page 1 rather than reloading the current page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(false));
        // Observed with this activity as lifecycle owner, so the refresh listener stops with the
        // screen; any posted value triggers a reload from page 1.
        DataBus.INSTANCE.with("notifyListRefresh", false).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                getData(false);
            }
        });

    }

    private void initData() {
        requestParams.setPageNum(1);
        inductionAdapter = new RegularWorkerAdapter(R.layout.spl_adapter_induction, new ArrayList<>(), 0, this);
        rv_induction_list.setLayoutManager(new LinearLayoutManager(this));
        rv_induction_list.setAdapter(inductionAdapter);
        // Without registering this child id, taps on the button would not reach onItemChildClick.
        inductionAdapter.addChildClickViewIds(R.id.tv_to_dp_adapter_sure);
        inductionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_to_dp_adapter_sure) {
                    //提交
                    if (isClick) {
                        // Cleared before the request so a fast double tap sends only one detail
                        // request.
                        isClick = false;
                        mvpPresenter.detail(RegularWorkerListActivity.this,
                                new SPLDetailRequestParams(inductionAdapter.getData().get(position).getStaffId()));
                    }
                }
            }
        });

        inductionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap anywhere else on the row opens the staff's personnel files instead of
                // starting approval.
                PersonnelFilesActivity.start(RegularWorkerListActivity.this,
                        inductionAdapter.getData().get(position).getStaffId() ,
                        PersonnelFilesActivity.type_flower,
                        inductionAdapter.getData().get(position).getAvatar());
            }
        });
        inductionAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData(true);
            }
        });
        getData(false);

        emptyFragment = EmptyFragment.Companion.newInstance("暂无数据", R.mipmap.spl_empty_normal);
        // Adds the fragment in one transaction and hides it in another, so it starts hidden until
        // a response proves the list empty.
        getSupportFragmentManager().beginTransaction().add(R.id.content, emptyFragment).commit();
        showEmpty(false);
    }

    private void showEmpty(boolean isShow) {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (isShow) {
            fragmentTransaction.show(emptyFragment);
        } else {
            fragmentTransaction.hide(emptyFragment);
        }
        // Allows the commit after the state has been saved, as can happen when a response arrives
        // late, instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void getData(boolean isMore) {
        // Load-more advances one page, for example from 2 to 3; refresh and the first load always
        // restart at 1.
        requestParams.setPageNum(isMore ? requestParams.getPageNum() + 1 : 1);
        mvpPresenter.userChangeFormalPageList(this, requestParams);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getDataSuccess(String string, String requestTag) {
        findViewById(R.id.content).setVisibility(View.VISIBLE);
        if (requestTag.equals("v2/userChangeFormal/pageList")) {
            // On page 1 the rows are cleared first, so a refresh replaces the list instead of
            // appending duplicates.
            if (requestParams.getPageNum() == 1) {
                inductionAdapter.setNewInstance(new ArrayList<>());
            }
            smartRefreshLayout.finishRefresh();
            inductionAdapter.getLoadMoreModule().loadMoreComplete();
            SPLRegularWorkerListBean splRegularWorkerListBean = GsonUtil.Companion.getInstance().fromJson(string, SPLRegularWorkerListBean.class);
            tv_induction_num.setText(String.format("共%s条记录", splRegularWorkerListBean.getData().getTotal()));

            List<SPLRegularWorkerListBean.RegularWorkerListDataBean.ListBean> list = splRegularWorkerListBean.getData().getList();
            // An empty page ends load-more; a non-empty page leaves it open, so paging stops only
            // after one empty response.
            if (list.size() == 0) {
                inductionAdapter.getLoadMoreModule().loadMoreEnd(true);
            }

            inductionAdapter.addData(list);


            // Checks all rows held, not just this page, so an empty later page does not show the
            // empty state.
            if (inductionAdapter.getData().size() == 0) {
                showEmpty(true);
            } else {
                showEmpty(false);
            }

        }
        // Detail and flow responses are handled after the list branch, as a separate chain of
        // checks.
        if (requestTag.equals("v1/user/detail")) {
            //处理完人员详情后,获取审批流程的连接
            smartApproveRequestParams = new SPLSmartApproveRequestParams();
            SPLDetailBean splDetailBean = new Gson().fromJson(string, SPLDetailBean.class);
            // Starts a fresh request object from the converted detail data; the flow response then
            // adds process fields to this same object.
            smartApproveRequestParams.setSmartPersonnelEntity(DataUtils.approveChangeBean(splDetailBean.getData()));
            // The flow request is sent only after the detail arrives, so the process id is always
            // added to a filled object.
            mvpPresenter.userChangeFormalFlow(this);
        } else if (requestTag.equals("v1/userChangeFormal/flow")) {
            // Re-enabling here instead of at the detail step keeps taps blocked for the whole
            // two-request chain.
            isClick = true;
            SPLEntryFlowBean splEntryFlowBean = GsonUtil.Companion.getInstance().fromJson(string, SPLEntryFlowBean.class);
            smartApproveRequestParams.setProcessId(splEntryFlowBean.getData().getProcessId());
            smartApproveRequestParams.setSmartApprovalType("transfer");
            smartApproveRequestParams.setProcessName("转正审批");
            Log.d("tag--", "发送json = " + new Gson().toJson(smartApproveRequestParams));

            // The JSON is handed off on the bus before the screen closes; the screen itself does
            // nothing further with it.
            DataBus.INSTANCE.with("userChangeFormalFlow", false).postValue(new Gson().toJson(smartApproveRequestParams));
            finish();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean errorDataModleBean, String requestTag) {
        // A list failure stops load-more, so paging does not resume until a refresh.
        smartRefreshLayout.finishRefresh();
        if ("v2/userChangeFormal/pageList".equals(requestTag)) {
            inductionAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        findViewById(R.id.content).setVisibility(View.VISIBLE);
        // Any failure ends the approval chain, so the button works again.
        isClick = true;
        // Only an empty list shows the empty state; existing rows remain after a failure.
        if (inductionAdapter.getData().size() == 0) {
            showEmpty(true);
        }
        // The error code goes to Utils.noJurisdiction for any failed request.
        Utils.noJurisdiction(errorDataModleBean.code);
    }

    @Override
    public void showLoading() {
        // The full loading overlay appears only while the page number is 1, so later pages, and
        // any detail or flow request made after them, show no overlay.
        if (requestParams.getPageNum() == 1) {
            showParentLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Hides unconditionally, which is harmless when no overlay was shown.
        hideParentLoading();
    }

    @Override
    protected InductionListPresenter createPresenter() {
        // Binds the presenter to this activity as its view, so every response comes back to
        // getDataSuccess or getDataFail here.
        return new InductionListPresenter(this);
    }


}
