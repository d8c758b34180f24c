/*
 * Feeds a grid exactly one cell that shows the single image whose url it was given;
 * ApproveListFormAdapter uses it for images rows.
 */
package com.zaldario.approve.ui.look.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaldario.approve.R;
import com.zaldario.utils.base.utils.BopNetworkImageUtil;

/**
 * 描述 ：详情布局图片适配器
 */
public class ApproveDetailsFormImagesAdapter extends BaseAdapter {
    private Context mContext;
    private String mImageUrl;

    public ApproveDetailsFormImagesAdapter(Context mContext, String mImageUrl) {
        this.mContext = mContext;
        this.mImageUrl = mImageUrl;
    }

    @Override
    public int getCount() {
        // 返回多少条数据
        return 1;
    }

    @Override
    public Object getItem(int i) {
        // There is no data object behind the single cell, so getItem returns null and getItemId
        // returns 0.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Each call inflates the cell and loads mImageUrl, passing the same placeholder drawable
        // in both resource slots of loadImage.
        View rootView = null;
        //导入布局并赋值给View类型
        rootView = LayoutInflater.from(mContext).inflate(R.layout.approve_details_form_image_item, viewGroup, false);
        ImageView imageView = rootView.findViewById(R.id.iv);
        BopNetworkImageUtil.loadImage(mContext, mImageUrl, R.mipmap.approve_image_placeholder,  R.mipmap.approve_image_placeholder, imageView, 8);
        return rootView;
    }
}
