/*
 * A list adapter for a bottom dialog that keeps selection state in the beans themselves. The
 * constructor clears every bean's flag and then marks the given initial positions, marking only
 * the first of them in single-choice mode. Each row click updates the flags, hands the whole list
 * to the callback and redraws every row, and the text colour of a row shows its flag. The list is
 * held by reference, so the caller's beans carry the same flag changes.
 */
package com.zaldario.approve.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.common.JvtdRes;

import java.util.List;

/**
 * 底部弹框，列表适配器
 **/
public class BopBottomDialogAdapter extends RecyclerView.Adapter<BopBottomDialogAdapter.ViewHolderAdapter> {

    private List<ApproveBottomDialogBean> mList;
    private Context mContext;
    private ItemClickCallBack itemClickCallBack;
    /**
     * True means single choice, where a click clears all flags before setting the clicked one;
     * false means each click toggles its own row.
     */
    private boolean isCheck;

    public BopBottomDialogAdapter setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
        return this;
    }

    /**
     * The integers are indexes into list, and one outside its range makes get throw. With isCheck
     * true and positions [2, 5], only row 2 is selected.
     */
    public BopBottomDialogAdapter(Context context, List<ApproveBottomDialogBean> list, List<Integer> integerList, boolean isCheck) {
        this.mContext = context;
        this.mList = list;
        this.isCheck = isCheck;
        for (ApproveBottomDialogBean bean : mList) {
            bean.setSelect(false);
        }
        if (integerList != null && integerList.size() > 0) {
            if (isCheck) {
                mList.get(integerList.get(0)).setSelect(true);
            } else {
                for (Integer integer : integerList) {
                    mList.get(integer).setSelect(true);
                }
            }
        }
    }

    @Override
    public ViewHolderAdapter onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.approve_bop_bottom_dialog_item, viewGroup, false);
        return new ViewHolderAdapter(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderAdapter viewHolderAdapter, int i) {
        // The click listener below captures this bean, so a click changes the bean bound here.
        ApproveBottomDialogBean bean = mList.get(i);
        viewHolderAdapter.tv_content.setText(bean.getContent());
        // Hides the divider under the last row only.
        if (i == mList.size() - 1) {
            viewHolderAdapter.ll_line.setVisibility(View.GONE);
        } else {
            viewHolderAdapter.ll_line.setVisibility(View.VISIBLE);
        }
        viewHolderAdapter.itemView.setOnClickListener(view -> {
            if (isCheck) {
                for (ApproveBottomDialogBean bean1 : mList) {
                    bean1.setSelect(false);
                }
                bean.setSelect(true);
            } else {
                bean.setSelect(!bean.isSelect());
            }
            if (itemClickCallBack != null) {
                itemClickCallBack.itemCallBack(mList);
            }
            // Every row is rebound, because in single-choice mode one click can change rows other
            // than the clicked one.
            notifyDataSetChanged();
        });
        // The colour is set on every bind, because a recycled row may still carry another bean's
        // colour.
        if (bean.isSelect()) {
            viewHolderAdapter.tv_content.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main));
        } else {
            viewHolderAdapter.tv_content.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_1F2329));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolderAdapter extends RecyclerView.ViewHolder {
        TextView tv_content;
        LinearLayout ll_line;

        public ViewHolderAdapter(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_line = itemView.findViewById(R.id.ll_line);
        }
    }

    public interface ItemClickCallBack {
        void itemCallBack(List<ApproveBottomDialogBean> list);
    }

    /**
     * A row model: content is the shown text, code is carried but not read by this adapter, and
     * isSelect is the flag the adapter changes.
     */
    public static class ApproveBottomDialogBean {
        private String content;
        private String code;
        private boolean isSelect;

        public ApproveBottomDialogBean() {
        }

        public ApproveBottomDialogBean(String content, String code, boolean isSelect) {
            this.content = content;
            this.code = code;
            this.isSelect = isSelect;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Setters return the bean so calls can be chained.
         */
        public ApproveBottomDialogBean setSelect(boolean select) {
            isSelect = select;
            return this;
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
