/*
 * Hosts the to-do screen: a tab strip over a view pager holding four list fragments, one each for
 * all, to be employed, to be confirmed and to be leave, whose tab titles carry counts. Counts
 * arrive as a serializable extra from start and fall back to an empty bean. setTitleData rebuilds
 * the titles from that bean, and when a fragment reports a total for its type it stores the total
 * and notifies the pager adapter. A new intent or an event on the data_event_type bus channel
 * makes the selected fragment reload its first page.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLNumCountBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.adapter.ToDoListViewpagerAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办事项  首页-》待办事项
 */
public class ToDoListActivity extends MvpActivity<ToDoListPresenter> implements ToDoListView, View.OnClickListener {

    /**
     * Extra keys for the count bean and initial page; data_event_type doubles as the DataBus
     * channel name observed in onCreate.
     */
    public static final String data_bean = "dataBean";
    public static final String data_event_type = "data_event_type";
    public static final String data_position = "data_position";
    private BopNewTitleBarView titleNewBar;
    TabLayout tlToDo;
    ViewPager vpToDo;
    SPLNumCountBean.SPLNumCountDataBean splNumCountDataBean;

    /**
     * A null bean is replaced by an empty one so the extra is always present; position becomes the
     * initially selected page.
     */
    public static void start(Activity activity, SPLNumCountBean.SPLNumCountDataBean datebean, int position) {
        if (datebean == null) {
            datebean = new SPLNumCountBean.SPLNumCountDataBean();
        }
        activity.startActivity(new Intent(activity, ToDoListActivity.class).putExtra(data_bean, datebean).putExtra(data_position, position));
    }

