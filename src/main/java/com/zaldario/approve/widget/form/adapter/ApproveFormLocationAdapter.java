/*
 * Lists candidate locations, each with a title, a detail line and a check mark, and lets the user
 * pick one. A row click clears the check flag on every bean in the shared list, sets it on the
 * clicked bean and redraws all rows so the mark moves. It then passes the chosen bean to the
 * optional OnItemCallBack.
 */
package com.zaldario.approve.widget.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveFormLocationBean;
import com.zaldario.approve.widget.BopIconFontView;

import java.util.List;

public class ApproveFormLocationAdapter extends RecyclerView.Adapter<ApproveFormLocationAdapter.ViewHolder> {

    private Context context;

    private List<ApproveFormLocationBean> locationBeans;

    private OnItemCallBack onItemCallBack;

    public ApproveFormLocationAdapter(Context context,List<ApproveFormLocationBean> locationBeans) {
        this.context=context;
        this.locationBeans=locationBeans;
    }

    public ApproveFormLocationAdapter setOnItemCallBack(OnItemCallBack onItemCallBack) {
        this.onItemCallBack = onItemCallBack;
        return this;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate =LayoutInflater.from(context).inflate(R.layout.approve_form_location_layout_item,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ApproveFormLocationBean locationBean=locationBeans.get(position);
        String title=locationBean.getTitle();
        // Builds the detail line from whichever parts are present: distance "300" and content
        // "Gate" give "300m内|Gate", content alone gives "Gate", and neither gives an empty line.
        // The separator goes in only when a distance came first.
        StringBuffer stringBuffer = new StringBuffer();
        if(!TextUtils.isEmpty(locationBean.getDistance())){
            stringBuffer.append(locationBean.getDistance()+"m内");
        }
        String showContent=locationBean.getShowContent();
        if(!TextUtils.isEmpty(showContent)){
            stringBuffer.append((stringBuffer.length()==0?"":"|")+showContent);
        }
        holder.tv_Title.setText(title);
        holder.tv_Distance.setText(stringBuffer.toString());
        holder.itemView.setOnClickListener(view->{
            // All flags are reset before the clicked one is set, so exactly one bean is checked
            // after any click.
            for (ApproveFormLocationBean locationBean1:locationBeans) {
                locationBean1.setCheck(false);
            }
            locationBean.setCheck(true);
            notifyDataSetChanged();
            if(onItemCallBack!=null){
                onItemCallBack.callBack(locationBean);
            }
        });
        // INVISIBLE rather than GONE keeps the mark's space in the row layout.
        holder.if_check_number.setVisibility(locationBean.isCheck()?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return locationBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_Title;

        private TextView tv_Distance;

        private BopIconFontView if_check_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_Title=itemView.findViewById(R.id.tv_Title);
            tv_Distance=itemView.findViewById(R.id.tv_Distance);
            if_check_number=itemView.findViewById(R.id.if_check_number);
        }
    }

    /**
     * Receives the bean just marked as checked, after the flags on the list are updated.
     */
    public interface OnItemCallBack{
        void callBack(ApproveFormLocationBean locationBean);
    }
}
