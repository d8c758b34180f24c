/*
 * Backs the vertical list of a cascade picker with CascadeBean rows, drawing each row in one of
 * three layouts chosen by the bean's viewType. upData fills mData with the children of a given
 * parent id. Each holder's setData reads the bean at its position, shows its isSelect state and
 * tags the clickable view, so a click reaches onItemClickListener with the row position. select
 * and selectDouble change isSelect in place and redraw the whole list. SHOW_TYOE_1 rows also need
 * the CascadeView set through setCascadeView, whose full cascadeBeanList decides whether a row
 * shows its next-level button.
 */
package com.zaldario.component.cascadelibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VerticalNewAdapter extends RecyclerView.Adapter {

    /**
     * Rows now shown. upData clears and refills this same list object, so callers of getData see
     * later changes.
     */
    List<CascadeBean> mData = new ArrayList<>();
    Context context;
    /**
     * Parent id of the rows now shown. Every upData call writes it, even when that call finds no
     * rows.
     */
    public int parentID = 0;
    OnItemClickListener onItemClickListener;
    /**
     * Read by the SHOW_TYOE_1 holder and by selectDouble, so it must be set before such rows are
     * bound or those reads throw NullPointerException.
     */
    private CascadeView cascadeView;


    public VerticalNewAdapter(Context context) {
        super();
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        // Any viewType other than the three handled here falls back to SHOW_TYOE_0, so
        // onCreateViewHolder only ever receives one of three types.
        CascadeBean bean = mData.get(position);
        if(bean.viewType==CascadeUtils.SHOW_TYOE_0){
            return CascadeUtils.SHOW_TYOE_0;
        }else if(bean.viewType==CascadeUtils.SHOW_TYOE_1){
            return CascadeUtils.SHOW_TYOE_1;
        }else if(bean.viewType==CascadeUtils.SHOW_TYOE_5){
            return CascadeUtils.SHOW_TYOE_5;
        }
        return CascadeUtils.SHOW_TYOE_0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==CascadeUtils.SHOW_TYOE_0){
            View view1 = getItemView(R.layout.vertical_item_layout,parent);
            return new VerticalViewHolder(view1);
        }else if(viewType==CascadeUtils.SHOW_TYOE_1){
            View view1 = getItemView(R.layout.vertical_select_double_item_layout,parent);
            return new VerticalSelectDoubleViewHolder(view1);
        }else if(viewType==CascadeUtils.SHOW_TYOE_5){
            View view1 = getItemView(R.layout.vertical_item_five_layout,parent);
            return new VerticalViewFiveHolder(view1);
        }
        View view1 = getItemView(R.layout.vertical_item_layout,parent);
        return new VerticalViewHolder(view1);
    }



    private View getItemView(int layoutId,ViewGroup parent){
        // attachToRoot is false because RecyclerView adds the row itself. parent is passed so the
        // row's layout params are resolved against it.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder class created in onCreateViewHolder. Each setData looks up its
        // views by id on every bind.
        if(holder instanceof VerticalViewHolder){
            VerticalViewHolder viewHolder = (VerticalViewHolder)holder;
            viewHolder.setData(holder,position);
        }else if(holder instanceof VerticalSelectDoubleViewHolder){
            VerticalSelectDoubleViewHolder viewHolder = (VerticalSelectDoubleViewHolder)holder;
            viewHolder.setData(holder,position);
        }else if(holder instanceof VerticalViewFiveHolder){
            VerticalViewFiveHolder viewHolder = (VerticalViewFiveHolder)holder;
            viewHolder.setData(holder,position);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class VerticalViewHolder extends RecyclerView.ViewHolder {
        public VerticalViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setData(@NonNull RecyclerView.ViewHolder holder, int position){

            CascadeBean bean = mData.get(position);
            TextView name = holder.itemView.findViewById(R.id.name_id);
            name.setText(bean.name);
            if(bean.isSelect){
                name.setTextColor(Color.BLUE);
            }else{
                name.setTextColor(Color.BLACK);
            }
            LinearLayout item = holder.itemView.findViewById(R.id.vertical_item_layout_id);
            // The tag stores the position of this bind and the click listener reads it back,
            // because a recycled view is rebound with a new position.
            item.setTag(position);

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are dropped while no listener is set.
                    if(onItemClickListener!=null){
                        int position = (int) view.getTag();
                        onItemClickListener.onItemClick(VerticalNewAdapter.this,view,position);
                    }
                }
            });

        }
    }

    class VerticalSelectDoubleViewHolder extends RecyclerView.ViewHolder {
        public VerticalSelectDoubleViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setData(@NonNull RecyclerView.ViewHolder holder, int position){

            CascadeBean bean = getData().get(position);
            TextView name_double_id = holder.itemView.findViewById(R.id.name_double_id);

            TextView next_double_element_id = holder.itemView.findViewById(R.id.next_double_element_id);
            name_double_id.setText(bean.name);
            if(bean.isSelect){
                name_double_id.setTextColor(Color.BLUE);
            }else{
                name_double_id.setTextColor(Color.BLACK);
            }
            // curentID is matched against the parentID of every bean in the whole cascade list,
            // not only mData. The button therefore shows only when this bean has children
            // somewhere in that list.
            boolean has = isNextExisElement(cascadeView.cascadeBeanList, bean.curentID);
            if(has){
                next_double_element_id.setVisibility(View.VISIBLE);
                // A selected row keeps the button visible but disables it and fades it to alpha
                // 100 of 255. An unselected row gets it fully opaque and enabled.
                if(bean.isSelect){
                    next_double_element_id.setEnabled(false);
                    next_double_element_id.setTextColor(Color.argb(100,24,144,255));
                }else{
                    next_double_element_id.setTextColor(Color.argb(255,24,144,255));
                    next_double_element_id.setEnabled(true);
                }
            }else{
                // INVISIBLE, unlike GONE, keeps the button's space in the layout.
                next_double_element_id.setVisibility(View.INVISIBLE);
            }
            // The name view is tagged with the bean itself, so a tap toggles selection through
            // selectDouble. The next button below is tagged with the position instead, for the
            // item listener.
            name_double_id.setTag(bean);
            name_double_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CascadeBean bean = (CascadeBean) view.getTag();
                    selectDouble(bean);
                }
            });

            next_double_element_id.setTag(position);
            next_double_element_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener!=null){
                        int position = (int) view.getTag();
                        onItemClickListener.onItemClick(VerticalNewAdapter.this,view,position);
                    }
                }
            });

        }
    }

    class VerticalViewFiveHolder extends RecyclerView.ViewHolder {
        public VerticalViewFiveHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setData(@NonNull RecyclerView.ViewHolder holder, int position){

            CascadeBean bean = mData.get(position);
            // Selection is shown by swapping the icon; the name colour is left as the layout sets
            // it.
            ImageView select = holder.itemView.findViewById(R.id.name_select);
            TextView name = holder.itemView.findViewById(R.id.name_id);
            name.setText(bean.name);
            if(bean.isSelect){
                select.setImageResource(R.drawable.cnl_select_blue_icon);
            }else{
                select.setImageResource(R.drawable.cnl_select_grey_icon);
            }
            LinearLayout item = holder.itemView.findViewById(R.id.vertical_item_layout_id);
            item.setTag(position);

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener!=null){
                        int position = (int) view.getTag();
                        onItemClickListener.onItemClick(VerticalNewAdapter.this,view,position);
                    }
                }
            });


        }
    }

    public CascadeBean getItem(int position) {
        // Indexes mData directly, so position must be below getItemCount.
        return getData().get(position);
    }
    public void setCascadeView(CascadeView cascadeView) {
        this.cascadeView = cascadeView;
    }

    public boolean isNextExisElement(List<CascadeBean> sourceList,int parentID){
        // Linear scan that stops at the first match. Example: for beans whose parentIDs are 0, 0,
        // 7, asking for 7 returns true after three checks and asking for 9 returns false. An empty
        // list returns false.
        boolean has = false;
        for(int i=0;i<sourceList.size();i++){
            CascadeBean bean = sourceList.get(i);
            int parent = bean.parentID;
            if(parent==parentID){
                has = true;
                break;
            }
        }
        return has;
    }

    //处理双择展示
    public void selectDouble(CascadeBean cascadeBean) {
        List<CascadeBean> cascade_data = getData();
        for (int index = 0; index < cascade_data.size(); index++) {
            CascadeBean cascadeBean1 = cascade_data.get(index);
            // Each row whose name equals the tapped bean's name flips isSelect, so two rows that
            // share a name toggle together.
            if(cascadeBean1.name.equals(cascadeBean.name)){
                cascadeBean1.isSelect = !cascadeBean1.isSelect;
            }
        }
        Log.i("selectDouble"," selectDouble :  size  "+cascadeView.cascadeBeanList.size());
        // Redraws every row, which also refreshes each next button's enabled state, since that
        // state follows isSelect.
        notifyDataSetChanged();
    }

    public void select(CascadeBean cascadeBean ,boolean isMulti){
        List<CascadeBean> cascade_data = getData();
        for (int index = 0; index < cascade_data.size(); index++) {
            CascadeBean cascadeBean1 = cascade_data.get(index);

            // Multi mode flips each row with a matching name and leaves the rest alone. Single
            // mode makes the matching rows the only selected ones. Example: with rows A (selected)
            // and B, select(B, false) leaves A false and B true, while select(B, true) leaves A
            // true and makes B true.
            if(isMulti){
                if(cascadeBean.name.equals(cascadeBean1.name)){
                    cascadeBean1.isSelect = !cascadeBean1.isSelect;
                }
            }else{
                if(cascadeBean.name.equals(cascadeBean1.name)){
                    cascadeBean1.isSelect = true;
                }else{
                    cascadeBean1.isSelect = false;
                }
            }

        }

        notifyDataSetChanged();
    }


    public List<CascadeBean> getData() {
        return mData;
    }

    public int upData(List<CascadeBean> datas,int index){
        this.parentID = index;
        // Keeps only beans whose parentID equals index, in source order. Example: for parentIDs 0,
        // 0, 3, index 3 keeps the third bean and returns 1, while index 5 keeps none.
        List<CascadeBean> beans = new ArrayList<>();

        for(int i=0;i<datas.size();i++){
            CascadeBean bean = datas.get(i);

            if(bean.parentID==index){
                beans.add(bean);
            }
        }
        // With no match, the shown rows stay as they were and 0 is returned, meaning index has no
        // children in datas. parentID has already been changed to index by this point.
        if(beans.size()>0){
            getData().clear();
            getData().addAll(beans);
            notifyDataSetChanged();
            return 1;
        }

        return 0;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
