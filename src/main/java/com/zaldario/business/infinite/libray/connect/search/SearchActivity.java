package com.zaldario.business.infinite.libray.connect.search;

import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.business.infinite.libray.connect.SelectData;
import com.zaldario.business.infinite.libray.connect.adress.AddressCompanyOrganizationNewAdapter;
import com.zaldario.business.infinite.libray.connect.adress.AdressCompanyListBean;
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean;
import com.zaldario.business.infinite.libray.connect.result.SelectResultData;
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity;
import com.zaldario.business.infinite.libray.databinding.SearchLayoutBinding;
import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.databus.DataBus;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean;
import com.zaldario.utils.net.libray.bean.RequestParames;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * 搜索联系人：按名字或手机号搜索本企业的员工，勾选后与组织架构中的选择合在一起，确定后把结果以
 * SelectConnectNewActivity.KEY_DATA 交回调用方。
 */
public class SearchActivity extends MvpActivity<NetWorkNewPersenter> implements NetWorkNewView, SelectResultData.OnResultListener {

    private static final String SEARCH_URL = "bp2/bp/esBopUser/search";

    private SearchLayoutBinding binding;
    private AddressCompanyOrganizationNewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.hostryRootLayoutId.setVisibility(View.GONE);
        binding.cancleId.setOnClickListener(v -> finish());
        binding.ifSearchClear.setOnClickListener(v -> binding.tvSearch.setText(null));
        binding.tvSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.tvSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        initList();
        initBottomView();
    }

    private void initList() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new AddressCompanyOrganizationNewAdapter(this);
        adapter.setNewData(new ArrayList<>());
        list.setAdapter(adapter);
        binding.fragmentId.addView(list);
        adapter.setOnItemClickListener((a, view, position) -> {
            // 单选时先清掉之前的选择
            if (SelectConnectNewActivity.chooseSingle) {
                boolean cur = SelectData.Companion.getIns().getSelected(position);
                SelectData.Companion.getIns().checkSingleResult();
                SelectData.Companion.getIns().setSelected(position, !cur);
            } else {
                SelectData.Companion.getIns().setSelected(position);
            }
        });
        SelectData.Companion.getIns().clearShow();
        SelectData.Companion.getIns().getDataShow().observe(this, pair -> {
            if (pair.getFirst()) {
                adapter.notifyItem(pair.getSecond());
            } else {
                adapter.setNewData(pair.getSecond());
            }
            setSelectCountToBottomView();
        });
    }

    private void initBottomView() {
        setSelectCountToBottomView();
        binding.bottomId.setOnBottomClickListener((viewId, view) -> {
            if (viewId == 0) {
                SelectResultData.getInstanes(SearchActivity.this).obtainResult(SearchActivity.this);
            }
        });
    }

    private void setSelectCountToBottomView() {
        int count = SelectData.Companion.getIns().getSelectNumber();
        binding.bottomId.setTotalData("确定", count, SelectData.Companion.getIns().getTotal());
        binding.bottomId.setDataAndColorToSelectPepTextView(String.format("已选择:%d 人", count), com.zaldario.resource.R.color.color_main, 14);
    }

    private void search(String key) {
        if (key.isEmpty()) {
            return;
        }
        SearchParams params = new SearchParams();
        params.data = new SearchParams.Data();
        params.data.searchText = key;
        DataBusLoginUserInfo user = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo", true).getValue();
        params.data.bpId = user != null && user.getBpId() != null ? user.getBpId().toString() : "";
        Map<String, String> body = new HashMap<>();
        body.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(params));
        mvpPresenter.loadDataPostJson(this, Net.Companion.getHOST() + SEARCH_URL, body, SEARCH_URL, true);
    }

    @Override
    public void getDataSuccess(String json, String requestUrl) {
        if (!SEARCH_URL.equals(requestUrl)) {
            return;
        }
        SearchResult result = GsonUtil.Companion.getInstance().fromJson(json, SearchResult.class);
        SelectData.Companion.getIns().clearShow();
        if (result != null && result.data != null && result.data.list != null) {
            for (SearchBean.Data staff : result.data.list) {
                AdressCompanyListBean bean = new AdressCompanyListBean();
                bean.setName(staff.name);
                bean.setCount(1);
                bean.object = staff;
                bean.isSelect = SelectData.Companion.getIns().isExis(bean) != null;
                SelectData.Companion.getIns().addShowData(bean);
            }
        }
        Pair<Boolean, ArrayList<AdressCompanyListBean>> shown = SelectData.Companion.getIns().getDataShow().getValue();
        adapter.setNewData(shown == null ? new ArrayList<>() : shown.getSecond());
    }

    @Override
    public void getDataFail(BaseErrorDataModleBean errorDataModleBean, String url) {
        Toast.makeText(this, errorDataModleBean.msg + "", Toast.LENGTH_LONG).show();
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
    protected NetWorkNewPersenter createPresenter() {
        return new NetWorkNewPersenter(this);
    }

    @Override
    public void onResult(@NonNull List<SelectPopOkBean> list) {
        Intent intent = new Intent();
        intent.putExtra(SelectConnectNewActivity.KEY_DATA, SelectData.Companion.getIns().getResultStr(list));
        setResult(RESULT_OK, intent);
        finish();
    }

    static class SearchParams extends RequestParames {
        public Data data;

        static class Data implements Serializable {
            public String searchText;
            public String bpId;
        }
    }

    /** The search reply: the staff found under data.list. */
    static class SearchResult extends BaseDataModleBean {
        public Data data;

        static class Data implements Serializable {
            public List<SearchBean.Data> list;
        }
    }
}
