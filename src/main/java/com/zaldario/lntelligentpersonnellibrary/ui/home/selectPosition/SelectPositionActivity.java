/*
 * Lets the user pick positions from the rank list loaded through HandleInductionPresenter and
 * returns them to the caller as a list extra under data_bean_list. The allowMoney extra chooses
 * the mode. When it is false, tapping a row returns that single position at once and the
 * reset/confirm bar is hidden. When it is true, each tap toggles a bean's choose flag, reset
 * clears the flags and confirm returns the flagged beans. Pressing Enter in the search box filters
 * the loaded list by position name. Both start overloads launch for a result with
 * EditPersonnelFilesActivity.request_code, so the caller must handle that code when the result
 * comes back.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.HandleInductionPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.HandleInductionView;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.EditPersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.adapter.SelectPositionAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectPositionActivity extends MvpActivity<HandleInductionPresenter> implements View.OnClickListener, HandleInductionView {
    /**
     * Extra keys: allowMoney carries the mode flag into this screen, and data_bean_list carries
     * the chosen positions back out.
     */
    public static final String allowMoney = "allowMoney";
    public static final String data_bean_list = "dataBeanList";
    private RecyclerView rvSelectPosition;
    private EditText etSelectPositionSearch;
    private SelectPositionAdapter selectPositionAdapter;
    private TextView tv_select_reset, tv_select_sure;

    /**
     * Full list from the last rank-list response. Search filters from this list, so the adapter
     * can show a subset while this field keeps every item.
     */
    private SPLRankListBean splRankListBean;

    public static void start(Activity page, boolean allowMoney) {
        page.startActivityForResult(new Intent(page, SelectPositionActivity.class)
                .putExtra(SelectPositionActivity.allowMoney, allowMoney), EditPersonnelFilesActivity.request_code);
    }

    /**
     * Same as start(page, false), so it opens in single-selection mode.
     */
    public static void start(Activity page) {
        page.startActivityForResult(new Intent(page, SelectPositionActivity.class)
                .putExtra(SelectPositionActivity.allowMoney, false), EditPersonnelFilesActivity.request_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_select_position);
        buildTitleBar();
        initView();
        initData();
    }

    private void buildTitleBar() {
        BopNewTitleBarView mToolTitleBar = findViewById(R.id.spl_titleNewBar);
        mToolTitleBar.setTitle("选择职位");
    }

    private void initView() {
        rvSelectPosition = findViewById(R.id.rv_select_position);
        etSelectPositionSearch = findViewById(R.id.et_select_position_search);
        tv_select_reset = findViewById(R.id.tv_select_reset);
        tv_select_sure = findViewById(R.id.tv_select_sure);
        tv_select_reset.setOnClickListener(this);
        tv_select_sure.setOnClickListener(this);
    }

    private void initData() {
        //请求接口
        mvpPresenter.rankList(this);
        // The adapter starts empty and is filled when the v1/rank/list response arrives in
        // getDataSuccess.
        selectPositionAdapter = new SelectPositionAdapter(this, R.layout.spl_adapter_select_position, new ArrayList<>());
        selectPositionAdapter.setAllowMoney(getIntent().getBooleanExtra(allowMoney, false));
        rvSelectPosition.setLayoutManager(new LinearLayoutManager(this));
        rvSelectPosition.setAdapter(selectPositionAdapter);
        selectPositionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single mode: the tapped bean is wrapped in a one-element list, so the result has the
            // same shape as a multi-select confirm.
            if (!getIntent().getBooleanExtra(allowMoney, false)) {
                List<SPLRankListBean.SPLRankListDataBean> dataBeanList = new ArrayList<>();
                dataBeanList.add((SPLRankListBean.SPLRankListDataBean) adapter.getData().get(position));
                setResult(RESULT_OK, new Intent().putExtra(data_bean_list, (Serializable) dataBeanList));
                finish();
            } else {
                // Multi mode flips the flag on the bean itself. Filtering reuses the same bean
                // objects, so flags survive a later search.
                selectPositionAdapter.getData().get(position).setChoose(!selectPositionAdapter.getData().get(position).isChoose());
                selectPositionAdapter.notifyItemChanged(position);
            }
        });
        etSelectPositionSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only Enter key events are handled. An IME action button delivers a null event, falls
            // through and returns false.
            if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                // ACTION_DOWN is consumed without acting, so the search runs once, on ACTION_UP.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return true;
                }
                //执行查询执行搜索方法
                hideInput(this);
                getReceivedSectionData(etSelectPositionSearch.getText().toString());
                return true;
            }
            return false;
        });
        // Hides the reset/confirm bar in single mode, where an item tap already returns the
        // result.
        if (!getIntent().getBooleanExtra(allowMoney, false)) {
            findViewById(R.id.ll_select_reset).setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onClick(View v) {
        if (v == tv_select_reset) {
            // Clears flags only on the beans the adapter currently shows. After a search, beans
            // that were filtered out keep their flags.
            for (SPLRankListBean.SPLRankListDataBean dataBean : selectPositionAdapter.getData()) {
                dataBean.setChoose(false);
            }
            selectPositionAdapter.notifyDataSetChanged();
        }
        if (v == tv_select_sure) {
            // Collects flagged beans from the currently shown list only. If nothing is flagged, an
            // empty list is still returned with RESULT_OK.
            List<SPLRankListBean.SPLRankListDataBean> dataBeanList = new ArrayList<>();
            for (SPLRankListBean.SPLRankListDataBean dataBean : selectPositionAdapter.getData()) {
                if (dataBean.isChoose()) {
                    dataBeanList.add(dataBean);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(data_bean_list, (Serializable) dataBeanList));
            finish();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(String string, String from) {
        // The endpoint path identifies the response; responses from other paths are ignored.
        if (from.equals("v1/rank/list")) {
            //职位列表
            splRankListBean = new Gson().fromJson(string, SPLRankListBean.class);
            selectPositionAdapter.setNewInstance(splRankListBean.getData());
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean errorBean, String from) {
        // Errors only forward the code to Utils.noJurisdiction, and the list stays as it was.
        Utils.noJurisdiction(errorBean.code);
    }

    @Override
    protected HandleInductionPresenter createPresenter() {
        return new HandleInductionPresenter(this);
    }

    /**
     * 获得搜索数据
     */
    private void getReceivedSectionData(String data) {
        // 职位列表尚未加载时不做筛选
        if (splRankListBean == null) {
            return;
        }
        // Case-sensitive substring match on positionName. With "Sales Manager" and "Designer"
        // loaded, the query "er" keeps both and "Sales" keeps one. An empty query keeps every
        // item, because contains("") is true.
        List<SPLRankListBean.SPLRankListDataBean> splSectionBeanList = new ArrayList<>();
        for (int i = 0; i < splRankListBean.getData().size(); i++) {
            if (splRankListBean.getData().get(i).getPositionName().contains(data)) {
                splSectionBeanList.add(splRankListBean.getData().get(i));
            }
        }
        // Replaces the adapter data with the filtered list, while splRankListBean keeps the full
        // list for the next search.
        selectPositionAdapter.setNewInstance(splSectionBeanList);
    }

    //   主动隐藏系统键盘
    public static void hideInput(Activity mActivity) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; in that case nothing
        // is hidden.
        View view = mActivity.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
