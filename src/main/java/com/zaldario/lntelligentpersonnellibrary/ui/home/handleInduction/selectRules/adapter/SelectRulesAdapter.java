/*
 * Binds each attendance rule item to a row that shows its name and a check icon: blue when the
 * item is chosen, grey otherwise. The icon is visible only after setAllowMoney(true), which
 * SelectRulesActivity calls in multi-pick mode.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.handleInduction.selectRules.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectRelesBean;

import java.util.List;

/**
 * 选择考勤组
 */

public class SelectRulesAdapter extends BaseQuickAdapter<SPLSelectRelesBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    private boolean allowMoney = false;

    public SelectRulesAdapter(Context context, int layoutResId, List<SPLSelectRelesBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setAllowMoney(boolean allowMoney) {
        this.allowMoney = allowMoney;
    }

    @Override
    protected void convert(BaseViewHolder helper, SPLSelectRelesBean.DataBean item) {
        helper.setText(R.id.tv_select_position_adapter_name, item.getRuleName());

        // The icon is set on every bind because rows are recycled; skipping the grey case would
        // leave a stale blue icon.
        helper.setImageResource(R.id.iv_select, item.isChoose() ? R.mipmap.spl_select_blue_icon : R.mipmap.spl_select_grey_icon);
        helper.setVisible(R.id.iv_select, allowMoney);
    }
}
