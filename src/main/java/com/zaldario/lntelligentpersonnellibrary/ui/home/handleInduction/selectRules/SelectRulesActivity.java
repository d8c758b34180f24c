/*
 * Lets the user pick attendance rule groups from a list fetched through HandleInductionPresenter,
 * and returns the picks to the calling activity as a serializable list under data_bean_list.
 * start() launches the screen for a result with request_code and a boolean extra that picks the
 * mode. In single-pick mode a tap returns that one item at once. In multi-pick mode taps toggle
 * each item's choose flag and the confirm button returns every flagged item. The parsed response
 * is kept in splRankListBean so the search box can filter it locally; a search sent before the
 * response arrives does nothing.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.selectRules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectRelesBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.HandleInductionPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.HandleInductionView;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.selectRules.adapter.SelectRulesAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择考勤组
 */

public class SelectRulesActivity extends MvpActivity<HandleInductionPresenter> implements View.OnClickListener, HandleInductionView {
    /**
     * 返回数据
     */
    public static final String data_bean_list = "dataBeanList";
    /**
     * 是否允许多选
     */
    public static final String allowMoney = "allowMoney";
    /**
     * 请求码
     */
    public static int request_code = 10017;
    //搜索
    private EditText etSelectPositionSearch;
    private RecyclerView rvSelectPosition;
    private SelectRulesAdapter selectPositionAdapter;
    /**
     * Holds the full server response. Search results are new lists built from the same item
     * objects, so a choose flag set while filtered also changes the item stored here.
     */
    private SPLSelectRelesBean splRankListBean;
    private TextView tv_select_reset, tv_select_sure;

    /**
     * @param flag     true 多选
     */
    public static void start(Activity activity, boolean flag) {
        Intent intent = new Intent(activity, SelectRulesActivity.class)
                .putExtra(allowMoney, flag);
        // The caller gets the result in onActivityResult and must match request_code to tell it
        // apart from other results.
        activity.startActivityForResult(intent, request_code);
    }

    /**
     * Same as start(activity, false): single-pick mode.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SelectRulesActivity.class)
                .putExtra(allowMoney, false);
        activity.startActivityForResult(intent, request_code);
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
        BopNewTitleBarView spl_titleNewBar = (BopNewTitleBarView) findViewById(R.id.spl_titleNewBar);
        spl_titleNewBar.setTitle("考勤分组");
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
        // The adapter below starts empty and is filled only when getDataSuccess receives the
        // getHrRules response.
        mvpPresenter.getHrRules(this);

        selectPositionAdapter = new SelectRulesAdapter(SelectRulesActivity.this, R.layout.spl_adapter_select_position, new ArrayList<>());
        // The adapter shows check icons only when multi-pick mode is on.
        selectPositionAdapter.setAllowMoney(getIntent().getBooleanExtra(allowMoney, false));
        rvSelectPosition.setLayoutManager(new LinearLayoutManager(this));
        rvSelectPosition.setAdapter(selectPositionAdapter);

        selectPositionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 多选
            if (getIntent().getBooleanExtra(allowMoney, false)) {
                // Flips the flag on the tapped item and redraws only that row, so convert picks
                // the matching icon.
                selectPositionAdapter.getData().get(position).setChoose(!selectPositionAdapter.getData().get(position).isChoose());
                selectPositionAdapter.notifyItemChanged(position);
            } else {
                // Single-pick mode still returns a list, holding one item, so the caller reads the
                // same extra type in both modes.
                List<SPLSelectRelesBean.DataBean> list = new ArrayList<>();
                list.add(((SPLSelectRelesBean.DataBean) adapter.getData().get(position)));
                setResult(RESULT_OK, new Intent().putExtra(data_bean_list, (Serializable) list));
                finish();
            }
        });

        etSelectPositionSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only key events with key code 66 are handled. A null event returns false, so the
            // editor falls back to its default handling.
            if (null != event && 66 == (event.getKeyCode())) {
                // Events whose action is not 1 are consumed without searching, so one key press
                // runs the filter once rather than twice.
                if (event.getAction() != 1) {
                    return true;
                } else {
                    hideInput(SelectRulesActivity.this);
                    //搜索
                    getReceivedSectionData(etSelectPositionSearch.getText().toString());
                    return true;
                }
            } else {
                return false;
            }
        });

        // The reset row only clears multi-pick flags, so it is hidden in single-pick mode.
        if (!getIntent().getBooleanExtra(allowMoney, false)) {
            findViewById(R.id.ll_select_reset).setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        if (view == tv_select_reset) {
            // Clears flags only on the adapter's current list. Items hidden by an active search
            // keep their flags.
            for (SPLSelectRelesBean.DataBean dataBean : selectPositionAdapter.getData()) {
                dataBean.setChoose(false);
            }
            selectPositionAdapter.notifyDataSetChanged();
        }

        if (view == tv_select_sure) {
            List<SPLSelectRelesBean.DataBean> list = new ArrayList<>();
            // Collects from the adapter's current list, so chosen items hidden by a search are not
            // returned.
            for (SPLSelectRelesBean.DataBean dataBean : selectPositionAdapter.getData()) {
                if (dataBean.isChoose()) {
                    list.add(dataBean);
                }
            }
            // Returns RESULT_OK even when nothing is chosen; the caller then gets an empty list.
            setResult(RESULT_OK, new Intent().putExtra(data_bean_list, (Serializable) list));
            finish();
        }
    }

    @Override
    public void getDataSuccess(String oo, String netRequestType) {
        // The presenter is shared, so responses for other request types are ignored here.
        if (netRequestType.equals("v1/oa/getHrRules")) {
            splRankListBean = new Gson().fromJson(oo, SPLSelectRelesBean.class);
            // Replaces the adapter's list with the response's own list, which also resets any
            // earlier search.
            selectPositionAdapter.setNewInstance(splRankListBean.getData());
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String netRequestType) {
        // A failure only passes the error code to Utils.noJurisdiction; the list stays as it was.
        Utils.noJurisdiction(baseErrorDataModleBean.code);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected HandleInductionPresenter createPresenter() {
        return new HandleInductionPresenter(this);
    }


    /**
     * 筛选数据源
     */
    private void getReceivedSectionData(String keyword) {
        if (splRankListBean == null) {
            return;
        }
        List<SPLSelectRelesBean.DataBean> list = new ArrayList<>();
        // 如果搜索内容为空，则延用原数据源
        for (int i = 0; i < splRankListBean.getData().size(); i++) {
            // The match is case-sensitive. For example, keyword "A" keeps "A组" but drops "a组". An
            // empty keyword matches every name, so clearing the box and searching restores the
            // full list.
            if (splRankListBean.getData().get(i).getRuleName().contains(keyword)) {
                list.add(splRankListBean.getData().get(i));
            }
        }
        selectPositionAdapter.setNewInstance(list);
    }


    /**
     * 隐藏软件盘
     */
    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // window token to hide the keyboard from.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
