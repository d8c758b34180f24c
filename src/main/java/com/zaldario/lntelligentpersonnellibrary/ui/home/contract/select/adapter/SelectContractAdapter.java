/*
 * Binds each contract company bean to one row, putting its name in the text view and a blue or
 * grey icon according to its choose flag. Flipping the flag and notifying the row is therefore
 * enough to redraw the tick.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.contract.select.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLCompanyListBean;

import java.util.List;

public class SelectContractAdapter extends BaseQuickAdapter<SPLCompanyListBean.SPLCompanyDataBean, BaseViewHolder> implements LoadMoreModule{

    /**
     * layoutResId is the row layout, and list is the starting data, which callers later replace
     * with setNewInstance.
     */
    public SelectContractAdapter(Context context, int layoutResId, List<SPLCompanyListBean.SPLCompanyDataBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPLCompanyListBean.SPLCompanyDataBean item) {
        helper.setText(R.id.tv_select_position_adapter_name, item.getName());

        helper.setImageResource(R.id.iv_select, item.isChoose() ? R.mipmap.spl_select_blue_icon : R.mipmap.spl_select_grey_icon);
    }
}
