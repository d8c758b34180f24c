package com.zaldario.lntelligentpersonnellibrary.ui.personnel.handleResignation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLHandleResignationListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRegularWorkerListBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.InductionListPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.InductionListView;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.regularWorker.adapter.RegularWorkerAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * One tab of 离职管理: staff about to leave (v1/userQuit/pageList) or gone (v1/userQuit/quitPageList),
 * a page at a time; a row opens the staff member's record.
 */
public class HandleResignationListFragment extends MvpFragment<InductionListPresenter> implements InductionListView {

    private static final String type = "type";
    private View mView;
    private SmartRefreshLayout refreshLayout;
    private RegularWorkerAdapter adapter;
    private final SPLHandleResignationListRequestParams requestParams = new SPLHandleResignationListRequestParams(10);

    public static HandleResignationListFragment newInstance(HandleResignationListEnum listType) {
        Bundle args = new Bundle();
        args.putString(type, listType.name());
        HandleResignationListFragment fragment = new HandleResignationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean resigned() {
        return HandleResignationListEnum.Resigned.name().equals(getArguments().getString(type));
    }

    @Override
    protected InductionListPresenter createPresenter() {
        return new InductionListPresenter(this);
    }

    @Override
    protected View loadLayout() {
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.spl_fragment_to_do_list, null);
        }
        return mView;
    }

    @Override
    protected void initViewListerner() {
        RecyclerView list = mView.findViewById(R.id.rv_to_do_list);
        refreshLayout = mView.findViewById(R.id.spl_to_do_refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(layout -> getData(false));
        adapter = new RegularWorkerAdapter(R.layout.spl_adapter_induction, new ArrayList<>(), 1, getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> PersonnelFilesActivity.start(getActivity(),
                adapter.getData().get(position).getStaffId(), PersonnelFilesActivity.type_flower,
                adapter.getData().get(position).getAvatar()));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getData(true));
    }

    @Override
    protected void initDataView() {
        getData(false);
    }

    private void getData(boolean isMore) {
        requestParams.setPageNum(isMore ? requestParams.getPageNum() + 1 : 1);
        if (resigned()) {
            mvpPresenter.quitPageList(getContext(), requestParams);
        } else {
            mvpPresenter.handleResignationPageList(getContext(), requestParams);
        }
    }

    @Override
    public void getDataSuccess(String json, String tag) {
        if (requestParams.getPageNum() == 1) {
            adapter.setNewInstance(new ArrayList<>());
        }
        refreshLayout.finishRefresh();
        adapter.getLoadMoreModule().loadMoreComplete();
        SPLRegularWorkerListBean bean = GsonUtil.Companion.getInstance().fromJson(json, SPLRegularWorkerListBean.class);
        if (bean.getData().getList().size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
        adapter.addData(bean.getData().getList());
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean model, String tag) {
        refreshLayout.finishRefresh();
        adapter.getLoadMoreModule().loadMoreEnd(true);
        Utils.noJurisdiction(model.code);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
