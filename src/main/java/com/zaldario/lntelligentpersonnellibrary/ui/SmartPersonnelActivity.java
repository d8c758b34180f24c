/*
 * Home screen of the personnel module, with a three-tab bottom bar: manage, service desk and me.
 * onCreate wires the tab containers, sets their labels, and fills fragmentList in tab order,
 * reusing fragments the FragmentManager restored by tag. A click on a tab routes to one start
 * method, which calls switchFragment to hide the previous fragment and show the chosen one. That
 * method then recolours the labels and icons and sets the status bar style. mLastFgIndex is the
 * state shared between switches.
 */
package com.zaldario.lntelligentpersonnellibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.ycbjie.ycstatusbarlib.bar.StateAppBar;
import cn.ycbjie.ycstatusbarlib.utils.StatusBarUtils;

import com.zaldario.lntelligentpersonnellibrary.ui.home.SmartPersonnelFragment;
import com.zaldario.lntelligentpersonnellibrary.ui.home.SmartPersonnelPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.SmartPersonnelView;
import com.zaldario.lntelligentpersonnellibrary.ui.me.SmartPersonnelMeFragment;
import com.zaldario.lntelligentpersonnellibrary.ui.service.SmartPersonnelServiceFragment;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.resource.R;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class SmartPersonnelActivity extends MvpActivity<SmartPersonnelPresenter> implements View.OnClickListener, SmartPersonnelView {

    private TextView tvSmartHomeManage;
    private TextView tvSmartHomeService;
    private TextView tvSmartHomeMe;
    private ImageView ivSmartHomeManage;
    private ImageView ivSmartHomeService;
    private ImageView ivSmartHomeMe;
    private LinearLayout llSmartHomeManage;
    private LinearLayout llSmartHomeService;
    private LinearLayout llSmartHomeMe;

    /**
     * Starts with FLAG_ACTIVITY_NEW_TASK and a custom enter animation; overridePendingTransition
     * must follow startActivity to apply to this transition.
     */
    public static void start(Activity activity) {
        Intent mainIntent = new Intent(activity, SmartPersonnelActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(mainIntent);
        activity.overridePendingTransition(R.anim.br_enter_anim, R.anim.br_out_anim);
    }

    /**
     * The fragment currently shown; it is reassigned by every switchFragment call that passes the
     * bounds check.
     */
    private Fragment fragment;
    /**
     * Index in fragmentList of the fragment to hide on the next switch; it starts at 0, which
     * matches the first tab shown.
     */
    private int mLastFgIndex;
    /**
     * Positions 0, 1 and 2 must stay in the same order as the tab indices used by the start
     * methods and by the spl_tab_ tags.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these calls matters. initView must run before initText and initData,
        // because both use the views it looks up.
        setContentView(com.zaldario.lntelligentpersonnellibrary.R.layout.spl_activity_smart_personnel_home);
        initView();
        initText();
        initData();
    }


    private void initView() {
        tvSmartHomeManage = findViewById(com.zaldario.lntelligentpersonnellibrary.R.id.tv_spl_smart_home_manage);
        tvSmartHomeService = findViewById(com.zaldario.lntelligentpersonnellibrary.R.id.tv_spl_smart_home_service);
        tvSmartHomeMe = findViewById(com.zaldario.lntelligentpersonnellibrary.R.id.tv_spl_smart_home_me);
        ivSmartHomeManage = findViewById(com.zaldario.lntelligentpersonnellibrary.R.id.iv_spl_smart_home_manage);
        ivSmartHomeService = findViewById(com.zaldario.lntelligentpersonnellibrary.R.id.iv_spl_smart_home_service);
        ivSmartHomeMe = findViewById(com.zaldario.lntelligentpersonnellibrary.R.id.iv_spl_smart_home_me);
        llSmartHomeManage = findViewById(com.zaldario.lntelligentpersonnellibrary.R.id.ler_spl_smart_home_manage);
        llSmartHomeService = findViewById(com.zaldario.lntelligentpersonnellibrary.R.id.ler_spl_smart_home_service);
        llSmartHomeMe = findViewById(com.zaldario.lntelligentpersonnellibrary.R.id.ler_spl_smart_home_me);
        llSmartHomeManage.setOnClickListener(this);
        llSmartHomeService.setOnClickListener(this);
        llSmartHomeMe.setOnClickListener(this);
    }

    private void initText(){
        tvSmartHomeManage.setText("管理");
        tvSmartHomeService.setText("服务台");
        tvSmartHomeMe.setText("我的");
    }

    private void initData() {
        fragmentList.add(restoredTab(0, new SmartPersonnelFragment()));
        fragmentList.add(restoredTab(1, new SmartPersonnelServiceFragment()));
        fragmentList.add(restoredTab(2, new SmartPersonnelMeFragment()));
        switchFragment(0);
        setGoneTabbar(false);
    }

    /**
     * After a recreation, the FragmentManager has already re-added fragments under the tags
     * spl_tab_0 to spl_tab_2. Reusing them avoids adding a second copy. Hiding them leaves only
     * the fragment that switchFragment shows next. A newly created fragment is not added here; it
     * is added the first time its tab is switched to.
     */
    private Fragment restoredTab(int index, Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("spl_tab_" + index);
        if (restored == null) {
            return created;
        }
        getSupportFragmentManager().beginTransaction().hide(restored).commit();
        return restored;
    }

    /**
     * Indices at or beyond the list size are ignored, but a negative index still throws from get.
     * Example: with mLastFgIndex at 0, switchFragment(1) hides tab 0, records 1, adds tab 1 under
     * the tag spl_tab_1 if it is not yet added, and then shows it. The first call,
     * switchFragment(0), hides and shows the same fragment, which leaves it visible.
     */
    public void switchFragment(int index) {
        if (index >= fragmentList.size()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        fragment = fragmentList.get(index);
        ft.hide(fragmentList.get(mLastFgIndex));//隐藏当前的fragment
        // Updated before the commit, so the next switch hides this fragment even though the
        // transaction has not run yet.
        mLastFgIndex = index;
        //判断此Fragment是否已经添加到FragmentManager管理器中
        if (!fragment.isAdded()) {
            // This tag must match the one restoredTab searches for, or restored fragments will not
            // be found and will stack up.
            ft.add(com.zaldario.lntelligentpersonnellibrary.R.id.spl_smart_home_container, fragment, "spl_tab_" + index);
        }
        ft.show(fragment); //显示下一个
        // Committing with state loss allowed lets a tab switch go through after
        // onSaveInstanceState instead of throwing.
        ft.commitAllowingStateLoss();
    }


    /**
     * All three tab methods follow one pattern: the chosen tab gets color_3370FF and its "choose"
     * icon, and the other two get color_646A73 and their "un_choose" icons. Only the me tab passes
     * true to setGoneTabbar.
     */
    public void startSmartPersonnelManageFragment() {
        switchFragment(0);
        tvSmartHomeManage.setTextColor(getResources().getColor(com.zaldario.lntelligentpersonnellibrary.R.color.color_3370FF));
        tvSmartHomeService.setTextColor(getResources().getColor(R.color.color_646A73));
        tvSmartHomeMe.setTextColor(getResources().getColor(R.color.color_646A73));
        ivSmartHomeManage.setImageResource(com.zaldario.lntelligentpersonnellibrary.R.mipmap.spl_manage_choose_icon);
        ivSmartHomeService.setImageResource(com.zaldario.lntelligentpersonnellibrary.R.mipmap.spl_service_un_choose_icon);
        ivSmartHomeMe.setImageResource(com.zaldario.lntelligentpersonnellibrary.R.mipmap.spl_me_un_choose_icon);
        setGoneTabbar(false);
    }

    public void startSmartPersonnelServiceFragment() {
        switchFragment(1);
        tvSmartHomeManage.setTextColor(getResources().getColor(R.color.color_646A73));
        tvSmartHomeService.setTextColor(getResources().getColor(com.zaldario.lntelligentpersonnellibrary.R.color.color_3370FF));
        tvSmartHomeMe.setTextColor(getResources().getColor(R.color.color_646A73));
        ivSmartHomeManage.setImageResource(com.zaldario.lntelligentpersonnellibrary.R.mipmap.spl_manage_un_choose_icon);
        ivSmartHomeService.setImageResource(com.zaldario.lntelligentpersonnellibrary.R.mipmap.spl_service_choose_icon);
        ivSmartHomeMe.setImageResource(com.zaldario.lntelligentpersonnellibrary.R.mipmap.spl_me_un_choose_icon);
        setGoneTabbar(false);
    }

    public void startSmartPersonnelMeFragment() {
        switchFragment(2);
        tvSmartHomeManage.setTextColor(getResources().getColor(R.color.color_646A73));
        tvSmartHomeService.setTextColor(getResources().getColor(R.color.color_646A73));
        tvSmartHomeMe.setTextColor(getResources().getColor(com.zaldario.lntelligentpersonnellibrary.R.color.color_3370FF));
        ivSmartHomeManage.setImageResource(com.zaldario.lntelligentpersonnellibrary.R.mipmap.spl_manage_un_choose_icon);
        ivSmartHomeService.setImageResource(com.zaldario.lntelligentpersonnellibrary.R.mipmap.spl_service_un_choose_icon);
        ivSmartHomeMe.setImageResource(com.zaldario.lntelligentpersonnellibrary.R.mipmap.spl_me_choose_icon);
        setGoneTabbar(true);
    }

    /**
     * false gives a solid color_3370FF status bar in light mode; true makes it translucent. The
     * parameter is a boxed Boolean, so a null argument would throw on unboxing; all callers here
     * pass literals.
     */
    private void setGoneTabbar(Boolean translucent) {
        if (!translucent) {
            StateAppBar.setStatusBarColor(this,
                    ContextCompat.getColor(this, com.zaldario.lntelligentpersonnellibrary.R.color.color_3370FF));
            StatusBarUtils.StatusBarLightMode(this);
        } else {
            StateAppBar.translucentStatusBar(this, true);
        }
    }

    @Override
    protected SmartPersonnelPresenter createPresenter() {
        return new SmartPersonnelPresenter(this);
    }

    @Override
    public void getDataSuccess(String model, String tag) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 设置状态栏颜色
     */
    private void setWindowColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(com.zaldario.lntelligentpersonnellibrary.R.color.color_3370FF));
        }
    }



    @Override
    public void onClick(View view) {
        // Matches by reference against the three containers that initView registered; clicks from
        // any other view do nothing.
        if (view == llSmartHomeManage) {
            startSmartPersonnelManageFragment();
        } else if (view == llSmartHomeService) {
            startSmartPersonnelServiceFragment();
        } else if (view == llSmartHomeMe) {
            startSmartPersonnelMeFragment();
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean BaseErrorDataModleBean, String tag) {
        // Only the error code from the failure bean is passed on; the tag is not read.
        Utils.noJurisdiction(BaseErrorDataModleBean.code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish() so that this exit animation replaces the default one.
        overridePendingTransition(0, R.anim.bop_out_to_down);
    }

}
