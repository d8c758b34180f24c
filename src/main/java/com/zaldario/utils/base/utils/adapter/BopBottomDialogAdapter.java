/*
 * Shows a list of ApproveBottomDialogBean rows as selectable text items and tracks which ones are
 * chosen in each bean's isSelect flag. With isCheck true it acts as a single choice, where a click
 * clears every other row; otherwise each click toggles only its own row. The constructor sets the
 * flags from a list of positions. Each click updates the flags, hands the whole list to the
 * ItemClickCallBack and then redraws every row. Binding colours each row by its flag.
 */
package com.zaldario.utils.base.utils.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.utils.base.resources.R;

import java.util.List;

public class BopBottomDialogAdapter extends RecyclerView.Adapter<BopBottomDialogAdapter.ViewHolderAdapter> {
    private List<ApproveBottomDialogBean> mList;
    private Context mContext;
    private ItemClickCallBack itemClickCallBack;

    /**
     * True keeps one row selected at a time; false lets rows be toggled independently.
     */
    private boolean isCheck;

    public BopBottomDialogAdapter(Context mContext, List<ApproveBottomDialogBean> mList,List<Integer> selectPositionList,boolean isCheck) {
        this.mContext = mContext;
        this.mList = mList;

        this.isCheck = isCheck;
        // Every flag is cleared first, so earlier selections on the same beans do not survive. The
        // beans are changed in place, so the caller's list sees the new flags.
        for (ApproveBottomDialogBean bean:mList){
            bean.isSelect = false;
        }
        if (selectPositionList!=null&&selectPositionList.size()>0){
            if (isCheck){
                // In single mode only the first listed position is used; for example, [2, 5]
                // selects row 2 alone. A position outside the list makes List.get throw
                // IndexOutOfBoundsException.
                this.mList.get(selectPositionList.get(0)).setSelect(true);
            }else{
                for (Integer position:selectPositionList){
                    this.mList.get(position).setSelect(true);
                }
            }
        }
    }

    public BopBottomDialogAdapter setItemClickCallBack(ItemClickCallBack itemClickCallBack){
        this.itemClickCallBack = itemClickCallBack;
        return this;
    }

    @NonNull
    @Override
    public BopBottomDialogAdapter.ViewHolderAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bop_bottom_dialog_item, parent, false);

        return new BopBottomDialogAdapter.ViewHolderAdapter(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull BopBottomDialogAdapter.ViewHolderAdapter holder, int position) {
        ApproveBottomDialogBean bean = mList.get(position);
        holder.tv_content.setText(bean.content);
        // The divider is hidden only under the last row. Both branches are set because recycled
        // holders keep their old visibility.
        if (position == mList.size()-1){
            holder.ll_line.setVisibility(View.GONE);
        }else{
            holder.ll_line.setVisibility(View.VISIBLE);
        }


        holder.itemView.setOnClickListener((view)->{
            if (isCheck){
                for (ApproveBottomDialogBean bo:mList){
                    bo.isSelect = false;
                }
                // The clicked bean is captured at bind time, so clearing all flags and then
                // setting its own leaves exactly one row selected.
                bean.isSelect = true;
            }else{
                bean.isSelect = !bean.isSelect;
            }

            // The callback runs before the redraw and already sees the updated flags across the
            // whole list.
            if (itemClickCallBack!=null){
                itemClickCallBack.itemCallBack(mList);
            }
            // Every row is rebound because in single mode the previously selected row must lose
            // its highlight too.
            this.notifyDataSetChanged();
        });


        // Selected rows use app_main and others use color_1F2329. Both branches are needed because
        // holders are recycled.
        if (bean.isSelect){
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.app_main));
        }else{
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.color_1F2329));
        }

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolderAdapter extends RecyclerView.ViewHolder{

        TextView tv_content;
        LinearLayout ll_line;

        public ViewHolderAdapter(@NonNull View view) {
            super(view);
            tv_content = view.findViewById(R.id.tv_content);
            ll_line = view.findViewById(R.id.ll_line);
        }
    }

    /**
     * 点击回调
     */
    public interface ItemClickCallBack{
        void itemCallBack(List<ApproveBottomDialogBean> beanList);
    }

    /**
     * 对象封装
     */
    public static class ApproveBottomDialogBean{
        private String content;
        private  String code;
        /**
         * The adapter reads and writes this flag directly. The setters return this so that calls
         * can be chained.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public ApproveBottomDialogBean setSelect(boolean select) {
            isSelect = select;
            return this;
        }

        public ApproveBottomDialogBean() {

        }

        public ApproveBottomDialogBean(String content, String code, boolean isSelect) {
            this.content = content;
            this.code = code;
            this.isSelect = isSelect;
        }

        public String getContent() {
            return content;
        }

        public ApproveBottomDialogBean setContent(String content) {
            this.content = content;
            return this;
        }

        public String getCode() {
            return code;
        }

        public ApproveBottomDialogBean setCode(String code) {
            this.code = code;
            return this;
        }
    }
}
