/*
 * Shows a removable list of associated items in a RecyclerView, each row reading as an associated
 * name with an optional submitter prefix. The adapter edits the caller's list in place: tapping a
 * row's close icon first notifies the optional ItemCallBack with the row position, then removes
 * that entry from the shared list and redraws every row.
 */
package com.zaldario.approve.widget.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;

import java.util.List;

public class ApproveFormAssociatedAdapter extends RecyclerView.Adapter<ApproveFormAssociatedAdapter.ViewHolder> {

    /**
     * Shared with the caller, who sees every removal made here because rows are removed from this
     * same list.
     */
    private List<AssociatedBean> resultListBeanList;

    private Context context;

    private ItemCallBack itemCallBack;

    /**
     * Returns this so the setter can be chained after the constructor; with no callback set, close
     * taps still remove rows.
     */
    public ApproveFormAssociatedAdapter setItemCallBack(ItemCallBack itemCallBack) {
        this.itemCallBack = itemCallBack;
        return this;
    }

    public ApproveFormAssociatedAdapter(List<AssociatedBean> resultListBeanList, Context context) {
        this.resultListBeanList = resultListBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.approve_form_associated_layout_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AssociatedBean associatedBean=resultListBeanList.get(position);
        // Example: originator "A" and associated name "B" render as "A提交的B"; an empty or null
        // originator leaves just the associated name.
        holder.tv_associatedName.setText((TextUtils.isEmpty(associatedBean.getOriginatorName())?"":(associatedBean.getOriginatorName()+"提交的"))+associatedBean.getAssociatedName());
        // The callback runs before removal, so it still finds the tapped entry at that position;
        // notifyDataSetChanged then rebinds all rows, giving each listener its new position.
        holder.iv_close.setOnClickListener(view -> {
            if(itemCallBack!=null){
                itemCallBack.callBack(position);
            }
            resultListBeanList.remove(resultListBeanList.get(position));
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return resultListBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_associatedName;

        private ImageView iv_close;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_associatedName=itemView.findViewById(R.id.tv_associatedName);
            iv_close=itemView.findViewById(R.id.iv_close);
        }
    }

    public static class AssociatedBean {

        private String associatedName;

        private String originatorName;

        public String getOriginatorName() {
            return originatorName;
        }

        public void setOriginatorName(String originatorName) {
            this.originatorName = originatorName;
        }

        public AssociatedBean(String associatedName, String originatorName) {
            this.associatedName = associatedName;
            this.originatorName = originatorName;
        }

        public String getAssociatedName() {
            return associatedName;
        }
    }

    /**
     * Receives the adapter position of the row whose close icon was tapped.
     */
    public interface ItemCallBack{
        void callBack(int position);
    }

}
