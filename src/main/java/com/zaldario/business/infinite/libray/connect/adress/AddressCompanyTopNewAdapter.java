/*
 * Shows a list of AdressCompanyListBean entries as a chain of named levels. The first entry hides
 * its iv_right view, the last entry takes the main colour and ignores clicks, and a lone entry
 * also shows a staff count. Callers fill the list through setNewData, which rebinds every row.
 * onBindViewHolder then attaches a click handler for the bound position and styles the row through
 * convert, which uses getItemCount to tell the first, last and single-entry cases apart.
 */
package com.zaldario.business.infinite.libray.connect.adress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.business.infinite.libray.R;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.ParentDeptBean;
import com.zaldario.business.infinite.libray.connect.interfaces.OnItemClickListener;
import com.zaldario.common.JvtdRes;

import java.util.ArrayList;
import java.util.List;

public class AddressCompanyTopNewAdapter extends RecyclerView.Adapter {

    OnItemClickListener onItemClickListener;

    Context context;
    int layoutResId;

    /**
     * Stays null until setNewData is first called; getItemCount counts null as zero rows, so no
     * row is bound before then.
     */
    private List<AdressCompanyListBean> mData;

    public AddressCompanyTopNewAdapter(Context context, int layoutResId) {

        this.context = context;
        this.layoutResId = layoutResId;
    }

    private void convert(RecyclerView.ViewHolder helper, AdressCompanyListBean info) {
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        View iv_right = (View) helper.itemView.findViewById(R.id.iv_right);
        int count = getItemCount();
        int adapterPostion = helper.getAdapterPosition();
        // A staff count in parentheses appears only when the list holds a single entry whose
        // payload is one of the two department data types. For example, a lone entry named Sales
        // with staffNum 12 reads Sales(12), while with two or more entries every row shows just
        // its name.
        if (count == 1) {
            if (info.object instanceof DeptListByParentBean.Data) {
                DeptListByParentBean.Data data = (DeptListByParentBean.Data) info.object;
                tv_name.setText(info.getName() + "(" + data.staffNum + ")");
            } else if (info.object instanceof ParentDeptBean.Data) {
                ParentDeptBean.Data data = (ParentDeptBean.Data) info.object;
                tv_name.setText(info.getName() + "(" + data.staffNum + ")");
            } else
                tv_name.setText(info.getName());
        } else {
            tv_name.setText(info.getName());
        }
        // Uses the holder's adapter position, not the position passed to bind, to decide which row
        // is first and which is last.
        if (adapterPostion == 0) {
            iv_right.setVisibility(View.GONE);
        } else {
            iv_right.setVisibility(View.VISIBLE);
        }
        // With three entries only position 2 takes the main colour; positions 0 and 1 use the
        // darker text colour.
        if ((adapterPostion) == count - 1)
            tv_name.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main));
        else
            tv_name.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_1F2329));

    }

    private View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getItemView(layoutResId, parent);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setData(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return (mData != null ? mData.size() : 0);
    }

    public List<AdressCompanyListBean> getmData() {
        return mData;
    }

    public void setNewData(ArrayList<AdressCompanyListBean> dataList) {
        // A null argument becomes an empty list, so later get and size calls need no null checks.
        this.mData = dataList == null ? new ArrayList<AdressCompanyListBean>() : dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void setOnItemClick(final View view, int position) {
        // The position is stored on the view each time it is bound, so a recycled view reports the
        // row it was last bound to.
        view.setTag(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    Integer pos = (Integer) view.getTag();
                    int count = getItemCount();
                    // Clicks on the last entry are dropped, so the listener only hears about
                    // earlier levels.
                    if (pos != count - 1) {
                        onItemClickListener.onItemClick(AddressCompanyTopNewAdapter.this, view, pos);
                    }
                }
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, int position) {
            setOnItemClick(holder.itemView, position);
            AdressCompanyListBean info = mData.get(position);
            convert(holder, info);
        }
    }
}
