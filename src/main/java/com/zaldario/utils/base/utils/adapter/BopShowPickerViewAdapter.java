/*
 * Shows a list of plain strings as tappable rows, using the same item layout as the bottom dialog
 * adapter but with no selection state. Tapping a row passes that row's string to the
 * ItemClickCallBack, if one has been set; the adapter itself changes nothing on click.
 */
package com.zaldario.utils.base.utils.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.utils.base.resources.R;

import java.util.List;

public class BopShowPickerViewAdapter extends RecyclerView.Adapter<BopShowPickerViewAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    private ItemClickCallBack itemClickCallBack;

    /**
     * Returns this so the callback can be set in the same expression that constructs the adapter.
     */
    public BopShowPickerViewAdapter setItemClickCallBack(ItemClickCallBack itemClickCallBack){
        this.itemClickCallBack = itemClickCallBack;
        return this;
    }


    public BopShowPickerViewAdapter(Context context,List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bop_bottom_dialog_item, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull BopShowPickerViewAdapter.ViewHolder holder, int position) {
        holder.tv_content.setText(list.get(position));

        // The divider is hidden only under the last row and reset to visible otherwise, because
        // holders are recycled.
        if (position == list.size()-1){
            holder.ll_line.setVisibility(View.GONE);
        }else{
            holder.ll_line.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener((view) -> {

            if (itemClickCallBack!=null){
                // The position is the one captured when the row was bound, so the string sent is
                // the element at that bound index.
                itemClickCallBack.itemCallBack(list.get(position));
            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_content;
        LinearLayout ll_line;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_content = view.findViewById(R.id.tv_content);
            ll_line = view.findViewById(R.id.ll_line);
        }
    }

    /**
     * 点击回调
     */
    public interface ItemClickCallBack{
        void itemCallBack(String event);
    }

}
