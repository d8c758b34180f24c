/*
 * Hosts the food-ordering screen as two swipeable tabs, today and tomorrow, each backed by its own
 * child fragment, plus a scan button and a close button. loadLayout inflates the view once and
 * caches it in mView, and both initViewListerner and initDataView look views up on mView, so they
 * depend on loadLayout having run first. The scan button requests the camera permission group and
 * opens OMCaptureActivity only when it is granted. The NetWorkNewView callbacks are empty, so this
 * fragment does not react to anything the presenter reports.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.capture.OMCaptureActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.adapter.OrderFoodViewpagerAdapter;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.today.TodayAndTomorrowPresenter;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.today.TodayFragment;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.tomorrow.TomorrowFragment;
import com.zaldario.oa.android.orderingmanagement.util.BopPermissionUtils;
import com.zaldario.oa.android.orderingmanagement.util.Utils;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;
import com.zaldario.utils.net.libray.ui.base.MvpFragment;
import com.zlylib.mypermissionlib.RequestListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFoodViewpagerFragment extends MvpFragment<TodayAndTomorrowPresenter> implements NetWorkNewView {

    private View mView;
    OrderFoodViewpagerAdapter orderFoodViewpagerAdapter;

    TabLayout tlOrderFoods;
    ViewPager vpOrderFoods;
    List<String> tabTitleList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected TodayAndTomorrowPresenter createPresenter() {
        return new TodayAndTomorrowPresenter(this);
    }

    @Override
    protected View loadLayout() {
        // Reusing the cached view keeps the same pager and tabs whenever the layout is asked for
        // again; inflating with a null root means no parent applies the XML root's layout params
        // here.
        if (mView == null) {
            mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_food_viewpager, null);
        }
        return mView;
    }

    @Override
    protected void initViewListerner() {
        // Both lookups read mView, so this must run after loadLayout has filled it.
        mView.findViewById(R.id.ll_scan_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoPermission();
            }
        });
        mView.findViewById(R.id.if_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close finishes the whole hosting activity, not just this fragment.
                requireActivity().finish();
            }
        });
    }

    @Override
    protected void initDataView() {
        tlOrderFoods = (TabLayout) mView.findViewById(R.id.tl_order_foods);
        vpOrderFoods = (ViewPager) mView.findViewById(R.id.vp_order_foods);

        // With the back control hidden, the close button is the only exit offered by this layout.
        mView.findViewById(R.id.ll_back).setVisibility(View.GONE);

        // Titles and fragments are paired by index: tab 0 is 今日订餐 with TodayFragment and tab 1 is
        // 明日订餐 with TomorrowFragment, so both lists must be changed together.
        tabTitleList.add("今日订餐");
        tabTitleList.add("明日订餐");

        fragmentList.add(new TodayFragment());
        fragmentList.add(new TomorrowFragment());
        // The adapter uses this fragment's child fragment manager, and only the visible page is resumed.
        orderFoodViewpagerAdapter = new OrderFoodViewpagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        vpOrderFoods.setAdapter(orderFoodViewpagerAdapter);
        // setupWithViewPager builds tabs from the adapter attached to the pager, so the adapter is
        // set on vpOrderFoods first.
        tlOrderFoods.setupWithViewPager(vpOrderFoods);
        orderFoodViewpagerAdapter.setData(fragmentList, tabTitleList);

        Utils.cancelTabLayoutToast(tlOrderFoods);
    }

    private void photoPermission() {
        BopPermissionUtils.request(new RequestListener() {
            @Override
            public void onSuccess() {//全部权限通过后的回调
                // Runs only after every permission in the camera group is granted; onFailed is
                // empty, so a refusal leaves the scan button doing nothing.
                Intent intent = new Intent(requireActivity(), OMCaptureActivity.class);
                requireActivity().startActivity(intent);
            }

            @Override
            public void onFailed() {//权限申请失败的回调
            }
        }, getContext(), BopPermissionUtils.PermissionGroup.PERMISSIONS_CAMERA);
    }

    /**
     * Responses and loading state from TodayAndTomorrowPresenter are ignored here, since all four
     * callbacks are empty.
     */
    @Override
    public void getDataSuccess(String resultJson, String interfaceUrl) {

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean errorDate, String interfaceUrl) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
