/*
 * Shows the cuiBanContent text of each ApproveDetailsCuiBanBean as one row and hands the tapped
 * row's bean to the CuiBanContentItemOnClick listener set through setContentItemOnClick.
 */
package com.zaldario.approve.ui.look.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveDetailsCuiBanBean;

import java.util.List;

public class ApproveDetailsCuiBanAdapter extends RecyclerView.Adapter<ApproveDetailsCuiBanAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied; rows read it both at bind time and at tap time.
     */
    private List<ApproveDetailsCuiBanBean> cuiBanBeans;

    public interface CuiBanContentItemOnClick{
        public void OnItemClick(ApproveDetailsCuiBanBean bean);
    }

    private CuiBanContentItemOnClick contentItemOnClick;
    /**
     * The listener is called on every tap without a null check, so it has to be set before the
     * list can be tapped.
     */
    public void setContentItemOnClick(CuiBanContentItemOnClick contentItemOnClick) {
        this.contentItemOnClick = contentItemOnClick;
    }

    public ApproveDetailsCuiBanAdapter(Context context,List<ApproveDetailsCuiBanBean> cuiBanBeans) {
        this.context = context;
        this.cuiBanBeans = cuiBanBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.approve_details_cuiban_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_cuiBan_content.setText(cuiBanBeans.get(position).cuiBanContent);
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The bean is looked up again by the position captured at bind time, so the
                // listener gets the list entry at that index when the tap happens.
                contentItemOnClick.OnItemClick(cuiBanBeans.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return cuiBanBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_cuiBan_content;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_cuiBan_content = (TextView) itemView.findViewById(R.id.tv_cuiBan_content);
        }
    }
}
