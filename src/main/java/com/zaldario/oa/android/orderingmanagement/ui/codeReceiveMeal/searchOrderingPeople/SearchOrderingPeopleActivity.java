package com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.searchOrderingPeople;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodReceivedBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLSelectOrderingListBean;
import com.zaldario.oa.android.orderingmanagement.databinding.ActivitySearchOrderingPeopleBinding;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics.adapter.MealReceivingStatisticsAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 领餐统计中按姓名搜索：在传入的已领取（OMLScanCodeFoodReceivedBean）或未领取（OMLScanCodeFoodBean）名单里筛出姓名含关键字的人
 */
public class SearchOrderingPeopleActivity extends AppCompatActivity {

    private static final String STATISTICS = "statistics";

    private ActivitySearchOrderingPeopleBinding binding;
    private MealReceivingStatisticsAdapter adapter;
    private Serializable statistics;

    public static void start(Activity activity, Serializable statistics) {
        activity.startActivity(new Intent(activity, SearchOrderingPeopleActivity.class).putExtra(STATISTICS, statistics));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchOrderingPeopleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        statistics = getIntent().getSerializableExtra(STATISTICS);
        binding.titleNewBar.setTitle("搜索");
        binding.etSearchOrderingPeople.setHint("请输入姓名进行搜索");
        binding.tvSearchCancel.setText("取消");
        binding.llBottomChoose.setVisibility(View.GONE);
        binding.flHistoryTab.setVisibility(View.GONE);
        adapter = new MealReceivingStatisticsAdapter(this, new ArrayList<>());
        binding.rvSearchOrderingPeople.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchOrderingPeople.setAdapter(adapter);
        binding.tvSearchCancel.setOnClickListener(v -> finish());
        binding.etSearchOrderingPeople.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.setList(search(s.toString().trim()));
            }
        });
    }

    private List<OMLSelectOrderingListBean> search(String key) {
        List<OMLSelectOrderingListBean> rows = new ArrayList<>();
        if (key.isEmpty()) {
            return rows;
        }
        if (statistics instanceof OMLScanCodeFoodReceivedBean) {
            OMLScanCodeFoodReceivedBean received = (OMLScanCodeFoodReceivedBean) statistics;
            if (received.getData() != null && received.getData().getResultList() != null) {
                for (OMLScanCodeFoodReceivedBean.OMLScanCodeFoodReceivedDataBean.ResultListBean person : received.getData().getResultList()) {
                    if (person.getStaffName() != null && person.getStaffName().contains(key)) {
                        rows.add(new OMLSelectOrderingListBean(false, person));
                    }
                }
            }
        } else if (statistics instanceof OMLScanCodeFoodBean) {
            OMLScanCodeFoodBean unclaimed = (OMLScanCodeFoodBean) statistics;
            if (unclaimed.getData() != null && unclaimed.getData().getResultList() != null) {
                for (OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean dept : unclaimed.getData().getResultList()) {
                    if (dept.getList() == null) {
                        continue;
                    }
                    for (OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean.ListBean person : dept.getList()) {
                        if (person.getStaffName() != null && person.getStaffName().contains(key)) {
                            rows.add(new OMLSelectOrderingListBean(false, person));
                        }
                    }
                }
            }
        }
        return rows;
    }
}
