/*
 * Shows today's meal orders in a pull-to-refresh list and handles the row buttons for statistics,
 * starting meal dispatch and notifying pickup. getData reads the logged-in user's bpId from
 * DataBus and asks the presenter for the list. The reply comes back through getDataSuccess or
 * getDataFail, which end the refresh animation, make the content container visible and call
 * showEmpty. showEmpty shows or hides the child empty-state fragment depending on whether the
 * adapter holds any rows. A confirmed pickup notification goes through the presenter and, on
 * success, triggers another getData.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.today;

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
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageListBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageListRequestParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageNotifyTakeMealParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageStartMealParamsBean;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.orderingStatistics.OrderStatisticsNewActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.pieMeal.PieMealCodeActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.today.adapter.OrderManageTodayFragmentAdapter;
import com.zaldario.oa.android.orderingmanagement.widget.MyItemDecoration;
import com.zaldario.oa.android.orderingmanagement.widget.dialog.ClickListener;
import com.zaldario.oa.android.orderingmanagement.widget.dialog.DialogOption;
import com.zaldario.oa.android.orderingmanagement.widget.dialog.ViewDialogUtil;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class OrderManageTodayFragment extends MvpFragment<OrderManagePresenter> implements OrderManageView {

    private View mView;
    private RecyclerView mRecyclerView;
    /**
     * Its backing list is replaced on each successful list reply, and showEmpty reads it to decide
     * whether the placeholder shows.
     */
    OrderManageTodayFragmentAdapter todayFragmentAdapter;
    private SmartRefreshLayout refreshLayout;
    //空白页面
    private EmptyFragment emptyFragment;

    @Override
    protected OrderManagePresenter createPresenter() {
        return new OrderManagePresenter(this);
    }

    @Override
    protected View loadLayout() {
        // Inflates once and then keeps returning the same view, so every findViewById in this
        // class searches that single tree.
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_manage, null);
        }
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Depends on initDataView having already assigned emptyFragment.
        emptyFragment.getTitle().setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_aaaaaa));
    }

    @Override
    protected void initDataView() {
        mRecyclerView = mView.findViewById(R.id.rv_order_manager);
        refreshLayout = mView.findViewById(R.id.srl_layout);

        todayFragmentAdapter = new OrderManageTodayFragmentAdapter(requireActivity(), R.layout.adapter_order_manage_today,
                new ArrayList<OMLOrderManageListBean.OrderManageDataBean.TodayListBean>());
        mRecyclerView.addItemDecoration(new MyItemDecoration(requireActivity(), 8, true, 8));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(todayFragmentAdapter);
        // Only views registered here reach the child click listener below, so a new row button
        // needs its id added both here and in the listener's checks.
        todayFragmentAdapter.addChildClickViewIds(R.id.ll_notice_take, R.id.tv_order_statistics, R.id.tv_start_send);
        todayFragmentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's current data, so the row used is the one on
                // screen when the click happens.
                OMLOrderManageListBean.OrderManageDataBean.TodayListBean todayListBean = todayFragmentAdapter.getData().get(i);
                if (view.getId() == R.id.tv_order_statistics) {
                    OrderStatisticsNewActivity.Companion.start(requireActivity(), todayListBean.getFoodModelId(), 0, todayListBean.getFoodGroupId());
                } else if (view.getId() == R.id.tv_start_send) {
                    OMLOrderManageStartMealParamsBean orderManageStartMealParamsBean = new OMLOrderManageStartMealParamsBean();
                    orderManageStartMealParamsBean.data = new OMLOrderManageStartMealParamsBean.Data();
                    orderManageStartMealParamsBean.data.foodGroupId = todayListBean.getFoodGroupId();
                    orderManageStartMealParamsBean.data.foodModelId = todayListBean.getFoodModelId();
                    // The start-meal screen gets group, model, food state and pickup time copied
                    // from the clicked row.
                    orderManageStartMealParamsBean.data.orderStatusType = 1;
                    orderManageStartMealParamsBean.data.foodState = todayListBean.getFoodState();
                    orderManageStartMealParamsBean.data.takeFoodTime = todayListBean.getTakeFoodTime();
                    PieMealCodeActivity.start(requireActivity(), orderManageStartMealParamsBean);
                } else if (view.getId() == R.id.ll_notice_take) {
                    DialogOption option = DialogOption.getDefaultOptionBuilder(requireActivity())
                            .setShowTitle(true)
                            .setShowLeftButton(true)
                            .setTitle("通知领餐")
                            .setContent("确定通知所有人领餐吗")
                            .setLeftButtonText("取消")
                            .setRightButtonText("确定")
                            .build();
                    ViewDialogUtil.openTipDialog((AppCompatActivity) requireActivity(), option, new ClickListener() {
                        @Override
                        public void onClick(boolean isConfirm, String data) {
                            if (isConfirm) {
                                // bpId falls back to an empty string when no login info has been
                                // posted to DataBus.
                                DataBusLoginUserInfo value = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
                                OMLOrderManageNotifyTakeMealParamsBean notifyTakeMealBean = new OMLOrderManageNotifyTakeMealParamsBean();
                                notifyTakeMealBean.data = new OMLOrderManageNotifyTakeMealParamsBean.Data();
                                notifyTakeMealBean.data.bpId = value != null ? value.getBpId().toString() : "";
                                // The row bean was captured at click time, so confirming sends
                                // that row's ids even if a refresh has replaced the list while the
                                // dialog was open.
                                notifyTakeMealBean.data.foodGroupId = todayListBean.getFoodGroupId();
                                notifyTakeMealBean.data.foodModelId = todayListBean.getFoodModelId();
                                notifyTakeMealBean.data.foodState = todayListBean.getFoodState();
                                mvpPresenter.omlNotifyTakeMeal(requireActivity(), notifyTakeMealBean);
                            }
                        }
                    });
                }
            }
        });
        ClassicsHeader classicsHeader = new ClassicsHeader(requireActivity());
        refreshLayout.setRefreshHeader(classicsHeader);

        // Pull-to-refresh only starts a new request; the spinner is stopped in getDataSuccess or
        // getDataFail.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
        });

        getData();

        //空白页面初始化
        // Added to R.id.content, which stays hidden until the first reply or failure makes it
        // visible.
        emptyFragment = EmptyFragment.Companion.inContainer(getChildFragmentManager(), R.id.content, "暂无数据", R.mipmap.oml_empty_normal);
        // The adapter is still empty here, so this call shows the placeholder inside the hidden
        // container.
        showEmpty();

    }

    /**
     * Both the first load and every reload come through here, always with type 0 and the current
     * user's bpId.
     */
    public void getData() {
        DataBusLoginUserInfo value = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
        OMLOrderManageListRequestParamsBean bean = new OMLOrderManageListRequestParamsBean();
        bean.data = new OMLOrderManageListRequestParamsBean.Data();
        bean.data.bpId = value != null ? value.getBpId().toString() : "";
        bean.data.type = 0;
        mvpPresenter.omlListInfo(requireActivity(), bean);
    }

    @Override
    protected void initViewListerner() {

    }

    @Override
    public void getDataSuccess(String s, String type) {
        // Runs for both reply types, so a notify reply also stops any refresh spinner that is
        // running.
        refreshLayout.finishRefresh();
        if (type.equals("orderfood/manage/listInfo")) {
            OMLOrderManageListBean orderManageBean = new Gson().fromJson(s, OMLOrderManageListBean.class);
            // setNewInstance replaces the whole list instead of appending, and showEmpty then
            // checks the new size.
            todayFragmentAdapter.setNewInstance(orderManageBean.getData().getTodayList());
            showEmpty();
            mView.findViewById(R.id.content).setVisibility(View.VISIBLE);
        } else if (type.equals("orderfood/manage/notifyTakeMeal")) {
            toastShow("通知领餐成功");
            // Reloads the list so each row's buttons and status reflect the server after the
            // notification.
            getData();
        }

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean err, String oldUrl) {
        // Passing false marks the refresh as failed, and the current rows stay in place. The
        // placeholder therefore shows only if the list was already empty.
        refreshLayout.finishRefresh(false);
        mView.findViewById(R.id.content).setVisibility(View.VISIBLE);
        showEmpty();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * commitAllowingStateLoss lets this run even after the fragment's state has been saved,
     * without throwing; the show or hide may be lost if the state is then restored.
     */
    private void showEmpty() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();//开启一个事务
        if (todayFragmentAdapter.getData().size() == 0) {
            transaction.show(emptyFragment);
        } else {
            transaction.hide(emptyFragment);
        }
        transaction.commitAllowingStateLoss();
    }
}
