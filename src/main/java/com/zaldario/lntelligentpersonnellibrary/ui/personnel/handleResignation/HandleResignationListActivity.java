/*
 * Resignation management screen with two tabs, pending and resigned employees. Each tab is a
 * HandleResignationListFragment created with one HandleResignationListEnum value. The fragments
 * and titles are built in matching order, and a ViewPager linked to a TabLayout shows them. The
 * presenter's data callbacks do nothing here; only failures are acted on.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.personnel.handleResignation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.adapter.ToDoListViewpagerAdapter;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.InductionListPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.InductionListView;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class HandleResignationListActivity extends MvpActivity<InductionListPresenter> implements View.OnClickListener, InductionListView {


    private BopNewTitleBarView titleNewBar;

    TabLayout tl_resignation;
    ViewPager vp_resignation;
    ToDoListViewpagerAdapter toDoListViewpagerAdapter;
    /**
     * Parallel to fragmentList: the title at index i labels the fragment at index i.
     */
    List<String> tabTitleList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HandleResignationListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_resignation_list);

        this.buildTitleBar();
        this.initView();
        this.initData();
    }


    /**
     * 设置标题数据
     */
    private void buildTitleBar() {
        BopNewTitleBarView titleNewBar = findViewById(R.id.spl_titleNewBar);
        titleNewBar.setTitle("离职管理");
    }


    private void initView() {
        tl_resignation = findViewById(R.id.tl_resignation);
        vp_resignation = findViewById(R.id.vp_resignation);
    }

    private void initData() {
        //初始化fragment
        fragmentList.add(HandleResignationListFragment.newInstance(HandleResignationListEnum.PendingResignation));
        fragmentList.add(HandleResignationListFragment.newInstance(HandleResignationListEnum.Resigned));
        setTitleData();
        // With this behavior, only the visible page's fragment reaches the resumed state, and the
        // other page stays at started.
        toDoListViewpagerAdapter = new ToDoListViewpagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vp_resignation.setAdapter(toDoListViewpagerAdapter);
        // The limit equals the tab count (2 here), so once both pages are created, switching tabs
        // does not destroy either one.
        vp_resignation.setOffscreenPageLimit(tabTitleList.size());
        //tablayout与viewpager联动，设置了后就不用设置tab的点击事件了
        tl_resignation.setupWithViewPager(vp_resignation);
        toDoListViewpagerAdapter.setData(fragmentList, tabTitleList);
    }

    /**
     * Clears the list first, so calling it again does not duplicate titles. The order must stay in
     * step with fragmentList.
     */
    public void setTitleData() {
        tabTitleList.clear();
        tabTitleList.add("待离职员工");
        tabTitleList.add("已离职员工");
    }


    /**
     * No progress indicator is shown by this screen; both loading callbacks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String s) {
        // As on the other screens, a failure only forwards its error code to Utils.noJurisdiction.
        Utils.noJurisdiction(baseErrorDataModleBean.code);
    }

    @Override
    protected InductionListPresenter createPresenter() {
        return new InductionListPresenter(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getDataSuccess(String data, String tag) {

    }


}
