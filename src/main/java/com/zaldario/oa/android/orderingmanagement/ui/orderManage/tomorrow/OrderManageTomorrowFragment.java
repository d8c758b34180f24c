/*
 * Shows tomorrow's meal-management list for the logged-in administrator. It reuses the today
 * screen's presenter, view contract and adapter, but requests type 1 and binds the tomorrow list
 * from the response. The initial setup and pull-to-refresh both go through getData, and the answer
 * comes back to getDataSuccess or getDataFail tagged with an action path. Each row offers three
 * actions: open ordering statistics, open the meal-code screen to start serving, or confirm and
 * send a take-meal notice, after which the list is reloaded. An empty-state child fragment in the
 * content container is shown or hidden by showEmpty after each response.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.tomorrow;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.zaldario.databus.DataBus;
import com.zaldario.empty.EmptyFragment;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageListBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageListRequestParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageNotifyTakeMealParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageStartMealParamsBean;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.orderingStatistics.OrderStatisticsNewActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.pieMeal.PieMealCodeActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.today.OrderManagePresenter;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.today.OrderManageView;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.today.adapter.OrderManageTodayFragmentAdapter;
import com.zaldario.oa.android.orderingmanagement.widget.MyItemDecoration;
import com.zaldario.oa.android.orderingmanagement.widget.dialog.ClickListener;
import com.zaldario.oa.android.orderingmanagement.widget.dialog.DialogOption;
import com.zaldario.oa.android.orderingmanagement.widget.dialog.ViewDialogUtil;
import com.zaldario.resource.R;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 点餐管理-管理-明日Fragment
 */
public class OrderManageTomorrowFragment extends MvpFragment<OrderManagePresenter> implements OrderManageView {
    /**
     * Inflated once and cached, so later loadLayout calls return the same view tree that
     * initDataView and the response callbacks search with findViewById.
     */
    private View mView;
    OrderManageTodayFragmentAdapter todayFragmentAdapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private EmptyFragment emptyFragment;

    @Override
    protected OrderManagePresenter createPresenter() {
        return new OrderManagePresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Needs emptyFragment to have been created in initDataView; the grey title color is
        // re-applied each time the fragment starts.
        emptyFragment.getTitle().setTextColor(getResources().getColor(R.color.color_aaaaaa));
    }