    /**
     * Starts with no extras; initData then falls back to an empty count bean and page 0.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ToDoListActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The list is filled in initData; the tab position indexes fragmentList because tabs are
        // set up from the same pager, and false reloads from page 1.
        if (fragmentList.size() > 0)
            ((ToDoListFragment) fragmentList.get(tlToDo.getSelectedTabPosition())).getData(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_to_do_list);
        // initView must run before initData, which uses vpToDo and tlToDo.
        buildTitleBar();
        initView();
        initText();
        initData();

        // The observer is bound to this activity's lifecycle; each post reloads the selected
        // fragment and notifies the adapter so the tab titles are rebuilt.
        DataBus.INSTANCE.with(data_event_type, false).observe(this, (p) -> {
            ((ToDoListFragment) fragmentList.get(tlToDo.getSelectedTabPosition())).getData(false);
            toDoListViewpagerAdapter.notifyDataSetChanged();
        });
    }

    private void initView() {
        tlToDo = findViewById(R.id.tl_to_do);
        vpToDo = findViewById(R.id.vp_to_do);
        titleNewBar = findViewById(R.id.spl_titleNewBar);
    }

    private void initText() {


    }


    List<String> tabTitleList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();

    private void initData() {
        // Null when started through start(Activity) without a bean.
        splNumCountDataBean = (SPLNumCountBean.SPLNumCountDataBean) getIntent().getSerializableExtra(data_bean);
        // started without counts: show zeros
        if (splNumCountDataBean == null) {
            splNumCountDataBean = new SPLNumCountBean.SPLNumCountDataBean();
        }
        // Insertion order fixes the tab index of each type, which setTitleData's indices 0 to 3
        // rely on.
        fragmentList.add(ToDoListFragment.newInstance(ToDoListEnum.All));
        fragmentList.add(ToDoListFragment.newInstance(ToDoListEnum.ToBeEmployed));
        fragmentList.add(ToDoListFragment.newInstance(ToDoListEnum.ToBeConfirmed));
        fragmentList.add(ToDoListFragment.newInstance(ToDoListEnum.ToBeLeave));

        // A null type only builds titles from the bean; the adapter does not exist yet, so nothing
        // is notified.
        setTitleData(null, 0);

        toDoListViewpagerAdapter = new ToDoListViewpagerAdapter(getSupportFragmentManager(), 1);
        vpToDo.setAdapter(toDoListViewpagerAdapter);
        // Sets the limit to the title count so adjacent pages stay alive and keep their loaded
        // lists while swiping.
        vpToDo.setOffscreenPageLimit(tabTitleList.size());
        // TabLayout takes its tab texts from the pager adapter's page titles and re-reads them
        // when the adapter is notified.
        tlToDo.setupWithViewPager(vpToDo);
        toDoListViewpagerAdapter.setData(fragmentList, tabTitleList);
        // Defaults to the first page when no position extra was given.
        vpToDo.setCurrentItem(getIntent().getIntExtra(data_position, 0));
    }

    ToDoListViewpagerAdapter toDoListViewpagerAdapter;

    /**
     * Clears and rebuilds all five titles from the bean, showing "0" for null counts. If the type
     * name matches an enum constant, it stores num in the matching bean field and rewrites that
     * title. For example, ("ToBeEmployed", 7) sets entryNums to 7 and index 1 to "待入职(7)"; because
     * the bean keeps 7, later rebuilds keep it too. An unmatched name still notifies the adapter.
     */
    public void setTitleData(String ToDoListEnum, int num) {

        tabTitleList.clear();
        tabTitleList.add(0, String.format("全部(%s)", splNumCountDataBean.getAllNums() == null ? "0" : splNumCountDataBean.getAllNums().toString()));
        tabTitleList.add(1, String.format("待入职(%s)", splNumCountDataBean.getEntryNums() == null ? "0" : splNumCountDataBean.getEntryNums().toString()));
        tabTitleList.add(2, String.format("待转正(%s)", splNumCountDataBean.getPositiveNums() == null ? "0" : splNumCountDataBean.getPositiveNums().toString()));
        tabTitleList.add(3, String.format("待离职(%s)", splNumCountDataBean.getQuitNums() == null ? "0" : splNumCountDataBean.getQuitNums().toString()));
        tabTitleList.add(4, String.format("合同到期(%s)", splNumCountDataBean.getContractNums() == null ? "0" : splNumCountDataBean.getContractNums().toString()));

        if (ToDoListEnum != null) {
            if (ToDoListEnum.equals(com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListEnum.All.name())) {
                splNumCountDataBean.setAllNums(num);
                // Removing and re-adding at the same index keeps the other titles in place.
                tabTitleList.remove(0);
                tabTitleList.add(0, String.format("全部(%s)", num));
            }
            if (ToDoListEnum.equals(com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListEnum.ToBeEmployed.name())) {
                splNumCountDataBean.setEntryNums(num);
                tabTitleList.remove(1);
                tabTitleList.add(1, String.format("待入职(%s)", num));
            }
            if (ToDoListEnum.equals(com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListEnum.ToBeConfirmed.name())) {

                splNumCountDataBean.setPositiveNums(num);
                tabTitleList.remove(2);
                tabTitleList.add(2, String.format("待转正(%s)", num));
            }
            if (ToDoListEnum.equals(com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListEnum.ToBeLeave.name())) {
                splNumCountDataBean.setQuitNums(num);
                tabTitleList.remove(3);
                tabTitleList.add(3, String.format("待离职(%s)", num));
            }
            if (ToDoListEnum.equals(com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListEnum.Expire.name())) {
                splNumCountDataBean.setContractNums(num);
                tabTitleList.remove(4);
                tabTitleList.add(4, String.format("合同到期(%s)", num));
            }
            // The null check covers the call from initData, which runs before the adapter is
            // created.
            if (toDoListViewpagerAdapter != null)
                toDoListViewpagerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected ToDoListPresenter createPresenter() {
        return null;
    }

    private void buildTitleBar() {
        titleNewBar = findViewById(R.id.spl_titleNewBar);
        // Sets the fixed screen title on the custom bar.
        titleNewBar.setTitle("待办事项");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getDataSuccess(String data, String requestCode) {


        if (requestCode.equals("v1/user/numsCount")) {
            SPLNumCountBean splNumCountBean = new Gson().fromJson(data, SPLNumCountBean.class);
            splNumCountDataBean = splNumCountDataBean;
        }


    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String requestCode) {
        // The error code is handed to the shared permission handler.
        Utils.noJurisdiction(baseErrorDataModleBean.code);
    }
}
