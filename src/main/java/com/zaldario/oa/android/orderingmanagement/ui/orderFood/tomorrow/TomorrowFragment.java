/*
 * Shows tomorrow's food orders for the logged-in staff member in a pull-to-refresh list, with an
 * empty-state placeholder over the list area. initDataView sets up the list, adapter, placeholder
 * and refresh header, then asks the shared TodayAndTomorrowPresenter for orders. The same request
 * is repeated on every resume and every pull. Results come back through getDataSuccess or
 * getDataFail, which stop the refresh animation, take the tomorrow part of the response and call
 * showEmpty so the placeholder matches whether the adapter holds rows.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.tomorrow;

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
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.today.TodayAndTomorrowPresenter;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.today.adapter.TodayFragmentAdapter;
import com.zaldario.oa.android.orderingmanagement.widget.MyItemDecoration;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TomorrowFragment extends MvpFragment<TodayAndTomorrowPresenter> implements NetWorkNewView {
    private TodayAndTomorrowPresenter mTodayAndTomorrowPresenter;
    private View mView;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    private TodayFragmentAdapter mTodayFragmentAdapter;
    private EmptyFragment emptyFragment;

    @Override
    protected TodayAndTomorrowPresenter createPresenter() {
        // The presenter is kept in its own field as well as returned, so requestData can call it
        // directly.
        mTodayAndTomorrowPresenter = new TodayAndTomorrowPresenter(this);
        return mTodayAndTomorrowPresenter;
    }

    @Override
    protected View loadLayout() {
        // The view is inflated once and reused, so later calls return the same view and the
        // lookups made in initDataView keep pointing into it.
        if (mView == null)
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_food_today, null);

        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on emptyFragment having been set by initDataView, and recolours the placeholder's
        // title each time the fragment starts.
        emptyFragment.getTitle().setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_aaaaaa));
    }

    @Override
    protected void initDataView() {
        mRecyclerView = mView.findViewById(R.id.rv_today_order);
        refreshLayout = mView.findViewById(R.id.srl_layout);
        // The adapter starts empty; rows arrive only through setList in getDataSuccess, and
        // showEmpty decides by its data size.
        mTodayFragmentAdapter = new TodayFragmentAdapter(getActivity(), R.layout.adapter_order_food_today,
                new ArrayList<OMLOrderFoodListResultBean.DataBean.TodayListBean>());
        mRecyclerView.addItemDecoration(new MyItemDecoration(requireActivity(), 8, true, 8));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mTodayFragmentAdapter);
        // Puts the shared adapter, which also serves the today list, into its tomorrow mode; the
        // value 1 pairs with the type 1 sent in requestData.
        mTodayFragmentAdapter.setTodayOrTomorrow(1);

        //空数据适配
        // The empty placeholder is added before the first request so showEmpty always has a
        // fragment to show or hide; with no data yet it starts out shown.
        emptyFragment = EmptyFragment.Companion.inContainer(getChildFragmentManager(), R.id.content, "暂无数据", R.mipmap.oml_empty_normal);
        showEmpty();

        refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        // A pull calls requestData again; the spinner is stopped by finishRefresh in whichever
        // result callback runs.
        refreshLayout.setOnRefreshListener(refreshLayout -> requestData());
        requestData();
    }

    private void requestData() {
        // Login info is read from the app-wide DataBus; when none is stored, the request still
        // goes out with an empty staffId.
        DataBusLoginUserInfo loginUserInfo = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
        OMLOrderFoodListRequestParams orderFoodListRequestParams = new OMLOrderFoodListRequestParams();
        orderFoodListRequestParams.data = new OMLOrderFoodListRequestParams.Data();
        // Type 1 asks for tomorrow's orders, matching setTodayOrTomorrow(1) and the
        // getTomorrowList read in getDataSuccess.
        orderFoodListRequestParams.data.type = 1;
        orderFoodListRequestParams.data.staffId = loginUserInfo != null ? loginUserInfo.getStaffId() : "";
        mTodayAndTomorrowPresenter.request(getActivity(), orderFoodListRequestParams.data);
    }

    private void showEmpty() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The placeholder is shown when the adapter has zero rows and hidden otherwise; for
        // example, after a response with three tomorrow entries the size is 3 and it is hidden.
        if (mTodayFragmentAdapter.getData().size() == 0) {
            ft.show(emptyFragment);
        } else {
            ft.hide(emptyFragment);
        }
        // commitAllowingStateLoss lets this run from a network callback even after the fragment's
        // state was saved, where a plain commit would throw.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initViewListerner() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the fragment resumes, so coming back to this screen reloads the
        // orders.
        requestData();
    }

    @Override
    public void getDataSuccess(String responseData, String flag) {
        refreshLayout.finishRefresh();
        OMLOrderFoodListResultBean orderFoodListResultBean = GsonUtil.Companion.getInstance().parseJsonWithGson(responseData, OMLOrderFoodListResultBean.class);
        // When the parsed bean or its data is missing, the adapter keeps the rows it already had,
        // and showEmpty judges by those.
        if (orderFoodListResultBean != null && orderFoodListResultBean.getData() != null) {
            List<OMLOrderFoodListResultBean.DataBean.TodayListBean> list = orderFoodListResultBean.getData().getTomorrowList();
            mTodayFragmentAdapter.setList(list);

        }
        showEmpty();
        // The content container is made visible once an answer arrives, whether it succeeded or
        // failed.
        mView.findViewById(R.id.content).setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String flag) {
        // Passing false marks the refresh as failed in the header; the earlier rows stay and
        // showEmpty runs on them.
        refreshLayout.finishRefresh(false);
        mView.findViewById(R.id.content).setVisibility(View.VISIBLE);
        showEmpty();
    }
}
