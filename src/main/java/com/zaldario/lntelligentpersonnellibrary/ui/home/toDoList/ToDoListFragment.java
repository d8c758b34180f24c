package com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.databus.DataBus;
import com.zaldario.empty.EmptyFragment;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLAllTodoListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLDetailBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLEntryFlowBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSmartApproveRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLToDoListItemBean;
import com.zaldario.lntelligentpersonnellibrary.config.AddHandleTypeEnum;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleEmploymentConfirmation.HandleEmploymentConfirmationActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.AddHandleInductionActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.ConfirmResignationActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoEntry.ToDoEntryPersonnelActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.adapter.ToDoListAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class ToDoListFragment extends MvpFragment<ToDoListPresenter> implements ToDoListView {

    /**
     * Argument key under which the category's enum name is stored.
     */
    private static final String type = "type";

    private View mView;

    private RecyclerView rvToDoList;
    private SmartRefreshLayout refreshLayout;
    private ToDoListAdapter toDoListAdapter;
    private com.zaldario.empty.EmptyFragment emptyFragment;

    public static ToDoListFragment newInstance(ToDoListEnum type) {

        Bundle args = new Bundle();
        args.putString(ToDoListFragment.type, type.name());
        ToDoListFragment fragment = new ToDoListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View loadLayout() {
        // Inflates once without a parent and reuses the cached view on later calls.
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.spl_fragment_to_do_list, null);
        }
        return mView;
    }

    @Override
    protected void initViewListerner() {
        rvToDoList = mView.findViewById(R.id.rv_to_do_list);
        refreshLayout = mView.findViewById(R.id.spl_to_do_refreshLayout);

        // Adds the empty-state fragment into the layout's content container, then hides it at once
        // until a response shows the list is empty.
        emptyFragment = EmptyFragment.Companion.newInstance("暂无数据", R.mipmap.spl_empty_normal);
        getChildFragmentManager().beginTransaction().add(R.id.content, emptyFragment).commit();
        showEmpty(false);
    }

    private void showEmpty(boolean show) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (show) {
            fragmentTransaction.show(emptyFragment);
        } else {
            fragmentTransaction.hide(emptyFragment);
        }
        // Allows state loss so a response that arrives after state is saved can still toggle the
        // view without throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // emptyFragment is created in initViewListerner, which must have run before onStart.
        emptyFragment.setIconBias(0.1f, 96);
    }

    @Override
    protected void initDataView() {

        toDoListAdapter = new ToDoListAdapter(requireContext(), R.layout.spl_adapter_to_do_list, new ArrayList<>());
        // Only the all-category list switches its adapter into all-type mode.
        if (getArguments().getString(type).equals(ToDoListEnum.All.name()))
            toDoListAdapter.setAllType(true);
        rvToDoList.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvToDoList.setAdapter(toDoListAdapter);
        // Pull-to-refresh reloads page 1, while load more requests the next page.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            getData(false);
        });
        toDoListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            getData(true);
        });
        getData(false);

        // The button id must be registered for the child click listener below to receive its taps.
        toDoListAdapter.addChildClickViewIds(R.id.tv_to_dp_adapter_sure);
        toDoListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Rows without a searchType ignore button taps.
            if (toDoListAdapter.getData().get(position).getSearchType() == null) {
                return;
            }
            if (view.getId() == R.id.tv_to_dp_adapter_sure) {
                // "1" opens entry handling by record id, "2" opens confirmation with staff data
                // when isClick is set, "3" opens resignation with the converted order time and
                // quit details, and "4" does nothing.
                switch (toDoListAdapter.getData().get(position).getSearchType()) {
                    case "1":
                        AddHandleInductionActivity.start(getActivity(), toDoListAdapter.getData().get(position).getId(), AddHandleTypeEnum.ToDoList.name());
                        break;
                    case "2":
                        if (isClick)
                            HandleEmploymentConfirmationActivity.start(getActivity(), toDoListAdapter.getData().get(position).getStaffId(), toDoListAdapter.getData().get(position).getStaffName(), toDoListAdapter.getData().get(position).getJoinTime(), toDoListAdapter.getData().get(position).getOrderTime(), AddHandleTypeEnum.ToDoList.name());
                        break;
                    case "3":
                        SPLToDoListItemBean.SPLToDoListItemDataBean.ListBean bean = toDoListAdapter.getData().get(position);
                        ConfirmResignationActivity.start(getActivity(), bean.getStaffId(), bean.getStaffName(), DateUtils.exchangeVTime(bean.getOrderTime()), AddHandleTypeEnum.ToDoList.name(), "3", 0, bean.getQuitReason(), bean.getQuitStatu());
                        break;
                    case "4":
                        break;
                }
            }
        });
        toDoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type "1" rows open the pending-entry screen by record id with a null avatar sent
                // as ""; every other row opens the personnel file by staff id.
                if ("1".equals(toDoListAdapter.getData().get(position).getSearchType())) {
                    ToDoEntryPersonnelActivity.start(getActivity(), toDoListAdapter.getData().get(position).getId(), AddHandleTypeEnum.ToDoList.name(), toDoListAdapter.getData().get(position).getAvatar() == null ? "" : toDoListAdapter.getData().get(position).getAvatar());
                } else {
                    PersonnelFilesActivity.start(getActivity(), toDoListAdapter.getData().get(position).getStaffId(), AddHandleTypeEnum.ToDoList.name(), toDoListAdapter.getData().get(position).getAvatar());
                }


            }
        });
    }

    /**
     * Holds the paging state shared by refresh, load more and the failure rollback; its pageNum
     * decides whether a response is appended or replaces the list.
     */
    private SPLAllTodoListRequestParams params = new SPLAllTodoListRequestParams();

    /**
     * Refresh resets pageNum to 1 and clears the list if the adapter exists, while load more
     * increments it; for example, after page 2, getData(true) requests page 3. The category name
     * goes with each request so the presenter knows which list to fetch.
     */
    public void getData(boolean loadMore) {
        if (!loadMore && toDoListAdapter != null) {
            params.pageNum = 1;
            toDoListAdapter.setNewInstance(new ArrayList<>());
        }
        if (loadMore) {
            params.setPageNum(params.pageNum + 1);
        } else {
            params.pageNum = 1;
        }

        mvpPresenter.getAllTodoList(requireContext(), params, getArguments().getString(type));
    }

    @Override
    public void showLoading() {
        showParentLoading();
    }

    @Override
    public void hideLoading() {
        hideParentLoading();
    }

    @Override
    public void getDataSuccess(String data, String requestCode) {


        // The detail response seeds new approval parameters from the staff data and then requests
        // the approval flow, whose response completes them below.
        if (requestCode.equals("v1/user/detail")) {
            smartApproveRequestParams = new SPLSmartApproveRequestParams();
            SPLDetailBean splDetailBean = new Gson().fromJson(data, SPLDetailBean.class);
            smartApproveRequestParams.setSmartPersonnelEntity(DataUtils.approveChangeBean(splDetailBean.getData()));
            mvpPresenter.userChangeFormalFlow(getActivity());
        } else if (requestCode.equals("v1/userChangeFormal/flow")) {
            // Completes the parameters with the flow's process id and fixed type and name, posts
            // them as JSON on "userChangeFormalFlow" and closes the host screen.
            isClick = true;
            SPLEntryFlowBean splEntryFlowBean = GsonUtil.Companion.getInstance().fromJson(data, SPLEntryFlowBean.class);
            smartApproveRequestParams.setProcessId(splEntryFlowBean.getData().getProcessId());
            smartApproveRequestParams.setSmartApprovalType("transfer");
            smartApproveRequestParams.setProcessName("转正审批");
            Log.d("tag--", "发送json = " + new Gson().toJson(smartApproveRequestParams));
            DataBus.INSTANCE.with("userChangeFormalFlow", false).postValue(new Gson().toJson(smartApproveRequestParams));
            requireActivity().finish();
        } else {
            // Any other request code is treated as a list page.
            SPLToDoListItemBean dataForR = new Gson().fromJson(data, SPLToDoListItemBean.class);
            // A response is appended only when no refresh is running and pageNum is past 1;
            // otherwise it is a first page that replaces the list and reports its total.
            if (!refreshLayout.isRefreshing() && params.pageNum != 1) {
                toDoListAdapter.addData(dataForR.getData().getList());
                toDoListAdapter.getLoadMoreModule().loadMoreComplete();
                toDoListAdapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                ((ToDoListActivity) getActivity()).setTitleData(getArguments().getString(type), dataForR.getData().getTotal());

                toDoListAdapter.setNewInstance(new ArrayList<>());
                toDoListAdapter.setNewInstance(dataForR.getData().getList());
            }
            refreshLayout.finishRefresh();
            // Once the loaded rows reach the server total, load more is ended; for example, pages
            // of 10, 10 and 5 against a total of 25 give 25 rows, so it stops.
            if (toDoListAdapter.getData().size() >= dataForR.getData().getTotal()) {
                toDoListAdapter.getLoadMoreModule().loadMoreEnd(true);
            }

            // An empty list after any response shows the empty fragment with its default text and
            // icon.
            if (toDoListAdapter.getData().size() == 0) {
                emptyFragment.setData("暂无数据", R.mipmap.spl_empty_normal, false, false);
                showEmpty(true);
            } else {
                showEmpty(false);
            }
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String requestCode) {
        // A failed list page loaded through load more rolls pageNum back so the next attempt
        // retries it; for example, page 3 failing restores 2, and the next load more asks for 3
        // again.
        if (!requestCode.equals("v1/user/detail") && !requestCode.equals("v1/userChangeFormal/flow")
                && !refreshLayout.isRefreshing() && params.pageNum != 1) {
            params.setPageNum(params.pageNum - 1);
            toDoListAdapter.getLoadMoreModule().loadMoreFail();
        }
        // Whatever failed, the refresh indicator stops and isClick is set again.
        refreshLayout.finishRefresh();
        isClick = true;
        Utils.noJurisdiction(baseErrorDataModleBean.code);

    }

    /**
     * Gates the "2" confirmation button; the success and failure handlers set it to true.
     */
    private boolean isClick = true;
    /**
     * Filled in by the detail response and completed by the flow response before it is posted.
     */
    private SPLSmartApproveRequestParams smartApproveRequestParams = new SPLSmartApproveRequestParams();


    @Override
    protected ToDoListPresenter createPresenter() {
        return new ToDoListPresenter(this);
    }


}
