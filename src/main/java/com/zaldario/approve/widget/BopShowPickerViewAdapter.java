/*
 * A plain string list adapter that shows one string per row, draws a divider below every row
 * except the last, and passes the tapped string to the item callback. It keeps no selection state,
 * and the list is held by reference and read on each bind and each click.
 */
package com.zaldario.approve.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;

import java.util.List;

public class BopShowPickerViewAdapter extends RecyclerView.Adapter<BopShowPickerViewAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    private ItemClickCallBack itemClickCallBack;

    public BopShowPickerViewAdapter setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
        return this;
    }

    public BopShowPickerViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as BopBottomDialogAdapter, so both lists look alike.
        View view = LayoutInflater.from(context).inflate(R.layout.approve_bop_bottom_dialog_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_content.setText(list.get(position));
        if (position == list.size() - 1) {
            holder.ll_line.setVisibility(View.GONE);
        } else {
            holder.ll_line.setVisibility(View.VISIBLE);
        }
        // The position captured at bind time is looked up in the list again when the row is
        // clicked.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickCallBack != null) {
                itemClickCallBack.itemCallBack(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        LinearLayout ll_line;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_line = itemView.findViewById(R.id.ll_line);
        }
    }

    public interface ItemClickCallBack {
        void itemCallBack(String str);
    }
}
