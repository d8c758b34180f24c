/*
 * Lets the user search approval functions by name. The full list of function groups arrives in the
 * launching intent's extras. Each text change trims the input and rebuilds a filtered copy of the
 * groups that holds only apps whose names contain the text. It then shows that copy through
 * AllApproveAdapter, or an empty-state fragment when nothing matches or the input is blank.
 * Cancel, back and toolbar navigation all go through finishAction, which hides the keyboard before
 * closing.
 */
package com.zaldario.approve.ui.home.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.base.ActivityManager;
import com.zaldario.approve.base.BaseMvpActivity;
import com.zaldario.approve.bean.ApproveFunctionBean;
import com.zaldario.approve.databinding.ActivityApproveHomeSearchBinding;
import com.zaldario.approve.ui.home.adapter.AllApproveAdapter;
import com.zaldario.approve.widget.ApproveSearchView;
import com.zaldario.common.JvtdRes;
import com.zaldario.common.util.KeyboardHelper;
import com.zaldario.devkit.utils.CollectionUtils;
import com.zaldario.empty.EmptyFragment;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.zaldario.ui.toolbar.JvtdToolbarHelper;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

import java.util.ArrayList;
import java.util.List;

public class ApproveHomeSearchActivity extends BaseMvpActivity<NetWorkNewPersenter> implements NetWorkNewView {
    private JvtdToolbar titleBar;
    private TextView tv_cancel;
    private RecyclerView rv_all_approve;
    private ApproveSearchView search_view;
    private View ll_search;
    /**
     * Shared state: searchAdapter filters by it and passes it to the adapter, and showNullLayout
     * checks it to choose the prompt text.
     */
    private String searchContent = "";
    /**
     * The unfiltered source for every search; it is only read here and never changed.
     */
    List<ApproveFunctionBean.FunctionData> functionDataList;
    private boolean isDataStatistics;
    private ActivityApproveHomeSearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDataStatistics = getIntent().getBooleanExtra("isDataStatistics", false);
        binding = ActivityApproveHomeSearchBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        functionDataList = (List<ApproveFunctionBean.FunctionData>) extras.getSerializable("AllApproveData");
        isDataStatistics = extras.getBoolean("isDataStatistics");
        // initView must run first, because the title bar and listener setup use the views it looks
        // up.
        initView();
        initTitleBar();
        initListener();
        // Posted so it runs after the view is attached; with searchContent still "", the empty
        // state shows the input prompt.
        search_view.post(() -> showNullLayout(true, ""));
    }

    private void initListener() {
        search_view.setClearClick(() -> setSearchContent(""));
        tv_cancel.setOnClickListener(v -> {
            finishAction();
        });
        search_view.setSearchContentChange(content -> {
            setSearchContent(content);

        });
        // On the search action, focus moves from the text field to ll_search, taking it off the
        // input.
        search_view.setSearchOnClick(s -> {
            search_view.getEt_search().clearFocus();
            //第一个获得到焦点的控件
            ll_search.requestFocus();
        });
        search_view.isGetFocus(true,this);
    }


    private void setSearchContent(String list) {

        // Whitespace-only input trims to "" and gives a null list, so the results are cleared and
        // the prompt shows.
        searchContent = list.trim();
        List<ApproveFunctionBean.FunctionData> mList = TextUtils.isEmpty(searchContent) ? null : functionDataList;
        searchAdapter(mList, isDataStatistics);


    }

    /**
     * Builds a fresh FunctionData per group that holds only the matching apps; for example, a
     * group with apps "Leave" and "Overtime" searched for "Lea" gives a copy with just "Leave". A
     * group is kept only when some app matched and its group name is non-empty, since itemTitle
     * stays "" otherwise. Matching uses String.contains, so it is case-sensitive.
     */
    private void searchAdapter(List<ApproveFunctionBean.FunctionData> mList, boolean isDataStatistics) {
        String itemTitle;
        String itemID;
        List<ApproveFunctionBean.FunctionGroups> functionGroups;
        ApproveFunctionBean.FunctionData functionData;
        List<ApproveFunctionBean.FunctionData> detailList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                functionGroups = new ArrayList<>();
                ApproveFunctionBean.FunctionData appendixAttrData = mList.get(i);
                itemTitle = "";
                itemID = "";
                if (appendixAttrData.getLightAppList() != null && appendixAttrData.getLightAppList().size() > 0) {
                    for (ApproveFunctionBean.FunctionGroups groups : appendixAttrData.getLightAppList()
                    ) {
                        if (groups.getLightAppName().contains(searchContent)) {
                            functionGroups.add(groups);
                            itemTitle = appendixAttrData.getLightAppGroupName();
                            itemID = appendixAttrData.getLightAppGroupId();
                        }

                    }
                }
                functionData = new ApproveFunctionBean.FunctionData();
                functionData.setLightAppList(functionGroups);
                functionData.setLightAppGroupName(itemTitle);
                functionData.setLightAppGroupId(itemID);
                if (!TextUtils.isEmpty(itemTitle)) {
                    detailList.add(functionData);
                }
            }
        }

        // A new layout manager and adapter are set on every text change, so no adapter state is
        // kept between searches.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_all_approve.setLayoutManager(layoutManager);
        // Set the adapter
        AllApproveAdapter detailAdapter = new AllApproveAdapter(searchContent, isDataStatistics, false);
        detailAdapter.setList(detailList);
        rv_all_approve.setAdapter(detailAdapter);
        // The empty-state view is shown exactly when the filtered list has no groups.
        showNullLayout(CollectionUtils.isEmpty(detailList), "");
    }

    private void initView() {
        titleBar = (JvtdToolbar) findViewById(R.id.titleBar);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        rv_all_approve = (RecyclerView) findViewById(R.id.rv_all_approve);
        search_view = (ApproveSearchView) findViewById(R.id.search_view);
        ll_search = (View) findViewById(R.id.ll_search);
    }

    public void showNullLayout(boolean visibility, String hint) {
        int drawableResId = com.zaldario.empty.R.mipmap.empty_search;

        // With no search text yet, the input prompt replaces any given hint
        if (TextUtils.isEmpty(searchContent)) {
            hint = JvtdRes.getString(R.string.approve_please_input_hint);
        }
        // The empty-state fragment is taken from the navEmpty container, and its visibility
        // follows the flag.
        EmptyFragment fragment = com.zaldario.approve.ext.ViewExtKt.getFragment(binding.navEmpty);
        binding.navEmpty.setVisibility(visibility ? View.VISIBLE : View.GONE);

        // For a non-empty search with no hint, the "no search data" text is used.
        fragment.setData(TextUtils.isEmpty(hint) ? getString(R.string.approve_no_search_data) : hint, drawableResId, false, false);
    }

    private void initTitleBar() {
        // The isDataStatistics flag chooses between two fixed titles.
        titleBar.setTitle(isDataStatistics ? "审批数据搜索" : "发起审批搜索");
        // The default menu's close action finishes every activity known to ActivityManager, not
        // just this screen.
        JvtdToolbarHelper.OnDefaultMenuCloseListener onDefaultMenuCloseListener = () -> ActivityManager.INSTANCE.finishAllActivity();
        titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back);
        titleBar.setNavigationOnClickListener(v -> finishAction());

        JvtdToolbarHelper.INSTANCE.defaultMenu(titleBar, onDefaultMenuCloseListener, null, false);


        tv_cancel.setText("取消");
        search_view.setTextHint(JvtdRes.getString(R.string.approve_please_input_hint));
    }

    @Override
    protected NetWorkNewPersenter createPresenter() {
        return  new NetWorkNewPersenter(this);
    }

    @Override
    public void showLoading() {
        showParentLoading();
    }

    @Override
    public void hideLoading() {
        hideParentLoading();
    }

    @Override
    public void onBackPressed() {
        finishAction();
    }

    /**
     * Hides the keyboard from the search field before finishing, so it does not stay open over the
     * previous screen.
     */
    private void finishAction() {
        KeyboardHelper keyboardHelper = KeyboardHelper.INSTANCE;
        keyboardHelper.hide(search_view.getEt_search());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * No request is started in this class, so these presenter callbacks do nothing here.
     */
    @Override
    public void getDataSuccess(String code, String msg) {

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String s) {

    }
}
