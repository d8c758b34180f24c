/*
 * Hosts the order-management screen: a titled bar with its back control hidden, and two swipeable
 * tabs for today's and tomorrow's orders. initDataView fills the tab titles before initViewPager
 * attaches the TabLayoutMediator, which reads them by position, so that order must hold. A
 * FragmentStateAdapter creates each page as its own fragment.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.today.TodayAndTomorrowPresenter;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.today.OrderManageTodayFragment;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.tomorrow.OrderManageTomorrowFragment;
import com.zaldario.oa.android.orderingmanagement.util.Utils;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderManageViewpagerFragment extends MvpFragment<TodayAndTomorrowPresenter> {
    private View mView;
    TabLayout tlOrderManage;
    ViewPager2 vpOrderManage;
    /**
     * Titles are indexed by page position: 0 is today and 1 is tomorrow.
     */
    List<String> tabTitleList = new ArrayList<>();

    @Override
    protected View loadLayout() {
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_manage_viewpager, null);
        }

        return mView;
    }

    @Override
    protected void initDataView() {
        BopNewTitleBarView titleBarOrderManager = mView.findViewById(R.id.titleBar_order_manager);
        titleBarOrderManager.setTitle("订餐管理");
        mView.findViewById(R.id.if_back).setVisibility(View.GONE);

        tlOrderManage = mView.findViewById(R.id.tl_order_manage);
        vpOrderManage = mView.findViewById(R.id.vp_order_manage);

        tabTitleList.add("今日订餐");
        tabTitleList.add("明日订餐");

        initViewPager();
    }

    private void initViewPager() {

        // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its over-scroll
        // removes the edge glow when swiping past the first or last page.
        vpOrderManage.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        vpOrderManage.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gives the today fragment and any other position gives the tomorrow
                // fragment; with getItemCount fixed at 2, only positions 0 and 1 occur.
                if (position == 0) {
                    return new OrderManageTodayFragment();
                }
                return new OrderManageTomorrowFragment();

            }


            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // The mediator makes one tab per adapter item and labels it from tabTitleList, so the list
        // must hold at least two titles before attach.
        new TabLayoutMediator(tlOrderManage, vpOrderManage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitleList.get(position));
            }
        }).attach();
        Utils.cancelTabLayoutToast(tlOrderManage);
    }

    @Override
    protected TodayAndTomorrowPresenter createPresenter() {
        // No presenter is created for this container fragment.
        return null;
    }

    @Override
    protected void initViewListerner() {

    }
}
