/*
 * Renders form options as a checkable list, either as radio buttons or as checkboxes, and writes
 * the selection straight into each option's checked flag. Each bind sets the label and the icon
 * from that flag. When behavior is "NORMAL", a row click updates the flags, redraws the list and
 * hands the whole option list plus the mode to the optional FormCheckAdapterCallBack. Any other
 * behavior shows disabled icons and attaches no click handling, which leaves the list read-only.
 */
package com.zaldario.approve.widget.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveFormDefineBean;

import java.util.List;

public class ApproveFormCheckAdapter extends RecyclerView.Adapter<ApproveFormCheckAdapter.ViewHolder> {

    private List<ApproveFormDefineBean.OptionBean> options;

    private Context context;

    private boolean inSingleCheck;

    /**
     * Position of the last radio row clicked through this adapter, -1 until then, so the first
     * click always clears every option, including ones checked before the adapter was built.
     */
    private int radioIndex=-1;

    /**
     * Compared with equals on every bind, so it must be non-null; only "NORMAL" makes rows
     * interactive.
     */
    private String behavior;

    private FormCheckAdapterCallBack checkChangeListener;


    public ApproveFormCheckAdapter setCheckChangeListener(FormCheckAdapterCallBack checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
        return this;
    }

    public ApproveFormCheckAdapter(Context context, List<ApproveFormDefineBean.OptionBean> options, boolean inSingleCheck, String behavior) {
        this.options = options;
        this.context = context;
        this.inSingleCheck = inSingleCheck;
        this.behavior = behavior;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.approve_form_check_layout_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ApproveFormDefineBean.OptionBean optionBean=options.get(position);
        holder.tv_check.setText(optionBean.getValueStr("zh-CN").toString());
        if(inSingleCheck){
            // Listeners are only ever set, never cleared, but behavior is fixed per adapter, so
            // all rows of one adapter are either clickable or not.
            if(behavior.equals("NORMAL"))
                holder.itemView.setOnClickListener(view -> {
                    // Clicking the row that is already selected skips the reset and keeps it
                    // checked, so a radio row cannot be unchecked by tapping it again.
                    if(radioIndex!=position){
                        for(ApproveFormDefineBean.OptionBean optionBean1:options){
                            optionBean1.checked=false;
                        }
                    }

                   optionBean.checked=true;
                   radioIndex=position;
                    notifyDataSetChanged();
                    if(checkChangeListener!=null) checkChangeListener.checkAdapterBack(options,inSingleCheck);
                });
            holder.iv_check.setImageResource(behavior.equals("NORMAL")?(optionBean.checked?R.drawable.approve_radio_select:R.mipmap.approve_radio):R.mipmap.approve_radio_forbid);
        }else{
            if(behavior.equals("NORMAL"))
                holder.itemView.setOnClickListener(view -> {
                  optionBean.checked=!optionBean.checked;
                    notifyDataSetChanged();
                    if(checkChangeListener!=null) checkChangeListener.checkAdapterBack(options,inSingleCheck);
                });
            holder.iv_check.setImageResource(behavior.equals("NORMAL")?(optionBean.checked?R.drawable.approve_check_select:R.mipmap.approve_check):R.mipmap.approve_check_forbid);
        }

    }

    @Override
    public int getItemCount() {
        // A null option list shows as an empty list.
        return options==null?0:options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_check;

        private TextView tv_check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_check=itemView.findViewById(R.id.iv_check);
            tv_check=itemView.findViewById(R.id.tv_check);
        }
    }

    public interface FormCheckAdapterCallBack{
        void checkAdapterBack(List<ApproveFormDefineBean.OptionBean> optionBeans,boolean isRadio);
    }
}
