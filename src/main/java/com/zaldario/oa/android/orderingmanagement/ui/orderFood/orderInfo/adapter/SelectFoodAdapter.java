/*
 * Shows each order-info entry as a meal-name cell whose border marks whether it is selected, and
 * lets a tap select exactly that entry. The click handler clears the select flag on every other
 * item in the shared list, redraws the whole list, then hands the tapped item to the listener
 * given through setCallback. The list passed to the constructor is used in place, so the flags
 * written here are seen by whoever owns that list.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderInfo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoResultBean;

import java.util.List;

public class SelectFoodAdapter extends RecyclerView.Adapter<SelectFoodAdapter.ViewHolder> {


    private Context mContext;
    private List<OMLOrderInfoBean> items;
    /**
     * Stays null until setCallback receives a non-null listener; taps still update the selection
     * without one.
     */
    private FoodInfoDetail mFoodInfoDetail;

    public SelectFoodAdapter(Context context, List<OMLOrderInfoBean> datas) {
        this.items = datas;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_food_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured for the click listener, which compares it with each index to pick the single
        // item to mark as selected.
        int curIndex = position;
        final OMLOrderInfoBean item = items.get(position);
        OMLOrderInfoResultBean.DataBean.SetMealListBean mealListBean = item.getMealListBean();
        holder.getTextview().setText(mealListBean.getMealName());
        Drawable drawable = null;
        // Selected items get the blue border and all others the grey one; because a tap redraws
        // every row, the previously selected row loses its blue border.
        if (item.isSelect()) {
            drawable = mContext.getResources().getDrawable(R.drawable.oml_stroke_blue_radius_2_width_1);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.oml_stroke_dee0e3_radius_2_width_1);
        }
        holder.getTextview().setBackground(drawable);
        holder.getTextview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With three items and a tap on index 1, the flags become false, true, false.
                for (int i = 0; i < items.size(); i++) {
                    if (i == curIndex) {
                        items.get(i).setSelect(true);
                    } else {
                        items.get(i).setSelect(false);
                    }
                }
                // A full refresh rebinds every row so each background matches its new flag.
                notifyDataSetChanged();
                if (mFoodInfoDetail != null) {
                    mFoodInfoDetail.callback(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setCallback(FoodInfoDetail callback) {
        // A null argument is ignored, so any listener set earlier is kept.
        if (callback == null) {
            return;
        }
        this.mFoodInfoDetail = callback;
    }


    /**
     * 添加回调
     */
    public interface FoodInfoDetail {
        /**
         * Receives the tapped item after its select flag has already been set to true.
         */
        void callback(OMLOrderInfoBean sampleBean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textview;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            // This is the only view in the row that the adapter reads or changes.
            textview = itemView.findViewById(R.id.tv_combo_name);
        }

        public TextView getTextview() {
            return textview;
        }
    }

}