    @Override
    protected View loadLayout() {
        // The null check keeps one inflated view across repeated loadLayout calls instead of
        // building a fresh tree.
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(com.zaldario.oa.android.orderingmanagement.R.layout.fragment_order_manage, null);
        }
        return mView;
    }

    @Override
    protected void initDataView() {
        mRecyclerView = mView.findViewById(com.zaldario.oa.android.orderingmanagement.R.id.rv_order_manager);
        refreshLayout = mView.findViewById(com.zaldario.oa.android.orderingmanagement.R.id.srl_layout);
        todayFragmentAdapter = new OrderManageTodayFragmentAdapter(requireActivity(), com.zaldario.oa.android.orderingmanagement.R.layout.adapter_order_manage_today, new ArrayList<>());
        mRecyclerView.addItemDecoration(new MyItemDecoration(requireActivity(), 8, true, 8));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(todayFragmentAdapter);
        // Only these three child views are registered, so the listener below fires only for taps
        // on them, and the id checks choose the action.
        todayFragmentAdapter.addChildClickViewIds(com.zaldario.oa.android.orderingmanagement.R.id.ll_notice_take, com.zaldario.oa.android.orderingmanagement.R.id.tv_order_statistics, com.zaldario.oa.android.orderingmanagement.R.id.tv_start_send);
        todayFragmentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, so the bean is the row as last
                // bound by setNewInstance.
                OMLOrderManageListBean.OrderManageDataBean.TodayListBean bean = todayFragmentAdapter.getData().get(position);
                if (view.getId() == com.zaldario.oa.android.orderingmanagement.R.id.tv_order_statistics) {
                    // Argument order is model id, the fixed value 1, then group id; swapping the
                    // two ids would open statistics for a different record.
                    OrderStatisticsNewActivity.Companion.start(requireActivity(), bean.getFoodModelId(), 1, bean.getFoodGroupId());
                } else if (view.getId() == com.zaldario.oa.android.orderingmanagement.R.id.tv_start_send) {
                    OMLOrderManageStartMealParamsBean paramsBean = new OMLOrderManageStartMealParamsBean();
                    paramsBean.data = new OMLOrderManageStartMealParamsBean.Data();
                    paramsBean.data.foodGroupId = bean.getFoodGroupId();
                    paramsBean.data.foodModelId = bean.getFoodModelId();
                    // orderStatusType is fixed at 1 here, beside copies of the row's ids, food
                    // state and take-food time, and the whole bean is handed to
                    // PieMealCodeActivity.
                    paramsBean.data.orderStatusType = 1;
                    paramsBean.data.foodState = bean.getFoodState();
                    paramsBean.data.takeFoodTime = bean.getTakeFoodTime();
                    PieMealCodeActivity.start(requireActivity(), paramsBean);
                } else if (view.getId() == com.zaldario.oa.android.orderingmanagement.R.id.ll_notice_take) {
                    DialogOption dialogOption = DialogOption.getDefaultOptionBuilder(requireActivity())
                            .setShowTitle(true)
                            .setShowLeftButton(true)
                            .setTitle("通知领餐")
                            .setContent("确定通知所有人领餐吗")
                            .setLeftButtonText("取消")
                            .setRightButtonText("确定").build();
                    // The cast requires the host activity to be an AppCompatActivity, otherwise a
                    // ClassCastException is thrown.
                    ViewDialogUtil.openTipDialog((AppCompatActivity) requireActivity(), dialogOption, new ClickListener() {
                        @Override
                        public void onClick(boolean isPositive, String request) {
                            // Only a positive dialog result sends the notice; the cancel path
                            // makes no request.
                            if (isPositive) {
                                // The login user is read when the dialog is confirmed, not when
                                // the row was tapped; with no stored user, bpId falls back to an
                                // empty string.
                                DataBusLoginUserInfo userInfo = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
                                OMLOrderManageNotifyTakeMealParamsBean paramsBean = new OMLOrderManageNotifyTakeMealParamsBean();
                                paramsBean.data = new OMLOrderManageNotifyTakeMealParamsBean.Data();
                                paramsBean.data.bpId = userInfo != null ? userInfo.getBpId().toString() : "";//管理员id
                                paramsBean.data.foodGroupId = bean.getFoodGroupId();
                                paramsBean.data.foodModelId = bean.getFoodModelId();
                                paramsBean.data.foodState = bean.getFoodState();
                                mvpPresenter.omlNotifyTakeMeal(requireActivity(), paramsBean);
                            }
                        }
                    });
                }
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        refreshLayout.setOnRefreshListener(
                refreshLayout -> getData());
        // The first request goes out before emptyFragment exists; showEmpty just below sees an
        // empty adapter, so the empty view shows until data is bound.
        getData();
        emptyFragment = EmptyFragment.Companion.inContainer(getChildFragmentManager(), com.zaldario.oa.android.orderingmanagement.R.id.content, "暂无数据", com.zaldario.oa.android.orderingmanagement.R.mipmap.oml_empty_normal);
        showEmpty();
    }

    /**
     * Builds the list request from the current login user's bpId, or an empty string when none is
     * stored, and sends it through the presenter. Called on setup, on pull-to-refresh and after a
     * successful take-meal notice.
     */
    public void getData() {
        DataBusLoginUserInfo userInfo = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
        OMLOrderManageListRequestParamsBean paramsBean = new OMLOrderManageListRequestParamsBean();
        paramsBean.data = new OMLOrderManageListRequestParamsBean.Data();
        paramsBean.data.bpId = userInfo != null ? userInfo.getBpId().toString() : "";//管理员id
        paramsBean.data.type = 1;//1为明日
        mvpPresenter.omlListInfo(requireActivity(), paramsBean);
    }

    @Override
    protected void initViewListerner() {

    }

    /**
     * Toggles the empty-state fragment by adapter size: for example, 0 rows shows it and 3 rows
     * hide it. commitAllowingStateLoss lets this run from network callbacks after state was saved,
     * though the change is not kept if that state is later restored.
     */
    private void showEmpty() {
        FragmentTransaction transactionReTu = getChildFragmentManager().beginTransaction();
        if (todayFragmentAdapter.getData().size() == 0) {
            transactionReTu.show(emptyFragment);
        } else {
            transactionReTu.hide(emptyFragment);
        }
        transactionReTu.commitAllowingStateLoss();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(String data, String action) {
        // Ends any pull-to-refresh animation for every successful action, including the notice,
        // before branching on which request answered.
        refreshLayout.finishRefresh();
        if (action.equals("orderfood/manage/listInfo")) {
            // The response is parsed as a whole list bean and only its tomorrow list is bound;
            // setNewInstance replaces the rows rather than appending.
            OMLOrderManageListBean bean = new Gson().fromJson(data, OMLOrderManageListBean.class);
            todayFragmentAdapter.setNewInstance(bean.getData().getTomorrowList());
            // The content container that holds the empty view is made visible here and on failure.
            mView.findViewById(com.zaldario.oa.android.orderingmanagement.R.id.content).setVisibility(View.VISIBLE);
            showEmpty();
        } else if (action.equals("orderfood/manage/notifyTakeMeal")) {
            toastShow("通知领餐成功");
            // Reloading after the notice lets the rows pick up whatever state the server now
            // reports.
            getData();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String action) {
        // Passing false marks the refresh as failed; the rows already shown are kept, and the
        // empty state is recomputed from them.
        refreshLayout.finishRefresh(false);
        mView.findViewById(com.zaldario.oa.android.orderingmanagement.R.id.content).setVisibility(View.VISIBLE);
        showEmpty();
    }
}
