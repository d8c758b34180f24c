/*
 * Shows meal-pickup statistics in two tabs, collected and not collected, each hosted as a page
 * fragment. start packs the meal-session parameters into the intent under
 * PieMealCodeActivity.DATA_STARTMEAL, where the collected-meals fragment reads them. The search
 * row above the tabs is shared: onClick finds the fragment behind the current tab and asks it to
 * open the search page with its own data. The activity's own network callbacks are left empty.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageStartMealParamsBean;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.pieMeal.PieMealCodeActivity;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class MealReceivingStatisticsActivity extends MvpActivity<MealReceivingStatisticsPresenter> implements MealReceivingStatisticsView, View.OnClickListener {
    private BopNewTitleBarView titleNewBar;
    TabLayout tlMealReceivingStatistics;
    ViewPager2 viewPager;
    private TextView tvSelectorOrderingSearch;

    List<String> tabTitleList = new ArrayList<>();

    /**
     * The bean is put into the intent as a Serializable extra, which the receiving fragment casts
     * back after getSerializableExtra.
     */
    public static void start(Activity context, OMLOrderManageStartMealParamsBean handleData) {
        context.startActivity(new Intent(context, MealReceivingStatisticsActivity.class)
                .putExtra(PieMealCodeActivity.DATA_STARTMEAL, handleData));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_receiving_statistics);
        initView();
        initData();
    }

    @Override
    protected MealReceivingStatisticsPresenter createPresenter() {
        return new MealReceivingStatisticsPresenter(this);
    }

    public void initView() {
        titleNewBar = findViewById(R.id.titleNewBar);
        tlMealReceivingStatistics = findViewById(R.id.tl_meal_receiving_statistics);
        viewPager = findViewById(R.id.vp_meal_receiving_statistics);
        tvSelectorOrderingSearch = findViewById(R.id.tv_selector_ordering_search);
        // Only the search row gets this activity as its click listener, and onClick checks for
        // that row's id.
        findViewById(R.id.ll_select_ordering_people).setOnClickListener(this);
    }

    private void initData() {
        titleNewBar.setTitle("订餐统计");
        // The row shows a prompt text; tapping it opens the search page through the current tab's
        // fragment.
        tvSelectorOrderingSearch.setText("请输入姓名进行搜索");
        tabTitleList.add("已领取");
        tabTitleList.add("未领取");
        initViewPager();
    }

    private void initViewPager() {

        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Page 0 is collected and page 1 is not collected, matching the order of
                // tabTitleList.
                if (position == 0) {
                    return new MealReceivingStatisticsReceivedFragment();
                }
                return new MealReceivingStatisticsUnclaimedFragment();

            }


            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // The two false arguments turn off tab refresh on adapter changes and smooth scrolling on
        // tab taps, so tapping a tab jumps straight to its page.
        new TabLayoutMediator(tlMealReceivingStatistics, viewPager, false, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitleList.get(position));
            }
        }).attach();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(String responseData, String flag) {

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String flag) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_select_ordering_people) {
            if (viewPager.getAdapter() != null) {
                // FragmentStateAdapter adds each page fragment to the activity's fragment manager
                // under the tag "f" plus its item id, and by default the item id is the position;
                // on the second tab, for example, the lookup is "f1".
                long itemId = viewPager.getAdapter().getItemId(viewPager.getCurrentItem());
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("f"+itemId);
                // If the page has not been created yet, the lookup gives null, neither branch
                // matches and the tap does nothing.
                if (fragment instanceof MealReceivingStatisticsReceivedFragment) {
                    ((MealReceivingStatisticsReceivedFragment) fragment).startSearchActivity();
                } else if (fragment instanceof MealReceivingStatisticsUnclaimedFragment) {
                    ((MealReceivingStatisticsUnclaimedFragment) fragment).startSearchActivity();
                }
            }
        }
    }
}
