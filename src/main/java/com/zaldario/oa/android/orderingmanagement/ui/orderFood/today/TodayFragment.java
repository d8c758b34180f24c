/*
 * Shows the logged-in user's order list for today in a pull-to-refresh list, with an empty-state
 * fragment shown whenever the list has no rows. initDataView wires up the list, sends the first
 * request and adds the empty fragment. The request is sent again on every resume and every
 * pull-down. Responses arrive in getDataSuccess or getDataFail, which stop the refresh animation,
 * fill the adapter and toggle the empty view.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.today;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.common.util.GsonUtil;
import com.zaldario.databus.DataBus;
import com.zaldario.empty.EmptyFragment;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderFoodListRequestParams;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderFoodListResultBean;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.today.adapter.TodayFragmentAdapter;
import com.zaldario.oa.android.orderingmanagement.widget.MyItemDecoration;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TodayFragment extends MvpFragment<TodayAndTomorrowPresenter> implements TodayAndTomorrowView {

    private View mView;
    private RecyclerView mRecyclerView;
    private TodayFragmentAdapter mTodayFragmentAdapter;
    /**
     * Also returned to the base class; kept here so requestData can call request directly. It is
     * set in createPresenter.
     */
    private TodayAndTomorrowPresenter mTodayAndTomorrowPresenter;
    private SmartRefreshLayout refreshLayout;
    private EmptyFragment emptyFragment;

    public TodayFragment() {
    }

    @Override
    protected TodayAndTomorrowPresenter createPresenter() {
        mTodayAndTomorrowPresenter = new TodayAndTomorrowPresenter(this);
        return mTodayAndTomorrowPresenter;
    }

    @Override
    protected View loadLayout() {
        // Inflated once and reused, so the findViewById lookups in initDataView and the callbacks
        // all act on the same view tree.
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_food_today, null);

        }
        return mView;
    }

    @Override
    protected void initViewListerner() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on emptyFragment already being set by initDataView; the title is re-coloured each
        // time the fragment starts.
        emptyFragment.getTitle().setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_aaaaaa));
    }

    @Override
    protected void initDataView() {
        mRecyclerView = mView.findViewById(R.id.rv_today_order);
        refreshLayout = mView.findViewById(R.id.srl_layout);
        mTodayFragmentAdapter = new TodayFragmentAdapter(getActivity(), R.layout.adapter_order_food_today, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new MyItemDecoration(requireActivity(), 8, true, 8));
        mRecyclerView.setAdapter(mTodayFragmentAdapter);
        // 0 is the today value; the adapter copies it into OrderInfoBean when the user opens the
        // ordering screen.
        mTodayFragmentAdapter.setTodayOrTomorrow(0);

        //刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        refreshLayout.setOnRefreshListener(refreshLayout -> requestData());
        requestData();

        emptyFragment = EmptyFragment.Companion.inContainer(getChildFragmentManager(), R.id.content, "暂无数据", R.mipmap.oml_empty_normal);
        // The adapter still holds its empty starting list here, so the empty view begins shown
        // until data arrives.
        showEmpty();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    private void requestData() {
        // If no user info is on the data bus, staffId is sent as an empty string instead of
        // failing.
        DataBusLoginUserInfo userInfoBean = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
        OMLOrderFoodListRequestParams foodListRequestParams = new OMLOrderFoodListRequestParams();
        foodListRequestParams.data = new OMLOrderFoodListRequestParams.Data();
        // The request type is 0, the same value this fragment gives the adapter for today.
        foodListRequestParams.data.type = 0;
        foodListRequestParams.data.staffId = userInfoBean != null ? userInfoBean.getStaffId() : "";
        mTodayAndTomorrowPresenter.request(getActivity(), foodListRequestParams.data);
    }


    private void showEmpty() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Shows the empty view when the adapter has no rows and hides it otherwise.
        // commitAllowingStateLoss lets this run even after the fragment's state was saved, such as
        // when a response arrives while the fragment is stopped.
        if (mTodayFragmentAdapter.getData().size()==0){
            transaction.show(emptyFragment);
            Log.d("tag--","显示空");
        }else {
            transaction.hide(emptyFragment);
            Log.d("tag--","不显示");
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void getDataSuccess(String result, String method) {
        refreshLayout.finishRefresh();
        // If parsing gives null or no data object, the adapter keeps its previous rows and only
        // the empty check runs.
        OMLOrderFoodListResultBean resultBeanList = GsonUtil.Companion.getInstance().parseJsonWithGson(result, OMLOrderFoodListResultBean.class);
        if (resultBeanList != null && resultBeanList.getData() != null) {
            List<OMLOrderFoodListResultBean.DataBean.TodayListBean> todayList = resultBeanList.getData().getTodayList();
            mTodayFragmentAdapter.setList(todayList);
        }
        showEmpty();
        // The content container is made visible on success and on failure alike.
        mView.findViewById(R.id.content).setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean error, String method) {
        // Passing false marks the refresh as failed; the list keeps its old rows and the empty
        // check still runs.
        refreshLayout.finishRefresh(false);
        mView.findViewById(R.id.content).setVisibility(View.VISIBLE);
        showEmpty();
    }
}
