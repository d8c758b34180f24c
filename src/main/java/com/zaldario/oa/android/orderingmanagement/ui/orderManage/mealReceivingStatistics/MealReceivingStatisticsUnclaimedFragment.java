package com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldario.databus.DataBus;
import com.zaldario.empty.EmptyFragment;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageNotifyStatisticsParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageStartMealParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLSelectOrderingListBean;
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.searchOrderingPeople.SearchOrderingPeopleActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics.adapter.MealReceivingStatisticsAdapter;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.pieMeal.PieMealCodeActivity;
import com.zaldario.oa.android.orderingmanagement.util.Utils;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 领餐统计 未领取：按部门分组的待领取人员，可提醒全部未领取的人领餐
 */
public class MealReceivingStatisticsUnclaimedFragment extends MvpFragment<MealReceivingStatisticsPresenter> implements MealReceivingStatisticsView {
    private View mView;
    private AppCompatTextView tvTakeOrderNum, tvOrderFoodName, tvOrderTime, tvRemindTake, tvAlreadyNotice;
    private AppCompatImageView ivFoodType;
    private MealReceivingStatisticsAdapter mealAdapter;
    private OMLScanCodeFoodBean omlScanCodeFoodBean;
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
        emptyFragment.getTitle().setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_aaaaaa));
    }

    @Override
    protected void initViewListerner() {
    }

    @Override
    protected void initDataView() {
        takeMealParams = (OMLOrderManageStartMealParamsBean) requireActivity().getIntent().getSerializableExtra(PieMealCodeActivity.DATA_STARTMEAL);
        tvOrderTime = mView.findViewById(R.id.tv_order_time);
        tvTakeOrderNum = mView.findViewById(R.id.tv_take_order_num);
        ivFoodType = mView.findViewById(R.id.iv_order_type);
        tvOrderFoodName = mView.findViewById(R.id.tv_order_name);
        tvRemindTake = mView.findViewById(R.id.tv_remind_take);
        tvAlreadyNotice = mView.findViewById(R.id.tv_already_notice);
        RecyclerView recyclerView = mView.findViewById(R.id.rv_meal_receiving_statistics);
        AppCompatTextView tvCurrentPieKey = mView.findViewById(R.id.tv_current_pie_key);
        tvCurrentPieKey.setText("当前派餐");
        tvRemindTake.setText("提醒领餐");
        tvAlreadyNotice.setText("已提醒");
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(mealAdapter = new MealReceivingStatisticsAdapter(requireActivity(), new ArrayList<>()));
        tvRemindTake.setOnClickListener(v -> remindTake());
        // 1：待领取
        mvpPresenter.omlStartMeal(requireActivity(), takeMealParams.data, 1);
        emptyFragment = EmptyFragment.Companion.inContainer(getChildFragmentManager(), R.id.content, "暂无数据", R.mipmap.oml_empty_normal);
        showEmpty();
    }

    private void remindTake() {
        DataBusLoginUserInfo value = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
        OMLOrderManageNotifyStatisticsParamsBean.Data data = new OMLOrderManageNotifyStatisticsParamsBean.Data();
        data.bpId = value != null ? value.getBpId().toString() : "";
        data.foodGroupId = takeMealParams.data.foodGroupId;
        data.foodModelId = takeMealParams.data.foodModelId;
        data.foodState = takeMealParams.data.foodState;
        data.take = 5;
        mvpPresenter.omlNotifyTakeMeal(requireActivity(), data);
    }

    public void startSearchActivity() {
        SearchOrderingPeopleActivity.start(requireActivity(), omlScanCodeFoodBean);
    }

    public List<OMLSelectOrderingListBean> getSectionData() {
        List<OMLSelectOrderingListBean> sectionList = new ArrayList<>();
        if (omlScanCodeFoodBean == null || omlScanCodeFoodBean.getData() == null
                || Utils.isListEmpty(omlScanCodeFoodBean.getData().getResultList())) {
            return sectionList;
        }
        for (OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean result : omlScanCodeFoodBean.getData().getResultList()) {
            sectionList.add(new OMLSelectOrderingListBean(true, result));
            if (result.getList() != null) {
                for (OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean.ListBean item : result.getList()) {
                    sectionList.add(new OMLSelectOrderingListBean(false, item));
                }
            }
        }
        return sectionList;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getDataSuccess(String responseData, String flag) {
        if (flag.equals("orderfood/manage/startMeal")) {
            omlScanCodeFoodBean = new Gson().fromJson(responseData, OMLScanCodeFoodBean.class);
            if (omlScanCodeFoodBean.getData() != null) {
                OMLScanCodeFoodBean.OMLScanCodeFoodDataBean data = omlScanCodeFoodBean.getData();
                ivFoodType.setImageResource(Utils.getFoodTypeImg(takeMealParams.data.foodState));
                tvOrderFoodName.setText(data.getFoodModelName());
                tvOrderTime.setText("领餐时间 " + takeMealParams.data.takeFoodTime);
                tvTakeOrderNum.setText(String.format("未领餐 %s", data.getAppNotTakeNum() + "/" + data.getTotalNum()));
                mealAdapter.setList(getSectionData());
            }
            showEmpty();
        } else if (flag.equals("orderfood/manage/notifyTakeMeal")) {
            tvRemindTake.setVisibility(View.GONE);
            tvAlreadyNotice.setVisibility(View.VISIBLE);
            toastShow("通知领餐成功");
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String flag) {
        showEmpty();
    }

    private void showEmpty() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (mealAdapter.getData().size() == 0) {
            ft.show(emptyFragment);
        } else {
            ft.hide(emptyFragment);
        }
        ft.commitAllowingStateLoss();
    }
}
