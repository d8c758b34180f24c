/*
 * Lists the current staff member's meal-order records in pages of ten, filtered by meal period,
 * time range and status chosen in a three-part drop-down menu. Filter changes, pull-to-refresh and
 * load-more each update the shared fields (filter values and currentPage) and then call
 * requestData, which sends them through OrderRecordPresenter. getDataSuccess records the server
 * total, replaces the list on page 1 and appends on later pages, then updates the empty-state
 * child fragment. Tapping a row opens the order detail screen for that record.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderRecord;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.databus.DataBus;
import com.zaldario.empty.EmptyFragment;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderRecordListBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderRecordRequestParams;
import com.zaldario.oa.android.orderingmanagement.bean.OrderInfoBean;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderDetail.OrderDetailActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderRecord.adapter.OrderRecordAdapter;
import com.zaldario.oa.android.orderingmanagement.util.JsonUtil;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.oa.android.orderingmanagement.widget.MyItemDecoration;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.helper.Filter;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.helper.FilterViewHelper;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.helper.list.ListFilter;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.listener.Convert;
import com.zaldario.oa.android.orderingmanagement.widget.flitermenu.view.DropDownMenu;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点餐管理-管理-点餐记录Fragment
 */
public class OrderRecordFragment extends MvpFragment<OrderRecordPresenter> implements OrderRecordView {
    /**
     * Inflated once and cached by loadLayout; initDataView and the response callbacks look up
     * child views in it.
     */
    private View mView;
    private DropDownMenu dropDownMenu;
    private RecyclerView mRecyclerView;

    private OrderRecordAdapter orderRecordAdapter;
    private SmartRefreshLayout refreshLayout;
    private EmptyFragment emptyFragment;
    /**
     * The same instance that createPresenter returns, kept with its concrete type so requestData
     * can call request directly.
     */
    private OrderRecordPresenter mOrderRecordPresenter;

    //筛选条件
    private int orderType = 4;//区分早中晚加班时间，默认为全部（4）
    private int timeType = 3;//区分时间，默认为全部（3）
    private int orderStatus = 0;//区分订餐状态，默认为全部（0）
    //分页相关参数
    private int currentPage = 1;
    /**
     * Total record count from the last successful response. It starts at 0, so load-more reports
     * no more data until a page has arrived, since 1 * 10 >= 0.
     */
    private int total = 0;
    /**
     * Sent with each request and multiplied by currentPage in the load-more check against total.
     */
    private final int pageSize = 10;

    @Override
    protected OrderRecordPresenter createPresenter() {
        mOrderRecordPresenter = new OrderRecordPresenter(this);
        return mOrderRecordPresenter;
    }

