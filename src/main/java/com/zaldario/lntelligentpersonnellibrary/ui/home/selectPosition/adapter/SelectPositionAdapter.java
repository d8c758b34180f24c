/*
 * Binds each position entry to a list row by showing its name and a blue or grey selection icon,
 * depending on whether the item is chosen. The icon is shown or hidden according to an
 * adapter-wide flag, and load-more support comes from the library's module interface.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.selectPosition.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLRankListBean;

import java.util.List;

public class SelectPositionAdapter extends BaseQuickAdapter<SPLRankListBean.SPLRankListDataBean, BaseViewHolder> implements LoadMoreModule {
    public SelectPositionAdapter(Context mContext, @LayoutRes int layoutResId, @Nullable List<SPLRankListBean.SPLRankListDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Defaults to false, so the icon stays hidden until setAllowMoney(true) is called; convert
     * reads it only when a row is bound, so rows already on screen keep their old visibility until
     * they are rebound.
     */
    private boolean allowMoney = false;

    public void setAllowMoney(boolean allowMoney) {
        this.allowMoney = allowMoney;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SPLRankListBean.SPLRankListDataBean item) {
        holder.setText(R.id.tv_select_position_adapter_name, item.getPositionName());
        holder.setImageResource(R.id.iv_select, item.isChoose() ? R.mipmap.spl_select_blue_icon : R.mipmap.spl_select_grey_icon);
        holder.setVisible(R.id.iv_select, allowMoney);
    }
}
