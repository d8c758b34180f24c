/*
 * Shows the collected-meal list for one meal session, under a header with the meal-type icon, meal
 * name, pickup time and a collected-over-total count. The session parameters come from the host
 * activity's intent. initDataView sends the start-meal request with status type 2, and
 * getDataSuccess parses the reply, fills the header and turns each result into a list row through
 * getSectionData. After every result, showEmpty shows or hides a placeholder over the list by the
 * adapter's row count, and the parsed reply is kept so the activity's search tap can pass it to
 * the search page.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldario.empty.EmptyFragment;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageStartMealParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodReceivedBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLSelectOrderingListBean;
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.searchOrderingPeople.SearchOrderingPeopleActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics.adapter.MealReceivingStatisticsAdapter;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.pieMeal.PieMealCodeActivity;
import com.zaldario.oa.android.orderingmanagement.util.Utils;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class MealReceivingStatisticsReceivedFragment extends MvpFragment<MealReceivingStatisticsPresenter> implements MealReceivingStatisticsView, View.OnClickListener {

    private View mView;
    private AppCompatTextView tvTakeOrderNum, tvOrderFoodName, tvOrderTime;
    private AppCompatImageView ivFoodType;
    private MealReceivingStatisticsAdapter mealAdapter;
    /**
     * Holds the last parsed start-meal reply; it is null until the first success and is reused by
     * getSectionData and startSearchActivity.
     */
    private OMLScanCodeFoodReceivedBean omlScanCodeFoodBean;
    /**
     * Session parameters from the activity intent; their data also supplies the header's food
     * state and pickup time.
     */
    private OMLOrderManageStartMealParamsBean takeMealParams;
    private EmptyFragment emptyFragment;

    @Override
    protected MealReceivingStatisticsPresenter createPresenter() {
        return new MealReceivingStatisticsPresenter(this);
    }

    @Override
    protected View loadLayout() {
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_meal_receiving_statistics_received, null);
        }
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on emptyFragment having been created in initDataView.
        emptyFragment.getTitle().setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_aaaaaa));
    }

    @Override
    protected void initViewListerner() {
    }

    @Override
    protected void initDataView() {
        // Reads the bean that the activity's start method stored under DATA_STARTMEAL.
        takeMealParams = (OMLOrderManageStartMealParamsBean) requireActivity().getIntent().getSerializableExtra(PieMealCodeActivity.DATA_STARTMEAL);
        tvOrderTime = mView.findViewById(R.id.tv_order_time);
        tvTakeOrderNum = mView.findViewById(R.id.tv_take_order_num);
        ivFoodType = mView.findViewById(R.id.iv_order_type);
        tvOrderFoodName = mView.findViewById(R.id.tv_order_name);
        RecyclerView recyclerView = mView.findViewById(R.id.rv_meal_receiving_statistics);

        AppCompatTextView tvCurrentPieKey = mView.findViewById(R.id.tv_current_pie_key);
        tvCurrentPieKey.setText("当前派餐");

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(mealAdapter = new MealReceivingStatisticsAdapter(requireActivity(), new ArrayList<>()));

        // The presenter writes status type 2 into takeMealParams.data before turning it into JSON.
        mvpPresenter.omlStartMeal(requireActivity(), takeMealParams.data,2);

        //空数据适配
        // The placeholder is added after the request call but before any response can arrive,
        // because callbacks come later on the main thread.
        emptyFragment = EmptyFragment.Companion.inContainer(getChildFragmentManager(), R.id.content, "暂无数据", R.mipmap.oml_empty_normal);
        showEmpty();


    }

    /**
     * 打开订餐人员搜索页
     */
    public void startSearchActivity() {
        // Passes the last reply, which is still null if no start-meal response has succeeded yet.
        SearchOrderingPeopleActivity.start(requireActivity(), omlScanCodeFoodBean);
    }

    /**
     * 列表数据拼接
     *
     * @return 拼接好的总列表
     */
    public List<OMLSelectOrderingListBean> getSectionData() {
        List<OMLSelectOrderingListBean> everyDaySectionBeanList = new ArrayList<>();
        // Before any reply this returns a fresh empty list, so setList would clear the rows.
        if (omlScanCodeFoodBean == null)
            return new ArrayList<>();
        if (omlScanCodeFoodBean.getData() != null) {
            if (Utils.isListNotEmpty(omlScanCodeFoodBean.getData().getResultList())) {
                for (OMLScanCodeFoodReceivedBean.OMLScanCodeFoodReceivedDataBean.ResultListBean result : omlScanCodeFoodBean.getData().getResultList()) {
                    // Each result becomes one row, built with false as the first constructor
                    // argument, in the order the server listed them.
                    everyDaySectionBeanList.add(new OMLSelectOrderingListBean(false, result));
                }
            }
        }
        return everyDaySectionBeanList;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(String responseData, String flag) {
        // Only start-meal replies are handled here; any other flag leaves the screen unchanged.
        if (flag.equals("orderfood/manage/startMeal")) {
            Gson gson = new Gson();
            omlScanCodeFoodBean = gson.fromJson(responseData, OMLScanCodeFoodReceivedBean.class);
            if (omlScanCodeFoodBean.getData() != null) {
                OMLScanCodeFoodReceivedBean.OMLScanCodeFoodReceivedDataBean data = omlScanCodeFoodBean.getData();
                // The icon and the time come from the intent parameters, not from the reply, so
                // they describe the session that was requested.
                ivFoodType.setImageResource(Utils.getFoodTypeImg(takeMealParams.data.foodState));
                tvOrderFoodName.setText(data.getFoodModelName());
                tvOrderTime.setText("领餐时间 " + takeMealParams.data.takeFoodTime);
                // For example, appTakeNum 3 and totalNum 10 give "已领餐 3/10".
                tvTakeOrderNum.setText(String.format("已领餐 %s", data.getAppTakeNum() + "/" + data.getTotalNum()));
                mealAdapter.setList(getSectionData());
            }
            // Runs even when the reply has no data, so the placeholder follows whatever rows the
            // adapter still holds.
            showEmpty();
        }
    }


    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String flag) {
        // On failure the rows stay as they were and only the placeholder is updated.
        showEmpty();
    }
    private void showEmpty() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Zero rows show the placeholder and any row hides it; commitAllowingStateLoss keeps a
        // late callback from throwing after the state was saved.
        if (mealAdapter.getData().size() == 0) {
            ft.show(emptyFragment);
        } else {
            ft.hide(emptyFragment);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
    }

}
