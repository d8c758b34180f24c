/*
 * Lists submitted form records, each record a map of values, and draws that record's fields in a
 * nested RecyclerView under each title. onBindViewHolder pairs a record map with the shared field
 * definitions in resultListBeanList through ApproveDataUtil, wraps the result in an
 * ApproveListFormAdapter, and forwards taps on the row to an optional AdapterItemClickCallBack.
 * updateList appends further records to the list the caller passed in, so that list must accept
 * additions.
 */
package com.zaldario.approve.ui.lightapplications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveDetailsDrawingBean;
import com.zaldario.approve.bean.ApproveFormDataListBean;
import com.zaldario.approve.ui.look.adapter.ApproveListFormAdapter;
import com.zaldario.approve.utils.ApproveDataUtil;
import com.zaldario.approve.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FormApplicationsListAdapter extends RecyclerView.Adapter<FormApplicationsListAdapter.ViewHolder> {
    private Context context;
    private List<Map<String, Object>> bzList;
    private AdapterItemClickCallBack adapterItemClickCallBack;

    /**
     * Field definitions shared by every record; each bind reads them together with one record map.
     */
    private List<ApproveFormDataListBean> resultListBeanList;

    /**
     * Returns this, so the callback can be set in the same expression that builds the adapter.
     */
    public FormApplicationsListAdapter setAdapterItemClickCallBack(AdapterItemClickCallBack adapterItemClickCallBack) {
        this.adapterItemClickCallBack = adapterItemClickCallBack;
        return this;
    }

    public FormApplicationsListAdapter(Context context, List<Map<String, Object>> bzList, List<ApproveFormDataListBean> resultListBeanList) {
        this.context = context;
        this.bzList = bzList;
        this.resultListBeanList = resultListBeanList;
    }

    /**
     * Receives the tapped record's map exactly as it is stored in bzList.
     */
    public interface AdapterItemClickCallBack {
        public void callBack(Map<String, Object> item);
    }

    @Override
    public FormApplicationsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.form_applications_list_item, parent, false);
        return new FormApplicationsListAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, Object> item = bzList.get(position);
        // A missing title clears the text, so a recycled holder does not show the previous
        // record's title.
        if (item.get("recordTitle") != null) {
            holder.tv_form_name.setText(item.get("recordTitle").toString());
        } else {
            holder.tv_form_name.setText("");
        }
        // Field rows come from the shared field definitions combined with this record's map; when
        // none are found, the nested list's adapter is cleared so no stale rows show.
        List<ApproveDetailsDrawingBean> approveDetailsList = ApproveDataUtil.convert2FormAdapterData(resultListBeanList, item, false);
        if (approveDetailsList.size() > 0) {
            ApproveListFormAdapter adapter = new ApproveListFormAdapter(context, approveDetailsList, new ArrayList<>());
            RecyclerViewUtils.setVerticalLinearLayoutManager(holder.rv_form_data, adapter);
        } else {
            holder.rv_form_data.setAdapter(null);
        }
        holder.view_item.setOnClickListener((view) -> {
            // The callback is read when the tap happens, not at bind time, so setting it after
            // rows are bound still takes effect; with none set, a tap does nothing.
            if (adapterItemClickCallBack != null) {
                adapterItemClickCallBack.callBack(item);
            }
        });
    }

    /**
     * Appends rather than replaces, so each call adds further records after the rows already
     * shown; notifyDataSetChanged then rebinds every row, not just the new ones.
     */
    public void updateList(List<Map<String, Object>> list) {
        bzList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bzList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_form_name;
        View ll_item, view_item;
        RecyclerView rv_form_data;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_form_name = (TextView) itemView.findViewById(R.id.tv_form_name);
            rv_form_data = (RecyclerView) itemView.findViewById(R.id.rv_form_data);
            ll_item = itemView.findViewById(R.id.ll_item);
            view_item = itemView.findViewById(R.id.view_item);
        }
    }

}
