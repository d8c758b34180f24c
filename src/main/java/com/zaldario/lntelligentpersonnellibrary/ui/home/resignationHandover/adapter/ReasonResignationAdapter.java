/*
 * Binds resignation-reason beans to list rows, with load-more support from LoadMoreModule. Each
 * row shows the reason name and a chosen or unchosen icon, based on the bean's flag.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.resignationHandover.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLReasonResignationBean;

import java.util.List;

public class ReasonResignationAdapter extends BaseQuickAdapter<SPLReasonResignationBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The context argument is not passed on; only the layout id and the initial list reach the
     * base adapter.
     */
    public ReasonResignationAdapter(Context context, int resId, List<SPLReasonResignationBean> data) {
        super(resId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SPLReasonResignationBean item) {
        // The icon follows the bean's current choose flag, so a caller that changes the flag must
        // notify the adapter before the row redraws.
        if (item.isChoose()) {
            holder.setImageResource(R.id.iv_adapter_reason, R.mipmap.spl_choose_icon);
        } else {
            holder.setImageResource(R.id.iv_adapter_reason, R.mipmap.spl_un_choose_icon);
        }
        holder.setText(R.id.tv_adapter_reason, item.getName());
    }

}
