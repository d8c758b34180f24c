/*
 * Binds each string of the avatar list into a HeadImageView row for the forward dialog's
 * horizontal recycler, through BaseQuickAdapter's convert callback.
 */
package com.zaldario.widget.dialoglibrary.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.widget.dialoglibrary.R;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

import java.util.List;

public class ForwardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ForwardAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        HeadImageView forwardAvatar = helper.getView(R.id.iv_forward_item_head);
        // Every row passes the same fixed second argument, unlike the single-avatar header, which
        // passes the avatar title.
        forwardAvatar.loadImage(item, "张三");
    }
}
