/*
 * Binds each avatar string in the forward dialog's horizontal list to a HeadImageView by calling
 * loadImage with the item and a fixed name string.
 */
package com.zaldario.oa.android.orderingmanagement.widget.dialog;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

import java.util.List;

public class ForwardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ForwardAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        HeadImageView headImageView = helper.getView(R.id.iv_forward_item_head);
        // The second argument is the same constant for every row and does not come from the data.
        headImageView.loadImage(item, "张三");
    }
}
