/*
 * Shows the contract companies fetched from the server as a checkable list and returns the rows
 * the user picked to the calling activity. start opens the page for a result, and onCreate builds
 * the title and views, then initData asks the presenter for the list and attaches an empty
 * adapter. getDataSuccess drops nameless rows, keeps them in allCompanyList and shows them.
 * Searching builds a filtered list from allCompanyList, while the choose flags live on the beans
 * themselves, so the full list and any filtered list share them. The sure button returns the
 * chosen rows among those currently shown, as a Serializable list under data_bean_list.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.contract.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCompanyListBean;
import com.zaldario.lntelligentpersonnellibrary.ui.home.contract.select.adapter.SelectContractAdapter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.HandleInductionPresenter;
import com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.HandleInductionView;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表选中页
 */
public class SelectContractActivity extends MvpActivity<HandleInductionPresenter> implements View.OnClickListener, HandleInductionView {


    /***intent put key*/
    public static final String data_bean_list = "dataBeanList";
    /**
     * Request code passed by start; the caller gets it back in onActivityResult together with the
     * list set by the sure button.
     */
    public static final int REQUEST_CODE = 1003;

    /**
     * 页面控件
     */
    private RecyclerView rvSelectPosition;
    private EditText etSelectPositionSearch;
    private TextView tv_select_reset;
    private TextView tv_select_sure;

    private SelectContractAdapter selectPositionAdapter;
    private SPLCompanyListBean splCompanyListBean;
    /**
     * Full server list after empty names are removed; every search filters this list, not the
     * adapter data. It stays empty until the response arrives, so a search before then shows no
     * rows.
     */
    private List<SPLCompanyListBean.SPLCompanyDataBean> allCompanyList = new ArrayList<>();


    /**
     * 打开选择合同公司页面
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelectContractActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_select_position);
        buildTitleBar();
        initView();
        initData();
    }

    /**
     * 构建title
     */
    private void buildTitleBar() {
        BopNewTitleBarView mTitleBar = findViewById(R.id.spl_titleNewBar);
        mTitleBar.setTitle("选择职位");
    }

    private void initView() {
        rvSelectPosition = (RecyclerView) findViewById(R.id.rv_select_position);
        etSelectPositionSearch = (EditText) findViewById(R.id.et_select_position_search);
        tv_select_reset = (TextView) findViewById(R.id.tv_select_reset);
        tv_select_sure = (TextView) findViewById(R.id.tv_select_sure);

        tv_select_reset.setOnClickListener(this);
        tv_select_sure.setOnClickListener(this);
    }

    private void initData() {

        mvpPresenter.companyList(SelectContractActivity.this);

        selectPositionAdapter = new SelectContractAdapter(SelectContractActivity.this, R.layout.spl_adapter_select_position, new ArrayList<>());

        rvSelectPosition.setLayoutManager(new LinearLayoutManager(this));
        rvSelectPosition.setAdapter(selectPositionAdapter);

        // Toggling flips the flag on the bean itself, so a row chosen before a search is still
        // chosen when a later search shows it again; only that row is redrawn.
        selectPositionAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectPositionAdapter.getData().get(position).setChoose(!selectPositionAdapter.getData().get(position).isChoose());
            selectPositionAdapter.notifyItemChanged(position);
        });

        etSelectPositionSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only Enter key events count; an editor action that arrives with a null event returns
            // false and runs no search. Returning true for both down and up consumes the key, and
            // filtering runs on ACTION_UP only, so one press searches once.
            if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                switch (event.getAction()) {
                    case KeyEvent.ACTION_UP:
                        hideInput(SelectContractActivity.this);

                        // Filtering runs over the full server list, so each search starts
                        // afresh and rows removed by an earlier search can come back.
                        getReceivedSectionData(etSelectPositionSearch.getText().toString());
                        break;
                    case KeyEvent.ACTION_DOWN:
                        break;
                    default:
                        break;
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View view) {

        // Reset clears only the rows currently shown; rows hidden by a search keep their choice.
        if (view == tv_select_reset){
            for (SPLCompanyListBean.SPLCompanyDataBean dataBeanList : selectPositionAdapter.getData()) {
                dataBeanList.setChoose(false);
            }
            selectPositionAdapter.notifyDataSetChanged();
        }

        if (view == tv_select_sure){

            // Only rows in the current adapter data are checked. Example: choose A, then search
            // "B" so that only B is shown; pressing sure returns B if it is chosen, but never A.
            List<SPLCompanyListBean.SPLCompanyDataBean> dataBeanList = new ArrayList<>();
            for (SPLCompanyListBean.SPLCompanyDataBean data : selectPositionAdapter.getData()) {
                if (data.isChoose()){
                    dataBeanList.add(data);
                }
            }

            // 关闭这一页，返回选中的数据
            SelectContractActivity.this.setResult(RESULT_OK, new Intent().putExtra(data_bean_list, (Serializable) dataBeanList));
            SelectContractActivity.this.finish();
        }

    }

    /**
     * Both loading callbacks do nothing, so the list request shows no progress dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(String res, String who) {

        // who is the endpoint path the presenter hands back; only the company list response is
        // handled here.
        if (who.equals("v1/contractCompany/list")){
            splCompanyListBean = new Gson().fromJson(res, SPLCompanyListBean.class);
            if (Utils.isListNotEmpty(splCompanyListBean.getData())) {

                List<SPLCompanyListBean.SPLCompanyDataBean> list = new ArrayList<>();
                for (int i = 0; i < splCompanyListBean.getData().size(); i++) {
                    // Dropping rows with null or empty names also keeps getName().contains in the
                    // search from being called on null.
                    if (!TextUtils.isEmpty(splCompanyListBean.getData().get(i).getName())){
                        list.add(splCompanyListBean.getData().get(i));
                    }
                }

                allCompanyList = list;
                selectPositionAdapter.setNewInstance(list);
            }else {
                // When the server returns no rows, the adapter keeps its current data and
                // allCompanyList is not replaced.
                toastShow("没有合同公司数据");
            }
        }
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean baseErrorDataModleBean, String s) {
        // Failures only pass the error code to Utils.noJurisdiction; nothing is shown or retried
        // here.
        Utils.noJurisdiction(baseErrorDataModleBean.code);
    }

    @Override
    protected HandleInductionPresenter createPresenter() {
        // HandleInductionPresenter supplies companyList, the request issued in initData.
        return new HandleInductionPresenter(this);
    }

    /**
     * 按名称筛选当前列表
     */
    private void getReceivedSectionData(String name) {

        List<SPLCompanyListBean.SPLCompanyDataBean> list = new ArrayList<>();

        for (int i = 0; i < allCompanyList.size(); i++) {
            // String.contains with an empty search text matches every name, so an empty search
            // shows the full list again.
            if (allCompanyList.get(i).getName().contains(name)){
                list.add(allCompanyList.get(i));
            }
        }

        selectPositionAdapter.setNewInstance(list);
    }

    /**
     * 收起虚拟键盘
     */
    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then the keyboard
        // is left as it is; the decor view's token lets the keyboard close whichever view has
        // focus.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
