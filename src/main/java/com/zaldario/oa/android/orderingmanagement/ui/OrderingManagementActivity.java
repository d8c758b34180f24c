/*
 * Hosts three bottom tabs (order food, order records, order management) and swaps their fragments
 * inside one container. onCreate binds the tab views and asks the presenter for the
 * operate-permission check. The fragments are built only when that check answers, in
 * getDataSuccess or getDataFail, which call initData with whether the management tab is allowed.
 * Tab clicks go through onClick to a start…Fragment method that switches the fragment, recolors
 * the tabs and resets the status bar. A scan result returned to onActivityResult is handed on to
 * CodeReceiveMealActivity.
 */
package com.zaldario.oa.android.orderingmanagement.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.CodeReceiveMealActivity;
import com.zaldario.oa.android.orderingmanagement.ui.home.OrderingManagementPresenter;
import com.zaldario.oa.android.orderingmanagement.ui.home.OrderingManagementView;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.OrderFoodViewpagerFragment;
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.OrderManageViewpagerFragment;
import com.zaldario.oa.android.orderingmanagement.ui.orderRecord.OrderRecordFragment;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderingManagementActivity extends MvpActivity<OrderingManagementPresenter> implements OrderingManagementView, View.OnClickListener {
    /**
     * 需要显示的fragment
     **/
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * 上一次显示的fragment下标
     **/
    private int mLastFgIndex;

    /**
     * 当前显示的fragment实例
     **/
    private Fragment fragment;
    private TextView tvOrderFood;
    private TextView tvOrderRecord;
    private TextView tvOrderManage;
    private ImageView ivOrderFood;
    private ImageView ivOrderRecord;
    private ImageView ivOrderManage;
    private LinearLayout llOrderFood;
    private LinearLayout llOrderRecord;
    private LinearLayout llOrderManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordering_management);
        initView();
        initText();
        // The fragment list stays empty until this check answers, so tab taps before then only
        // recolor the tabs.
        mvpPresenter.checkOperatePermission(this);
    }

    @Override
    protected OrderingManagementPresenter createPresenter() {
        return new OrderingManagementPresenter(this);
    }

    private void initView() {
        tvOrderFood = findViewById(R.id.tv_order_food);
        tvOrderRecord = findViewById(R.id.tv_order_record);
        tvOrderManage = findViewById(R.id.tv_order_manage);
        ivOrderFood = findViewById(R.id.iv_order_food);
        ivOrderRecord = findViewById(R.id.iv_order_record);
        ivOrderManage = findViewById(R.id.iv_order_manage);
        llOrderFood = findViewById(R.id.ler_order_food);
        llOrderRecord = findViewById(R.id.ler_order_record);
        llOrderManage = findViewById(R.id.ler_order_manage);
        llOrderFood.setOnClickListener(this);
        llOrderRecord.setOnClickListener(this);
        llOrderManage.setOnClickListener(this);
    }

    private void initText() {
        tvOrderFood.setText("订餐");
        tvOrderRecord.setText("订餐记录");
        tvOrderManage.setText("订餐管理");
    }

    /**
     * Builds the fragments in index order: 0 order food, 1 records, and 2 management only when
     * isLeader. The management tab row is made visible only in that case. A non-leader's list has
     * two entries, so switchFragment(2) changes nothing.
     */
    private void initData(boolean isLeader) {
        fragmentList.add(new OrderFoodViewpagerFragment());
        fragmentList.add(new OrderRecordFragment());
        if (isLeader) {
            fragmentList.add(new OrderManageViewpagerFragment());
            llOrderManage.setVisibility(View.VISIBLE);
        }
        switchFragment(0);
        setGoneNar(false);
    }

    /**
     * Indexes at or past the list size are ignored, which covers a non-leader's management tab and
     * any call made before initData. One transaction hides the previous fragment, adds the new one
     * on its first showing and shows it. Later switches reuse the added instance, so its state is
     * kept. On the first call mLastFgIndex is 0, so the fragment being hidden is the same one that
     * is then added and shown.
     */
    public void switchFragment(int index) {
        if (index >= fragmentList.size()) {
            return;
        }
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        // 隐藏上一次显示的fragment
        fragment = fragmentList.get(index);
        trx.hide(fragmentList.get(mLastFgIndex));

        mLastFgIndex = index;

        if (!fragment.isAdded()) {
            trx.add(R.id.fl_order_container, fragment);
        }

        // commitAllowingStateLoss lets a switch made from a network callback go through after the
        // activity's state is saved, instead of throwing.
        trx.show(fragment);
        //提交
        trx.commitAllowingStateLoss();
    }

    /**
     * Marks tab 0 as active: app_main text and a blue icon for it, gray text and icons for the
     * other two, and the blue status bar. The two methods below do the same for their own index,
     * with a white status bar.
     */
    public void startOrderFoodFragment() {
        switchFragment(0);
        tvOrderFood.setTextColor(getResources().getColor(com.zaldario.resource.R.color.app_main));
        tvOrderRecord.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_646A73));
        tvOrderManage.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_646A73));
        ivOrderFood.setImageResource(R.mipmap.oml_order_food_blue);
        ivOrderRecord.setImageResource(R.mipmap.oml_order_record_gray);
        ivOrderManage.setImageResource(R.mipmap.oml_order_manage_gray);
        setGoneNar(false);
    }

    public void startOrderRecordFragment() {
        switchFragment(1);
        tvOrderFood.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_646A73));
        tvOrderRecord.setTextColor(getResources().getColor(com.zaldario.resource.R.color.app_main));
        tvOrderManage.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_646A73));
        ivOrderFood.setImageResource(R.mipmap.oml_order_food_gray);
        ivOrderRecord.setImageResource(R.mipmap.oml_order_record_blue);
        ivOrderManage.setImageResource(R.mipmap.oml_order_manage_gray);
        setGoneNar(true);
    }

    /**
     * The tabs are recolored even when switchFragment(2) returned early because only two fragments
     * exist.
     */
    public void startOrderManageFragment() {
        switchFragment(2);
        tvOrderFood.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_646A73));
        tvOrderRecord.setTextColor(getResources().getColor(com.zaldario.resource.R.color.color_646A73));
        tvOrderManage.setTextColor(getResources().getColor(com.zaldario.resource.R.color.app_main));
        ivOrderFood.setImageResource(R.mipmap.oml_order_food_gray);
        ivOrderRecord.setImageResource(R.mipmap.oml_order_record_gray);
        ivOrderManage.setImageResource(R.mipmap.oml_order_manage_blue);
        setGoneNar(true);
    }

    /**
     * false gives a blue status bar and true a white one. Both settings keep fitsSystemWindows, a
     * white navigation bar and auto dark mode, and init() applies them to this window.
     */
    private void setGoneNar(Boolean goneNar) {
        if (!goneNar) {
            ImmersionBar.with(this)
                    .statusBarColor(com.zaldario.resource.R.color.color_0183FF)
                    .fitsSystemWindows(true)
                    .navigationBarColor(com.zaldario.resource.R.color.white)
                    .autoDarkModeEnable(true).init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(com.zaldario.resource.R.color.white)
                    .fitsSystemWindows(true)
                    .navigationBarColor(com.zaldario.resource.R.color.white)
                    .autoDarkModeEnable(true).init();
        }
    }

    @Override
    public void onClick(View view) {
        // Tabs are matched by view identity; clicks from any other view are ignored.
        if (view == llOrderFood) {
            startOrderFoodFragment();
        } else if (view == llOrderRecord) {
            startOrderRecordFragment();
        } else if (view == llOrderManage) {
            startOrderManageFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and a non-null Intent is handled. Its codedContent
        // extra becomes the request URL for CodeReceiveMealActivity.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    //返回扫描结果
                    String content = data.getStringExtra("codedContent");
                    CodeReceiveMealActivity.start(OrderingManagementActivity.this, content);
                }
            }
        }
    }

    @Override
    public void getDataSuccess(String response, String url) {
        // Two response shapes are read. When data is an array, its first element is read with keys
        // isMianManager and isHasPermission. When data is an object, the keys are isMainManager
        // and isHasPerimssion. Either flag true enables management. Any other data type, a missing
        // key, a non-boolean value or an empty array (get(0) throws JSONException) falls back to
        // initData(false).
        if (url.equals("bp2/bp/auth/checkOperatePermission")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.get("data") instanceof JSONArray) {
                    JSONArray data = (JSONArray) jsonObject.get("data");
                    JSONObject data1 = (JSONObject) data.get(0);

                    boolean isBranchAdmin = data1.getBoolean("isMianManager");
                    boolean isPermission = data1.getBoolean("isHasPermission");
                    if (isBranchAdmin || isPermission) {
                        initData(true);
                    } else {
                        initData(false);
                    }
                } else if (jsonObject.get("data") instanceof JSONObject) {
                    JSONObject realData = (JSONObject) jsonObject.get("data");
                    boolean isBranchAdmin = realData.getBoolean("isMainManager");
                    boolean isPermission = realData.getBoolean("isHasPerimssion");
                    if (isBranchAdmin || isPermission) {
                        initData(true);
                    } else {
                        initData(false);
                    }
                } else {
                    initData(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                initData(false);
            }
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String url) {
        // A failed permission request still builds the two basic tabs, without management.
        if (url.equals("bp2/bp/auth/checkOperatePermission")) {
            initData(false);
        }
    }

    @Override
    public void showLoading() {
        showParentLoading();
    }

    @Override
    public void hideLoading() {
        hideParentLoading();
    }
}
