/*
 * List adapter that binds each string item to a head image view in the row layout; the row layout
 * is passed in by the caller.
 */
package com.zaldario.widget.dialoglibrary.dialog.forward;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.widget.dialoglibrary2.R;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

import java.util.List;

public class ForwardListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ForwardListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String data) {
        // The row layout passed to the constructor must contain a view with this id of type
        // HeadImageView, or the cast fails.
        HeadImageView headImageView = helper.getView(R.id.iv_forward_item_head);
        // The item string is passed as the first argument; the second is a constant, so every row
        // gets the same name.
        headImageView.load(data, "张三");
    }
}
