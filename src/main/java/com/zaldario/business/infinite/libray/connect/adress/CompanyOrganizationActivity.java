/*
 * Hosts a CompanyOrganizationFragment in rl_main for picking contacts. It starts from the
 * SelectBean in the launching intent and swaps in a new fragment for each department opened
 * through jumpItemchildL. Shared selection state lives in the SelectData singleton: the activity
 * observes its title and shown data to refresh the toolbar and bottom bar, and clears part of that
 * state when destroyed. Both exits, a returning search and the bottom confirm button, return a
 * string under key_data with RESULT_OK.
 */
package com.zaldario.business.infinite.libray.connect.adress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.zaldario.business.infinite.libray.R;
import com.zaldario.business.infinite.libray.connect.SelectData;
import com.zaldario.business.infinite.libray.connect.adress.bean.IntentParame;
import com.zaldario.business.infinite.libray.connect.bottom.BottomActivity;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.bottom.view.BottomView;
import com.zaldario.business.infinite.libray.connect.result.SelectResultData;
import com.zaldario.business.infinite.libray.connect.search.SearchActivity;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.business.infinite.libray.connect.select.adapter.SelectBean;
import com.zaldario.business.infinite.libray.connect.select.bean.SelectBpBean;
import com.zaldario.utils.net.libray.ui.base.BaseActivity;

import java.util.List;

public class CompanyOrganizationActivity extends BaseActivity implements SelectResultData.OnResultListener {

    public static final String INFINITE_INTENT_PARAME = "IntentParame";

    private CompanyOrganizationFragment currentFragment;

    private Toolbar titleBar;
    private BottomView bottomView;
    private RelativeLayout searchRelativeLayout = null;


    private static final int CODE_SEARCH = 10013;//去全局搜索

    private SelectBean selectBean=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        initView();
        initTitleBar();
        initBottomView();
        // Must run before addFragment, which reads selectBean without a null check.
        getIntentData();
        initSearch();
        addFragment();
        // Registered with this activity as lifecycle owner, so each new value of the shown data
        // refreshes the bottom bar counts.
        SelectData.Companion.getIns().getDataShow().observe(this,  pair-> {
            // 刷新控件显示
            setSelectCountToBottomView(pair.getSecond().size());

        });
    }

    private void startSearch() {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivityForResult(intent, CODE_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than an OK search carrying data goes straight to the base class, so a
        // cancelled search leaves this screen open.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CODE_SEARCH)
                finishResult(data.getStringExtra("key_data"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        titleBar = findViewById(R.id.titleBar);
        titleBar.setNavigationOnClickListener(v -> {
            // The back arrow first asks the current fragment; the activity finishes only when
            // goBack returns true.
            if (currentFragment.goBack()) finish();
        });
    }

    private void initSearch() {
        ((TextView) findViewById(R.id.tv_search)).setText("搜索");
        searchRelativeLayout = findViewById(R.id.rl_search);
        searchRelativeLayout.setOnClickListener(v -> {
            startSearch();
        });
        showAndHideView(searchRelativeLayout);
    }

    void showAndHideView(View view) {
        // The view is hidden only when business_type_cur is dept; all and any other value show it,
        // for both the search bar and the bottom selection area.
        if (SelectConnectNewActivity.business_type_cur.equals("all")) {
            view.setVisibility(View.VISIBLE);
        } else if (SelectConnectNewActivity.business_type_cur.equals("dept")) {
            view.setVisibility(View.GONE);
        } else view.setVisibility(View.VISIBLE);
    }


    /**
     * Replaces the hosted fragment with one tagged by the department id and points currentFragment
     * at it, so back handling reaches the new level. No back-stack entry is added.
     */
    public void jumpItemchildL(int deptId, int type_dept_true_or_bp_false) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        currentFragment = new CompanyOrganizationFragment();

        IntentParame parame = new IntentParame();
        parame.type = type_dept_true_or_bp_false;
        parame.deptId = deptId;

        Bundle bundle = new Bundle();
        bundle.putSerializable(INFINITE_INTENT_PARAME, parame);

        currentFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.rl_main, currentFragment, "" + deptId);
        fragmentTransaction.commit();
    }


    private void addFragment() {

        currentFragment = new CompanyOrganizationFragment();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();

        IntentParame parame=new IntentParame();
        parame.type=selectBean.type;
        parame.name=selectBean.name;
        // Type 1 means the payload is a SelectBpBean department, and its deptId becomes the
        // starting level. Any other type passes the payload through and starts with deptId, bpId
        // and roleId at zero.
        if(selectBean.type==1){

            SelectBpBean.Data.Dept dept=(SelectBpBean.Data.Dept)selectBean.object;

            parame.deptId=dept.deptId;

            parame.object=dept;
        }else {

            parame.object=selectBean.object;
            parame.deptId = 0;
            parame.bpId = 0;
            parame.roleId = 0;
        }

        bundle.putSerializable(INFINITE_INTENT_PARAME, parame);

        currentFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.rl_main, currentFragment);
        fragmentTransaction.commit();
    }

    private void getIntentData() {
        Intent intent=getIntent();
        // If the launching intent has no SelectBean extra, selectBean stays null.
        selectBean=(SelectBean)intent.getSerializableExtra("SelectBean");
    }


    private void initTitleBar() {
        SelectData.Companion.getIns().getTitle().observe(this, title -> titleBar.setTitle(title));
        // postValue delivers the title on the main thread, so the toolbar observer registered just
        // above receives it.
        SelectData.Companion.getIns().getTitle().postValue("选择联系人");
    }

    private void initBottomView() {
        bottomView = findViewById(R.id.bottom_id);
        bottomView.setOnBottomClickListener((btnPos, contentView) -> {
            // Button 0 hands this activity to SelectResultData as the listener whose onResult ends
            // the screen; button 1 opens the list of selected items.
            if (btnPos == 0) {//确定按钮

                SelectResultData.getInstanes(this).obtainResult(this);

            } else if (btnPos == 1) {// 显示已选择
                startActivity(new Intent(getBaseContext(), BottomActivity.class));
            }
        });
        showAndHideView(bottomView.getSelect_parent());
    }


    public void setSelectCountToBottomView(int pepTotalInSourceData) {
        // Both counts come from SelectData; for example, with 3 people selected the label reads
        // 已选择:3人 in the main colour at size 14, and the confirm button shows 3 next to
        // SelectData's total string.
        int total = SelectData.Companion.getIns().getSelectNumber();

        String totalCount = SelectData.Companion.getIns().getTotal();
        bottomView.setTotalData("确定", total, totalCount);

        String pepInfo = String.format("已选择:%d人", total);
        bottomView.setDataAndColorToSelectPepTextView(pepInfo, com.zaldario.resource.R.color.color_main, 14);
    }


    private void release() {
        if (bottomView != null)
            bottomView.setOnBottomClickListener(null);

        if (searchRelativeLayout != null)
            searchRelativeLayout.setOnClickListener(null);

        // Clears the top and shown data in the shared SelectData, so this screen's state does not
        // carry over to the next user of the singleton.
        SelectData.Companion.getIns().clearTop();
        SelectData.Companion.getIns().clearShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void onResult(List<SelectPopOkBean> data) {
        // Turns the confirmed items into one string through SelectData and returns it the same way
        // a search result is returned.
        finishResult(SelectData.Companion.getIns().getResultStr(data));
    }

    private void finishResult(String resultStr) {
        Intent intent = new Intent();
        intent.putExtra("key_data", resultStr);
        setResult(RESULT_OK, intent);
        finish();
    }
}
