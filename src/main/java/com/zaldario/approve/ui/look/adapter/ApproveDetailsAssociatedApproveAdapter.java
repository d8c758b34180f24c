/*
 * Lists the approvals and form records linked to an approval detail and opens the matching detail
 * screen on tap. A relationType of "1" marks an approval instance: its row title joins the
 * originator's name, a fixed connecting string and the name, and a tap opens
 * ApproveDetailsActivity by instance id. Any other relationType is handled as a form record: the
 * row shows only the name and a tap opens FormApplicationsListDetailActivity. The forbidDetail
 * flag, fixed at construction, turns every tap into a no-op.
 */
package com.zaldario.approve.ui.look.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.bean.RelationFormApproveBean;
import com.zaldario.approve.ui.lightapplications.formapplicationslistdetail.FormApplicationsListDetailActivity;
import com.zaldario.approve.ui.look.ApproveDetailsActivity;

import java.util.List;

public class ApproveDetailsAssociatedApproveAdapter extends RecyclerView.Adapter<ApproveDetailsAssociatedApproveAdapter.ViewHolder> {
    private Context mContext;
    private List<RelationFormApproveBean> approveBeanList;
    private boolean forbidDetail;

    public ApproveDetailsAssociatedApproveAdapter(Context context, List<RelationFormApproveBean> list,boolean forbidDetail) {
        this.mContext = context;
        this.approveBeanList = list;
        this.forbidDetail = forbidDetail;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.approve_details_form_associated_approve_item_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RelationFormApproveBean approveBean = approveBeanList.get(position);
        // relationType is compared by calling equals on the bean's value, so each bean must carry
        // a non-null relationType.
        if(approveBean.getRelationType().equals("1")){
            holder.tv_associatedName.setText(approveBean.getOriginatorName()+"提交的"+approveBean.getName());
        }else {
            holder.tv_associatedName.setText(approveBean.getName());
        }

        // Every row except the last gets 20px bottom padding. The last row's padding is set
        // to zero, so a recycled holder moved to the last position does not keep it.
        if(position != approveBeanList.size() -1){
            holder.itemView.setPadding(0,0,0,20);
        }else {
            holder.itemView.setPadding(0,0,0,0);
        }
        holder.itemView.setOnClickListener((view)->{
            // The flag is tested inside the listener, so rows keep their click handler and still
            // take the tap even when detail is forbidden.
            if(forbidDetail){
                return;
            }
            if(approveBean.getRelationType().equals("1")){
                ApproveDetailsActivity.startActivity(mContext,approveBean.getName(),approveBean.getInstId(),false);
            }else {
                // The detail screen receives bizRecordId, formDefineId and version from the bean,
                // plus "operability" set to false, under these exact keys, so it must read them
                // back with the same names.
                Intent intent = new Intent(mContext, FormApplicationsListDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("approveTitle",approveBean.getName());
                bundle.putString("bizRecordId",approveBean.getBizRecordId());
                bundle.putBoolean("operability",false);
                bundle.putInt("version",approveBean.getVersion());
                bundle.putString("formDefineId",approveBean.getFormDefineId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return approveBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_associatedName;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_associatedName = (TextView) itemView.findViewById(R.id.tv_associatedName);
        }
    }
}
