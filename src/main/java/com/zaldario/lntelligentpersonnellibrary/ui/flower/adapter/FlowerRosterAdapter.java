/*
 * Renders one roster entry per row of a load-more list. Each bound item shows the staff name, a
 * circular avatar, a status label and the department. When there is no image path, the avatar is
 * drawn from the name text instead.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.common.net.Net;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLFlowerPageListResBean;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.ui.circleimage.CircleTxtImageView;

import java.util.List;

/**
 * 花名册
 */
public class FlowerRosterAdapter extends BaseQuickAdapter<SPLFlowerPageListResBean.DataBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {
    private List<SPLFlowerPageListResBean.DataBean.ListBean> listBeans;

    public FlowerRosterAdapter(int layoutResId, List<SPLFlowerPageListResBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPLFlowerPageListResBean.DataBean.ListBean item) {
        helper.setText(R.id.afr_name, item.getStaffName());
        String avatar = item.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            // A non-empty avatar path is relative, so it gets the host and "file/" in front:
            // "a.png" becomes host + "file/a.png". A null path is passed below as "", and so is a
            // null name.
            avatar = Net.Companion.getHOST() + "file/" + avatar;
        }

        ((CircleTxtImageView) helper.getView(R.id.afr_avatar)).setImageText(avatar == null ? "" : avatar,
                item.getStaffName() == null ? "" : item.getStaffName(), 16f);

        String staffType = item.getStaffType();
        // The status text is not read from the item. The staff type code and the
        // DataUtils.getInductionType() list go to DataUtils.getUserStatusValue, and its result is
        // shown.
        String userStatusValue = DataUtils.getUserStatusValue(DataUtils.getInductionType(), staffType);
        helper.setText(R.id.afr_status2,userStatusValue);
        helper.setText(R.id.afr_dept, item.getDept());
    }
}
