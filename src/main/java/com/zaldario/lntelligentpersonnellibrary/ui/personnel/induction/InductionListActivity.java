package com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLInductionListBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLInductionListRequestParams;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.HandleInductionActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.addManually.PersonnelAddManuallyActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.adapter.InductionAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 入职管理: the onboarding requests, a page at a time; a row opens the request, 手动添加 adds a hire.
 */
public class InductionListActivity extends MvpActivity<InductionListPresenter> implements InductionListView {
    public static final String type_status = "type_status";
    private SmartRefreshLayout smartRefreshLayout;
    private TextView tv_induction_num;
    private InductionAdapter inductionAdapter;
    private final SPLInductionListRequestParams requestParams = new SPLInductionListRequestParams(10);

    public static void start(Activity activity, int status) {
        activity.startActivity(new Intent(activity, InductionListActivity.class).putExtra(type_status, status));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_induction_list);
        BopNewTitleBarView barView = findViewById(R.id.spl_titleNewBar);
        barView.setTitle("入职管理");
        smartRefreshLayout = findViewById(R.id.srl_refreshLayout);
        tv_induction_num = findViewById(R.id.tv_induction_num);
        RecyclerView rv_induction_list = findViewById(R.id.rv_induction_list);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(false));
        requestParams.setStatus(getIntent().getIntExtra(type_status, 0));
        inductionAdapter = new InductionAdapter(R.layout.spl_adapter_induction, new ArrayList<>(), 0, this);
        rv_induction_list.setLayoutManager(new LinearLayoutManager(this));
        rv_induction_list.setAdapter(inductionAdapter);
        inductionAdapter.setOnItemClickListener((adapter, view, position) ->
                HandleInductionActivity.start(this, inductionAdapter.getData().get(position).getId(), false));
        inductionAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData(true));
        findViewById(R.id.tv_induction_add_manually).setOnClickListener(v -> PersonnelAddManuallyActivity.start(this));
        // a hire added, confirmed or cancelled elsewhere reloads the list
        DataBus.INSTANCE.with("notifyListRefresh", false).observe(this, o -> getData(false));
        getData(false);
    }

    private void getData(boolean isMore) {
        requestParams.setPageNum(isMore ? requestParams.getPageNum() + 1 : 1);
        mvpPresenter.pageList(this, requestParams);
    }

    @Override
    protected InductionListPresenter createPresenter() {
        return new InductionListPresenter(this);
    }

    @Override
    public void getDataSuccess(String string, String requestTag) {
        if (requestTag.equals("v2/entry/pageList")) {
            if (requestParams.getPageNum() == 1) {
                inductionAdapter.setNewInstance(new ArrayList<>());
            }
            smartRefreshLayout.finishRefresh();
            inductionAdapter.getLoadMoreModule().loadMoreComplete();
            SPLInductionListBean bean = GsonUtil.Companion.getInstance().fromJson(string, SPLInductionListBean.class);
            tv_induction_num.setText(String.format("共%s条记录", bean.getData().getTotal()));
            List<SPLInductionListBean.InductionListDataBean.DataBean> list = bean.getData().getData();
            if (list.size() == 0) {
                inductionAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            inductionAdapter.addData(list);
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean errorDataModleBean, String requestTag) {
        smartRefreshLayout.finishRefresh();
        inductionAdapter.getLoadMoreModule().loadMoreEnd(true);
        Utils.noJurisdiction(errorDataModleBean.code);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
