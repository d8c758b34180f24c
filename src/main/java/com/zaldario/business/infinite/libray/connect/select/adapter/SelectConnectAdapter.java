/*
 * Turns SelectBean rows into an icon and a name for a ListView. It reads straight from the list
 * instance it was given, so the activity's clear and add calls followed by notifyDataSetChanged
 * are what refresh it.
 */
package com.zaldario.business.infinite.libray.connect.select.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldario.business.infinite.libray.R;

import java.util.List;

public class SelectConnectAdapter extends BaseAdapter {
    private List<SelectBean> selectBeanList;
    private Context context;
    public SelectConnectAdapter(Context context, List<SelectBean> selectBeanList){
        this.selectBeanList=selectBeanList;
        this.context=context;
    }
    @Override
    public int getCount() {
        return selectBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return selectBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it shifts whenever rows are added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view= LayoutInflater.from(context).inflate(R.layout.select_connect_item_layout,null);
        ImageView imageView=(ImageView)view.findViewById(R.id.image_id);
        TextView textView=(TextView)view.findViewById(R.id.name_id);
        View lineView=(View)view.findViewById(R.id.line_id);
        SelectBean selectBean=selectBeanList.get(i);
        imageView.setImageResource(selectBean.imgResource);
        textView.setText(selectBean.name);
        // The divider is hidden only under the last row. With five rows, indexes 0 to 3 show it
        // and index 4 does not.
        if(i==selectBeanList.size()-1){
            lineView.setVisibility(View.GONE);
        }else{
            lineView.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
