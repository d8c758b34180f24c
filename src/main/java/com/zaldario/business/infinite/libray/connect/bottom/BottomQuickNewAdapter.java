/*
 * RecyclerView adapter for the selected-items list, with two row kinds chosen by each item's
 * typeIndex: department rows (BumenViewHolder) and member rows (PopViewHolder), both inflated from
 * the same layout. onBindViewHolder tags the row with its position for the optional item-click
 * listener, then convert lets the matching holder fill the row. Each row's delete button passes
 * its bean to SelectData's delBottom. The adapter never changes mData itself, so removals show
 * only after setData is called again.
 */
package com.zaldario.business.infinite.libray.connect.bottom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.business.infinite.libray.R;
import com.zaldario.business.infinite.libray.connect.SelectData;
import com.zaldario.business.infinite.libray.connect.interfaces.OnItemClickListener;
import com.zaldario.common.net.Net;
import com.zaldario.ui.circleimage.CircleTxtImageView;

import java.util.List;

public class BottomQuickNewAdapter extends RecyclerView.Adapter {


    OnItemClickListener onItemClickListener;

    /**
     * Rows in display order; setData replaces the whole list and notifyDataSetChanged redraws
     * every row.
     */
    List<SelectPopOkBean> mData;

  public void setData(List<SelectPopOkBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public static final int TYPE_BUMEN = 0;//部门
    public static final int TYPE_PERSON = 1;//成员

    private RecyclerView.ViewHolder lastVH;

    /**
     * lastVH records the holder bound just before this one; a member row gets a divider when the row
     * above it is a department row.
     */
    private  void convert(RecyclerView.ViewHolder holder, int position) {
        // Member rows get a divider only when the previous position is a department; e.g. for
        // [dept, dept, member, member] only the member at position 2 shows it.
        if(holder instanceof BumenViewHolder) {
            ((BumenViewHolder) holder).setData(holder, position);
        } else if(holder instanceof PopViewHolder){
           ((PopViewHolder) holder).setData(holder, position, position > 0 && getItemViewType(position - 1) == TYPE_BUMEN);
        }
        lastVH = holder;

    }

     @Override
      public int getItemViewType(int position) {
        int adapterItemType = TYPE_BUMEN;
          // typeIndex 1 maps to a member row; 0 and any other value map to a department row.
          SelectPopOkBean item = getData().get(position);
          if (item.typeIndex == 0) {
              adapterItemType = TYPE_BUMEN;
          } else if (item.typeIndex == 1) {
              adapterItemType = TYPE_PERSON;
          } else {
              adapterItemType = TYPE_BUMEN;
          }
        return adapterItemType;
    }



    protected RecyclerView.ViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Both kinds share one layout; the holder class decides which views it shows, such as a
        // department row hiding the logo.
        if (TYPE_BUMEN == viewType) {
            return new BumenViewHolder(getItemView(R.layout.item_select_ok_pop_layout, parent));
        }
        else if (TYPE_PERSON == viewType) {
            return new PopViewHolder(getItemView(R.layout.item_select_ok_pop_layout, parent));
        } else {
            return new BumenViewHolder(getItemView(R.layout.item_select_ok_pop_layout, parent));
        }
    }

   private View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click handler is attached on every bind, so the tag always matches the position
        // bound last.
        setOnItemClick(holder.itemView, position);
        this.convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public List<SelectPopOkBean> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * The position is stored as the view's tag at bind time and read back on click; the listener
     * is checked only when a click happens, so it can be set after rows are bound.
     */
    private void setOnItemClick(View view, int position) {
        view.setTag(position);
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                int taggedPosition = (int) v.getTag();
                onItemClickListener.onItemClick(BottomQuickNewAdapter.this, v, taggedPosition);
            }
        });

    }

    class PopViewHolder extends RecyclerView.ViewHolder {

        public PopViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, int position,boolean isLine) {
            SelectPopOkBean bean = getData().get(position);
            CircleTxtImageView logo = holder.itemView.findViewById(R.id.logo_id);
            // The image address joins the host, the literal "file" and iconLogo with no separator
            // added; the item name is passed alongside.
            logo.setImageText(Net.Companion.getHOST() + "file" + bean.iconLogo, bean.name, 16);
            TextView name = holder.itemView.findViewById(R.id.name_id);
            name.setText(bean.name);
            RelativeLayout del = (RelativeLayout) holder.itemView.findViewById(R.id.del_id);
            del.setTag(bean);
            del.setOnClickListener(v -> {
                SelectData.Companion.getIns().delBottom(bean);
            });
            View line = holder.itemView.findViewById(R.id.line_id);
            // The divider is shown only when the row above is a department row.
            line.setVisibility(isLine?View.VISIBLE:View.GONE);
        }

    }

    class BumenViewHolder extends  RecyclerView.ViewHolder{

        public BumenViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, int position) {
            // Department rows leave the divider view as inflated; RecyclerView reuses holders only
            // within the same view type, so a member row's divider setting never carries over
            // here.
            SelectPopOkBean bean = getData().get(position);
            CircleTxtImageView logo = holder.itemView.findViewById(R.id.logo_id);
            logo.setVisibility(View.GONE);
            TextView name = holder.itemView.findViewById(R.id.name_id);
            name.setText(bean.name);
            RelativeLayout del = (RelativeLayout) holder.itemView.findViewById(R.id.del_id);
            del.setTag(bean);
            del.setOnClickListener(v -> {
                SelectData.Companion.getIns().delBottom(bean);
            });
        }
    }


}
