/*
 * Shows a paged staff roster that can be filtered by department, by staff attributes and by a name
 * or phone search. All filters live in one shared request-params object. Every new query resets
 * mPage to 1 and calls request(), which stamps the page number and hands the object to the
 * presenter. getDataSuccess and getDataFail then replace or append rows, update the total and
 * filter summary, end or roll back load-more, and toggle an empty-state fragment. initView must
 * run before onStart, because onStart uses the fragment that initView creates.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.databus.DataBus;
import com.zaldario.empty.EmptyFragment;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLFlowerPageListRequestParams;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLFlowerPageListResBean;
import com.zaldario.lntelligentpersonnellibrary.config.AddHandleTypeEnum;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.adapter.FlowerRosterAdapter;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.staffSelect.StaffSelectActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.PersonnelFilesActivity;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FlowerRosterActivity extends MvpActivity<FlowerRosterPresenter> implements FlowerRosterIView, View.OnClickListener {

    private SmartRefreshLayout smartRefreshLayout;
    FlowerRosterAdapter mFlowerRosterAdapter;
    /**
     * 1-based page number sent as pageNum. Every fresh query resets it to 1 and load-more
     * increments it. It also decides whether a success replaces the list and whether the loading
     * overlay shows.
     */
    private int mPage = 1;
    List<SPLFlowerPageListResBean.DataBean.ListBean> mListBeans = new ArrayList<>();
    /**
     * Only page-1 requests made while this is true show the parent loading overlay. hideLoading
     * sets it to false, and the clear-filters button sets it back to true.
     */
    private boolean isFirstLoad = true;
    /**
     * Set to false when a personnel file is opened from the list, and back to true in onResume.
     */
    private boolean isCurrentPage  = true;
    private EditText et_flower_search;
    private TextView tv_afr_total, tv_flower_depart_select, tv_flower_worker_select;
    private FrameLayout fl_flower_clear;
    private LinearLayout ll_dept, ll_staff, ll_search;

    /**
     * Only results for this code are accepted without checking RESULT_OK. Results for
     * CODE_SELECT_STAFF need RESULT_OK.
     */
    public static int CODE_SELECT_ITEM = 10010;
    public static int CODE_SELECT_STAFF = 10011;
    private RecyclerView mRecyclerView;

    /**
     * Holds every active filter. initView, the search box and onActivityResult write to it. Its
     * toString() is appended to the total line, and the clear button shows only when that text is
     * non-empty.
     */
    SPLFlowerPageListRequestParams flowerPageListRequestParams = new SPLFlowerPageListRequestParams();
    private EmptyFragment emptyFragment;
    private static String STATE = "STATE";
    /**
     * The state text is later passed to Integer.parseInt in initView, so it must be numeric or the
     * screen fails to open.
     */
    public static void start(Activity activity, String state) {
        Intent intent = new Intent(activity, FlowerRosterActivity.class);
        intent.putExtra(STATE,state);
        activity.startActivity(intent);

    }
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FlowerRosterActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Resets every filter to an empty list rather than null, so later add calls such as
     * deptIds.add work. The search name becomes "". This also drops any state filter that came
     * from the launching intent. pageNum is left as it is.
     */
    private void clear(){
        flowerPageListRequestParams.state =new ArrayList<>();
        flowerPageListRequestParams.name = "";
        flowerPageListRequestParams.staffType = new ArrayList<>();
        flowerPageListRequestParams.immediateSuperior = new ArrayList<>();
        flowerPageListRequestParams.immediateSuperiorName = new ArrayList<>();
        flowerPageListRequestParams.position = new ArrayList<>();
        flowerPageListRequestParams.positionNames = new ArrayList<>();
        flowerPageListRequestParams.contractCompanyId = new ArrayList<>();
        flowerPageListRequestParams.contractCompanyNames = new ArrayList<>();
        flowerPageListRequestParams.deptIds = new ArrayList<>();
        flowerPageListRequestParams.deptNames = new ArrayList<>();
    }

    /**
     * commitAllowingStateLoss lets a response that arrives after the activity saved its state
     * still toggle the fragment without throwing.
     */
    private void showEmpty(boolean isShow) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (isShow) {
            beginTransaction.show(emptyFragment);
        } else {
            beginTransaction.hide(emptyFragment);
        }
        beginTransaction.commitAllowingStateLoss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must create the adapter and emptyFragment before request(), because the
        // response callbacks use both.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_flower_roster);
        buildTitleBar();
        initView();
        request();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Relies on emptyFragment having been created in onCreate.
        emptyFragment.setIconBias(0.1f, 96);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void request() {
        // Recreates the params if they are null, then sends the current mPage with whatever
        // filters are set.
        if (flowerPageListRequestParams == null) {
            flowerPageListRequestParams = new SPLFlowerPageListRequestParams();
        }
        flowerPageListRequestParams.pageNum = mPage;
        mvpPresenter.request(flowerPageListRequestParams, this);
    }

    private void initView() {
        // The state filter starts empty and holds at most the single value from the launching
        // intent.
        flowerPageListRequestParams.state = new ArrayList<>();
        if (!TextUtils.isEmpty(getIntent().getStringExtra(STATE))){
            flowerPageListRequestParams.state.add(Integer.parseInt(getIntent().getStringExtra(STATE)));
        }
        mRecyclerView = findViewById(R.id.afr_recycler);
        smartRefreshLayout = findViewById(R.id.afr_refreshLayout);
        et_flower_search = findViewById(R.id.et_flower_search);
        tv_afr_total = findViewById(R.id.tv_afr_total);
        tv_flower_depart_select = findViewById(R.id.tv_flower_depart_select);
        tv_flower_worker_select = findViewById(R.id.tv_flower_worker_select);
        fl_flower_clear = findViewById(R.id.fl_flower_clear);
        tv_flower_depart_select.setText("部门筛选");
        tv_flower_worker_select.setText("员工筛选");
        et_flower_search.setHint("按姓名、手机号码搜索");

        mFlowerRosterAdapter = new FlowerRosterAdapter(R.layout.spl_adapter_flower_roster_item, new ArrayList<>(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mFlowerRosterAdapter);
        // With auto load-more on, reaching the list end fires onLoadMore below.
        mFlowerRosterAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mFlowerRosterAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. A failed load-more rolls it back, so
                // the next attempt asks for the same page.
                mPage++;
                request();
            }
        });
        // Opens the tapped row's personnel file, passing its staffId and avatar.
        mFlowerRosterAdapter.setOnItemClickListener((adapter, view, position) -> {
            isCurrentPage = false;
            PersonnelFilesActivity.start(this,((SPLFlowerPageListResBean.DataBean.ListBean) mFlowerRosterAdapter.getData().get(position)).getStaffId(),  AddHandleTypeEnum.FlowerRoster.name(), ((SPLFlowerPageListResBean.DataBean.ListBean) mFlowerRosterAdapter.getData().get(position)).getAvatar());

        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Pull-to-refresh empties the list at once and reloads page 1 with the same filters.
        smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            mFlowerRosterAdapter.setNewInstance(new ArrayList<>());
            mPage = 1;
            request();
        });

        ll_dept = findViewById(R.id.afr_dept);
        ll_dept.setOnClickListener(this);

        ll_staff = findViewById(R.id.afr_staff);
        ll_staff.setOnClickListener(this);

        ll_search = findViewById(R.id.afr_search);
        ll_search.setOnClickListener(this);

        fl_flower_clear.setOnClickListener(this);


        // Reacts only to hardware Enter key events. The key-down is consumed so that only the
        // key-up runs the search, once. An IME action with a null event returns false and is not
        // handled here.
        et_flower_search.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null) {
                if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    Utils.hideInput(FlowerRosterActivity.this);
                    // A search sets only the name and keeps the other filters.
                    flowerPageListRequestParams.name = et_flower_search.getText().toString();
                    mFlowerRosterAdapter.setNewInstance(new ArrayList<>());
                    mPage = 1;
                    request();
                    return true;
                }
            }
            return false;
        });

        // Any "notifyListRefresh" post on the bus reloads page 1. The observer is bound to this
        // activity's lifecycle.
        DataBus.INSTANCE.with("notifyListRefresh", false).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                mFlowerRosterAdapter.setNewInstance(new ArrayList<>());
                mPage = 1;
                request();
            }
        });
        // The empty view is added into R.id.content and hidden straight away. Both transactions
        // are queued, so the hide runs after the add.
        emptyFragment = EmptyFragment.Companion.newInstance("暂无数据", R.mipmap.spl_empty_normal);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, emptyFragment).commit();
        showEmpty(false);


    }

    private void buildTitleBar() {
        BopNewTitleBarView bopTitleNewBarView = findViewById(R.id.spl_titleNewBar);
        bopTitleNewBarView.setTitle("花名册");
    }

    @Override
    protected void onResume() {
        super.onResume();
        isCurrentPage = true;
    }

    @Override
    protected FlowerRosterPresenter createPresenter() {
        return new FlowerRosterPresenter(this);
    }

    @Override
    public void showLoading() {
        // The overlay appears only for the first page-1 load. Refresh and load-more rely on their
        // own indicators.
        if (mPage == 1) {
            if (isFirstLoad) {
                showParentLoading();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (mPage == 1) {
            if (isFirstLoad) {
                hideParentLoading();
                isFirstLoad = false;
            }
        }
    }

    @Override
    public void getDataSuccess(String t, String modleName) {
        findViewById(R.id.content).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_flower_select).setVisibility(View.VISIBLE);
        // On page 1 the response replaces the list; later pages are appended.
        if (mPage == 1) {
            mFlowerRosterAdapter.setNewInstance(new ArrayList<>());
        }
        smartRefreshLayout.finishRefresh();
        mFlowerRosterAdapter.getLoadMoreModule().loadMoreComplete();
        SPLFlowerPageListResBean data = GsonUtil.Companion.getInstance().fromJson(t, SPLFlowerPageListResBean.class);
        // Rows are added only when the reported total is above 0.
        if (data.getData().getTotal() > 0) {
            List<SPLFlowerPageListResBean.DataBean.ListBean> list = data.getData().getList();
            mFlowerRosterAdapter.addData(list);
        }
        String query = flowerPageListRequestParams.toString();
        // The count is followed directly by the params' toString() summary of the active filters.
        tv_afr_total.setText(String.format("共%s条记录",data.getData().getTotal()) +query);
        fl_flower_clear.setVisibility(TextUtils.isEmpty(query) ? View.GONE : View.VISIBLE);
        // Example: total 25 and 25 rows held after the second page gives 25 >= 25, so load-more
        // ends and no further pages are requested.
        if (mFlowerRosterAdapter.getData().size() >= data.getData().getTotal())
            mFlowerRosterAdapter.getLoadMoreModule().loadMoreEnd(true);
        // The empty view shows whenever no rows are held, including a successful page 1 with total
        // 0.
        if (mFlowerRosterAdapter.getData().size() == 0) {
            emptyFragment.setData("暂无数据", R.mipmap.spl_empty_normal, false, false);
            showEmpty(true);
        } else {
            showEmpty(false);

        }

    }

    @Override
    public void getDataFail(BaseErrorDataModleBean errorBean, String modleName) {
        // A failed later page rolls mPage back and marks load-more as failed so the user can
        // retry. Example: loading page 3 fails, so mPage returns to 2 and the next attempt asks
        // for 3 again. A failed page 1 only completes load-more.
        smartRefreshLayout.finishRefresh();
        if (mPage > 1) {
            mPage--;
            mFlowerRosterAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            mFlowerRosterAdapter.getLoadMoreModule().loadMoreComplete();
        }
        findViewById(R.id.content).setVisibility(View.VISIBLE);
        // The empty view is shown only if nothing was loaded earlier, so rows already on screen
        // stay visible.
        if (mFlowerRosterAdapter.getData().size() == 0) {
            showEmpty(true);
        }
        // Passes the error code to Utils.noJurisdiction.
        Utils.noJurisdiction(errorBean.code);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.afr_dept) {
            Intent intent = new Intent(this, SelectConnectNewActivity.class);
            // Opens the picker with the request code that onActivityResult uses to parse
            // department selections.
            intent.putExtra("business_type", "dept").putExtra("chose_type", false);
            startActivityForResult(intent, CODE_SELECT_ITEM);
        } else if (id == R.id.afr_staff) {
            // Hands the current filters to the staff picker, which can return a new set for
            // onActivityResult.
            StaffSelectActivity.start(this,flowerPageListRequestParams);
        } else if (id == R.id.afr_search) {
        }
        else if (v == fl_flower_clear) {
            // Clearing resets the filters and search text and reloads page 1 with the overlay. The
            // old rows stay until getDataSuccess replaces them.
            clear();
            et_flower_search.setText("");
            mPage = 1;
            isFirstLoad = true;
            request();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Department results are handled whenever data is non-null, whatever the resultCode.
        if (requestCode == CODE_SELECT_ITEM && null != data) {
            String resultString = data.getStringExtra("key_data");
            Gson gson = new Gson();
            // Gson parses untyped nested objects as LinkedTreeMap. Each level is therefore
            // re-serialized and parsed into a concrete class, from SelectPopOkBean to
            // AdressCompanyListBean to Dept, before the id and name are read.
            ArrayList<SelectPopOkBean> selectPopOkBeans = gson.fromJson(resultString, new TypeToken<List<SelectPopOkBean>>() {
            }.getType());
            // An empty selection leaves the filters and list unchanged. A non-empty one replaces
            // all other filters and the search text with just the chosen departments.
            if (selectPopOkBeans.size() > 0) {
                clear();
                et_flower_search.setText("");
                for (SelectPopOkBean item : selectPopOkBeans) {
                    if (item.object instanceof LinkedTreeMap) {
                        String itemString = new Gson().toJson(item.object);
                        AdressCompanyListBean mTree = new Gson().fromJson(itemString, AdressCompanyListBean.class);
                        if (mTree.object instanceof LinkedTreeMap) {
                            String deptstring = new Gson().toJson(mTree.object);
                            DeptListByParentBean.Data.Dept deptBean = new Gson().fromJson(deptstring, DeptListByParentBean.Data.Dept.class);
                            int key = deptBean.deptId;
                            flowerPageListRequestParams.deptIds.add(deptBean.deptId);
                            flowerPageListRequestParams.deptNames.add(deptBean.deptName);
                        }
                    }
                }
                mPage = 1;
                request();

            }
        }else if(resultCode==Activity.RESULT_OK&&null!=data&&requestCode==CODE_SELECT_STAFF){
            // The staff picker's result replaces each list filter by reference. The name stays ""
            // because clear() ran first.
            clear();
            et_flower_search.setText("");
            SPLFlowerPageListRequestParams resultParams = (SPLFlowerPageListRequestParams) data.getSerializableExtra("RESULT_PARAMS");
            flowerPageListRequestParams.state = resultParams.state;
            flowerPageListRequestParams.position = resultParams.position;
            flowerPageListRequestParams.positionNames = resultParams.positionNames;
            flowerPageListRequestParams.staffType = resultParams.staffType;
            flowerPageListRequestParams.deptIds = resultParams.deptIds;
            flowerPageListRequestParams.deptNames = resultParams.deptNames;
            flowerPageListRequestParams.contractCompanyId = resultParams.contractCompanyId;
            flowerPageListRequestParams.contractCompanyNames = resultParams.contractCompanyNames;
            flowerPageListRequestParams.immediateSuperior = resultParams.immediateSuperior;
            flowerPageListRequestParams.immediateSuperiorName = resultParams.immediateSuperiorName;
            mPage = 1;
            request();
        }


    }
}