    @Override
    protected View loadLayout() {
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_record, null);
        }
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Needs emptyFragment from initDataView; the grey title color is re-applied whenever the
        // fragment starts.
        emptyFragment.getTitle().setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_aaaaaa));
    }

    @Override
    protected void initDataView() {
        //筛选
        dropDownMenu = mView.findViewById(R.id.for_order_record);
        mRecyclerView = mView.findViewById(R.id.rv_order_record);
        refreshLayout = mView.findViewById(R.id.srl_layout);
        //设置标题
        BopNewTitleBarView titleBarView = mView.findViewById(R.id.titleBar_order_record);
        titleBarView.setTitle("订餐记录");
        mView.findViewById(R.id.if_back).setVisibility(View.GONE);
        //RecyclerView相关设置
        orderRecordAdapter = new OrderRecordAdapter(requireActivity(), R.layout.adapter_order_record_item, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new MyItemDecoration(requireActivity(), 8, true, 8));
        mRecyclerView.setAdapter(orderRecordAdapter);
        // initData builds the filter menu and initListener wires refresh and row clicks. Both run
        // before emptyFragment is created, and showEmpty then shows the empty view because the
        // adapter starts empty.
        initData();
        initListener();
        emptyFragment = EmptyFragment.Companion.inContainer(getChildFragmentManager(), R.id.content, "暂无数据", com.zaldario.oa.android.orderingmanagement.R.mipmap.oml_empty_normal);
        showEmpty();
    }

    private void initListener() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(requireActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
        //设置监听事件
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Worked example with total 25: page 1 gives 10 < 25, so page 2 is requested. Page 2
            // gives 20 < 25, so page 3 is requested. Page 3 gives 30 >= 25, so the footer is
            // marked as having no more data.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //0*10=0
                //1*10=10
                //当前页*每页数量>=总量，说明当前页显示数据为最后一页
                if (currentPage * pageSize >= total) {
                    // This branch makes no request; it only stops the footer animation after a
                    // 1000 ms delay.
                    refreshLayout.finishLoadMore(1000);
                    //true为无更多数据  false为还有更多数据
                    refreshLayout.setNoMoreData(true);
                } else {
                    // The page is advanced before the request. A failed request steps it back
                    // in getDataFail, so the next load-more asks for that page again.
                    currentPage++;
                    requestData();
                    // The footer is finished on a fixed 1000 ms delay, whenever the response
                    // arrives; the appended rows come in getDataSuccess.
                    refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes getDataSuccess replace the list instead of appending.
                // The no-more-data flag is cleared by finishRefresh below.
                currentPage = 1;
                requestData();
                // The same fixed 1000 ms delay applies to the header; the replacement list arrives
                // separately in getDataSuccess.
                refreshLayout.finishRefresh(1000);

            }
        });
        // getItem(position) reads the adapter's current row, and its record, group and model ids
        // are copied into an OrderInfoBean for OrderDetailActivity.
        orderRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            OMLOrderRecordListBean.ListBean bean = orderRecordAdapter.getItem(position);
            OrderInfoBean orderInfoBean = new OrderInfoBean();
            //设置参数1：recordId 参数2：foodGroupId 参数3：foodModelId
            orderInfoBean.recordId = bean.getFoodRecordId();
            orderInfoBean.foodGroupId = bean.getFoodGroupId();
            orderInfoBean.foodModelId = bean.getFoodModelId();
            // Casting getContext() requires the fragment to be attached to an Activity.
            OrderDetailActivity.start((Activity) getContext(), orderInfoBean);
        });

    }


    /**
     * Reads the login user on each call and sends the current filter values plus page number and
     * size; staffId is an empty string when no user is stored. Called only from refresh, load-more
     * and filter changes.
     */
    private void requestData() {
        DataBusLoginUserInfo userInfo = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
        OMLOrderRecordRequestParams omlOrderRecordRequestParams = new OMLOrderRecordRequestParams();
        omlOrderRecordRequestParams.data = new OMLOrderRecordRequestParams.Data();
        omlOrderRecordRequestParams.data.orderStatusType = orderStatus;
        omlOrderRecordRequestParams.data.orderType = orderType;
        omlOrderRecordRequestParams.data.orderTimeType = timeType;
        omlOrderRecordRequestParams.data.pageNum = currentPage;
        omlOrderRecordRequestParams.data.pageSize = pageSize;
        omlOrderRecordRequestParams.data.staffId = userInfo != null ? userInfo.getStaffId().toString() : "";
        mOrderRecordPresenter.request(omlOrderRecordRequestParams, requireContext());
    }

    /**
     * 筛选
     */
    private void initData() {
        // Each filter's value converter puts an entry under its own key, and the changed listener
        // reads those same keys back, so renaming a key in a converter needs the same change in
        // changed().
        new FilterViewHelper.Builder(dropDownMenu)
                .withDefaultChanged(true)
                .addFilterView(getFilterOrderingType())//加班时间类型：全部、早餐、午餐、晚餐、夜宵
                .addFilterView(getFilterTimeType())//时间类型：全部、最近7天、最近15天、最近30天
                .addFilterView(getFilterStatusType())//状态类型：全部、已领取、已过期
                .addListener(new FilterViewHelper.OnValueChangeListener() {
                    @Override
                    public void changed(Filter filter, Map<String, Object> value) {
                        // Each value is cast to Integer and unboxed into an int field. A missing
                        // or null entry makes the unboxing throw, and the catch prints it; fields
                        // already assigned keep their new values, and no request is sent.
                        try {
                            orderType = (Integer) value.get("getFilterOrderingType");//餐段：早中晚、夜宵
                            timeType = (Integer) value.get("getFilterTimeType");//时间类型：全部、最近7天、最近15天、最近30天
                            orderStatus = (Integer) value.get("getFilterStatusType");//点餐类型：全部、已领取、已过期
                            // Resetting the page and clearing the no-more-data flag makes the next
                            // response replace the list, and lets load-more work again for the new
                            // filters.
                            currentPage = 1;
                            refreshLayout.setNoMoreData(false);
                            requestData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build();
    }

    /**
     * Toggles the empty-state child fragment on adapter size: 0 rows shows it, any rows hide it.
     * commitAllowingStateLoss lets it run from network callbacks after state has been saved.
     */
    private void showEmpty() {
        FragmentTransaction transactionReTu = getChildFragmentManager().beginTransaction();
        if (orderRecordAdapter.getData().size() == 0) {
            transactionReTu.show(emptyFragment);
        } else {
            transactionReTu.hide(emptyFragment);
        }
        transactionReTu.commitAllowingStateLoss();
    }

    //餐段类型
    private Filter getFilterOrderingType() {
        // Each option pairs the integer sent as orderType with its menu label; the 4 entry is
        // listed first and preselected, matching the field default.
        List<Pair<Integer, String>> typeList = new ArrayList<>();
        typeList.add(new Pair<>(4, "全部"));
        typeList.add(new Pair<>(0, "早餐"));
        typeList.add(new Pair<>(1, "午餐"));
        typeList.add(new Pair<>(2, "晚餐"));
        typeList.add(new Pair<>(3, "夜宵"));
        return new ListFilter<Pair<Integer, String>>(getContext())
                .setOptions(typeList)
                .setDisplayConvert(new Convert<Pair<Integer, String>, String>() {
                    @Override
                    public String apply(Pair<Integer, String> baseBean) {
                        // The menu shows each pair's label, never its number.
                        return baseBean.second;
                    }
                })
                .setTitleName("全部")
                .setValue(typeList.get(0))
                .setValueConvert(new Convert<Pair<Integer, String>, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(Pair<Integer, String> baseBean) {
                        // Double-brace initialization builds an anonymous HashMap subclass holding
                        // one entry, whose key must equal the one read in the changed listener.
                        Map<String, Object> result = new HashMap<String, Object>() {{
                            // A null selection yields a null entry, which the changed listener
                            // cannot unbox into orderType.
                            put("getFilterOrderingType", baseBean == null ? null : baseBean.first);
                        }};
                        return result;
                    }
                });
    }

    //时间类型
    private Filter getFilterTimeType() {
        // The preselected option is index 1 (value 0), while the timeType field starts at 3; the
        // field takes the filter's value only when the changed listener runs.
        List<Pair<Integer, String>> typeList = new ArrayList<>();
        typeList.add(new Pair<>(3, "全部"));
        typeList.add(new Pair<>(0, "近7天"));
        typeList.add(new Pair<>(1, "近15天"));
        typeList.add(new Pair<>(2, "近30天"));
        return new ListFilter<Pair<Integer, String>>(getContext())
                .setOptions(typeList)
                .setDisplayConvert(new Convert<Pair<Integer, String>, String>() {
                    @Override
                    public String apply(Pair<Integer, String> baseBean) {
                        return baseBean.second;
                    }
                })
                .setTitleName("近7天")
                .setValue(typeList.get(1))
                .setValueConvert(new Convert<Pair<Integer, String>, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(Pair<Integer, String> baseBean) {
                        Map<String, Object> result = new HashMap<String, Object>() {{
                            // Read back into timeType by the changed listener.
                            put("getFilterTimeType", baseBean == null ? null : baseBean.first);
                        }};
                        return result;
                    }
                });
    }

    //状态类型
    private Filter getFilterStatusType() {
        // Values 0, 1 and 2 are sent as orderStatusType; entry 0 is preselected, matching the
        // field default.
        List<Pair<Integer, String>> typeList = new ArrayList<>();
        typeList.add(new Pair<>(0, "全部"));
        typeList.add(new Pair<>(1, "已领取"));
        typeList.add(new Pair<>(2, "已过期"));
        return new ListFilter<Pair<Integer, String>>(getContext())
                .setOptions(typeList)
                .setDisplayConvert(new Convert<Pair<Integer, String>, String>() {
                    @Override
                    public String apply(Pair<Integer, String> baseBean) {
                        return baseBean.second;
                    }
                })
                .setTitleName("全部")
                .setValue(typeList.get(0))
                .setValueConvert(new Convert<Pair<Integer, String>, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(Pair<Integer, String> baseBean) {
                        Map<String, Object> result = new HashMap<String, Object>() {{
                            // Read back into orderStatus by the changed listener.
                            put("getFilterStatusType", baseBean == null ? null : baseBean.first);
                        }};
                        return result;
                    }
                });
    }

    @Override
    protected void initViewListerner() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(String data, String action) {
        OMLOrderRecordListBean omlOrderRecordListBean = null;
        try {
            // A JsonException here is caught below, which skips both the list update and the
            // empty-state refresh.
            omlOrderRecordListBean = JsonUtil.INSTANCE.jsonToObject(data, OMLOrderRecordListBean.class);
            // A response without data leaves the rows and total unchanged, but still refreshes the
            // empty state.
            if (omlOrderRecordListBean.getData() != null) {
                // Updated on every page, so a changed server count is used by the next load-more
                // check.
                total=omlOrderRecordListBean.getData().getTotal();
                //如果为第一页，则为初次加载
                if (currentPage == 1) {
                    // currentPage is 1 after a refresh or filter change, so setList replaces the
                    // rows; later pages append with addData.
                    orderRecordAdapter.setList(omlOrderRecordListBean.getData().getList());
                } else {
                    orderRecordAdapter.addData(omlOrderRecordListBean.getData().getList());
                }
            }
            showEmpty();
            mView.findViewById(R.id.content).setVisibility(View.VISIBLE);
        } catch (JsonUtil.JsonException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String action) {
        // Never steps below page 1, so a failed first-page request leaves currentPage at 1; rows
        // already shown are kept.
        if (currentPage > 1) {
            currentPage--;
        }
        mView.findViewById(R.id.content).setVisibility(View.VISIBLE);
        showEmpty();
    }
}
