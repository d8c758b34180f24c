/*
 * Adapter for the breadcrumb row of the cascade picker. Its list mData grows through update and
 * shrinks through remove, which CascadeView calls from its click handlers. Each bound row shows
 * the bean's name and stores its position as a tag, and clicking it reports that position to the
 * listener. isExitFromCascadeBeanHorizontal matches entries by name, and CascadeView uses it to
 * avoid adding the same name twice.
 */
package com.zaldario.component.cascadelibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HorizontalTopNewAdapter extends RecyclerView.Adapter {

    List<CascadeBean> mData = new ArrayList<>();
    Context context;
    OnItemClickListener onItemClickListener;

    public HorizontalTopNewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 0, so onCreateViewHolder always inflates
        // horizontal_item_layout.
        CascadeBean bean = mData.get(position);
        int viewType = bean.viewType;
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HorizontalViewHolder(getItemView(R.layout.horizontal_item_layout, parent));
        } else {
            return new HorizontalViewHolder(getItemView(R.layout.vertical_item_layout, parent));
        }
    }

    private View getItemView(int layout, @NonNull ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows are filled from mData at the bound position, so a holder that is reused shows the
        // name and tag of its new position.
        if (holder instanceof HorizontalViewHolder) {
            ((HorizontalViewHolder) holder).setData(holder, position);
        }
    }

    public CascadeBean getItem(int position) {
        return getData().get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public List<CascadeBean> getData() {
        return mData;
    }

    public void remove(int position) {
        List<CascadeBean> data = getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            // Keeps indices 0 through position and removes the rest, looping from the end so
            // earlier indices do not shift. With four items and position 1, indices 3 and 2 go and
            // 0 and 1 stay.
            if (i > position) {
                data.remove(i);
            }
        }
        notifyDataSetChanged();
    }

    class HorizontalViewHolder extends RecyclerView.ViewHolder {


        public HorizontalViewHolder(@NonNull View itemView) {

            super(itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, int position) {
            CascadeBean bean = mData.get(position);
            TextView name_id = holder.itemView.findViewById(R.id.name_id);
            name_id.setText(bean.name);

            LinearLayout horizontal_item_layout_id = holder.itemView.findViewById(R.id.horizontal_item_layout_id);
            // The position is stored as a tag, and the listener reads it when clicked. A full
            // notifyDataSetChanged after each change rebinds every row, so the tags stay current.
            horizontal_item_layout_id.setTag(position);
            horizontal_item_layout_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        Integer tag = (Integer) v.getTag();
                        onItemClickListener.onItemClick(HorizontalTopNewAdapter.this, v, tag);
                    }
                }
            });

        }
    }

    /**
     * 判断相同的对象是否存在数据集合中
     */
    public boolean isExitFromCascadeBeanHorizontal(CascadeBean parentBean) {
        boolean exists = false;
        for (int i = 0; i < getData().size(); i++) {
            CascadeBean bean = getData().get(i);
            // Two entries count as equal when their names match, whatever their ids. A null name
            // on a stored bean throws NullPointerException.
            if (bean.name.equals(parentBean.name)) {
                exists = true;
                break;
            }

        }
        return exists;
    }

    /**
     * 添加条目并刷新列表
     *
     * @param bean
     */
    public void update(CascadeBean bean) {
        // Appends at the end, so the list keeps the order in which levels were entered.
        getData().add(bean);
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
