package com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.selectOrderingPeople;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zaldario.common.net.Net;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOtherStaffTakeFoodListBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFood;
import com.zaldario.oa.android.orderingmanagement.bean.SelectPeopleBean;
import com.zaldario.oa.android.orderingmanagement.databinding.ActivitySelectorOrderingPeopleBinding;
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.CodeReceiveMealPresenter;
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.CodeReceiveMealView;
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.selectOrderingPeople.adapter.ChooseOrderPeopleAdapter;
import com.zaldario.oa.android.orderingmanagement.util.Utils;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 替人领餐：列出同一餐点按部门分组的订餐人员，勾选待领取的人后一并领取
 */
public class SelectOrderingPeopleActivity extends MvpActivity<CodeReceiveMealPresenter> implements CodeReceiveMealView {

    private static final String SCAN_DATA = "scanData";
    private static final String LIST_URL = "orderfood/newFoodMoible/otherstaffTakeFoodList";
    private static final String TAKE_URL = "orderfood/newFoodMoible/otherStaffTakeFood";

    private ActivitySelectorOrderingPeopleBinding binding;
    private ChooseOrderPeopleAdapter adapter;
    private OMLScanCodeFood.DataBean scanData;

    public static void start(Activity activity, OMLScanCodeFood.DataBean scanData) {
        activity.startActivityForResult(new Intent(activity, SelectOrderingPeopleActivity.class).putExtra(SCAN_DATA, scanData), 10005);
    }

    @Override
    protected CodeReceiveMealPresenter createPresenter() {
        return new CodeReceiveMealPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectorOrderingPeopleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        scanData = (OMLScanCodeFood.DataBean) getIntent().getSerializableExtra(SCAN_DATA);
        binding.titleNewBar.setTitle("替人领餐");
        binding.tvCurrentPieKey.setText("当前派餐");
        binding.tvChooseSure.setText("确认领取");
        binding.tvOrderName.setText(scanData.getFoodModelName());
        binding.tvOrderTime.setText("领餐时间 " + Utils.isEmptyReturnEmpty(scanData.getTakeFoodStartTime()) + "-" + Utils.isEmptyReturnEmpty(scanData.getTakeFoodEndTime()));
        adapter = new ChooseOrderPeopleAdapter(this, new ArrayList<>());
        binding.rvSelectorOrderingPeople.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSelectorOrderingPeople.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Object item = adapter.getItem(position).getObject();
            // Only people still waiting for their meal can be chosen.
            if (item instanceof OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean) {
                OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean person = (OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean) item;
                if (person.getFoodGroupState() == 0) {
                    person.setChoose(!person.getChoose());
                    adapter.notifyItemChanged(position);
                    showChooseNum();
                }
            }
        });
        binding.tvChooseSure.setOnClickListener(v -> takeFood());
        showChooseNum();
        requestList();
    }

    private void requestList() {
        Map<String, Object> paramMap = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("foodRecordId", scanData.getFoodRecordId());
        dataMap.put("foodModelId", scanData.getFoodModelId());
        paramMap.put("data", dataMap);
        mvpPresenter.loadDataPostJson(this, Net.Companion.getHOST() + LIST_URL, paramMap, LIST_URL, true);
    }

    private List<Integer> chosenRecordIds() {
        List<Integer> ids = new ArrayList<>();
        for (SelectPeopleBean bean : adapter.getData()) {
            if (bean.getObject() instanceof OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean) {
                OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean person = (OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean) bean.getObject();
                if (person.getChoose()) {
                    ids.add(person.getFoodRecordId());
                }
            }
        }
        return ids;
    }

    private void showChooseNum() {
        binding.tvChooseNum.setText(String.format("已选择%s人", chosenRecordIds().size()));
    }

    private void takeFood() {
        List<Integer> ids = chosenRecordIds();
        if (ids.isEmpty()) {
            toastShow("请选择领餐人员");
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("foodRecordIds", ids);
        paramMap.put("data", dataMap);
        mvpPresenter.loadDataPostJson(this, Net.Companion.getHOST() + TAKE_URL, paramMap, TAKE_URL, true);
    }

    @Override
    public void getDataSuccess(String response, String url) {
        if (LIST_URL.equals(url)) {
            OMLOtherStaffTakeFoodListBean listBean = new Gson().fromJson(response, OMLOtherStaffTakeFoodListBean.class);
            List<SelectPeopleBean> rows = new ArrayList<>();
            if (listBean.getData() != null && listBean.getData().getList() != null) {
                for (OMLOtherStaffTakeFoodListBean.DataBean.ListBean dept : listBean.getData().getList()) {
                    rows.add(new SelectPeopleBean(true, SelectPeopleBean.HEADER_TYPE, dept));
                    if (dept.getTakeFoodListDTOS() != null) {
                        for (OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean person : dept.getTakeFoodListDTOS()) {
                            rows.add(new SelectPeopleBean(false, SelectPeopleBean.CHOOSE_TYPE, person));
                        }
                    }
                }
            }
            adapter.setList(rows);
            showChooseNum();
        } else if (TAKE_URL.equals(url)) {
            setResult(RESULT_OK);
            finish();
            toastShow("领餐成功");
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String url) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
