/*
 * List adapter that shows one head image per String entry. For each row it finds the
 * iv_forward_item_head view and passes that row's string to HeadImageView.loadImage.
 */
package com.zaldario.lntelligentpersonnellibrary.widget.dialog.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

import java.util.List;

public class ForwardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
	
	public ForwardAdapter(int layoutResId, @Nullable List<String> data) {
		super(layoutResId, data);
	}
	
	@Override
	protected void convert(@NonNull BaseViewHolder helper, String item) {
		HeadImageView imageView = helper.getView(R.id.iv_forward_item_head);
        // The second argument is the same fixed string for every row, so only the first argument
        // changes with the item.
        imageView.loadImage(item,"张三");
	}
}
