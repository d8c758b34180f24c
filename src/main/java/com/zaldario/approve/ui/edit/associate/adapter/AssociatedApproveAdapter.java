/*
 * Lists approval records in a RecyclerView and lets the user pick either one or several, depending
 * on isMultiSelect. Rows arrive through addData into dataList, while selectList holds the picks.
 * Each bean's selected flag is kept in step with selectList, and every change is reported through
 * OnSelectChange with that list. Each row also renders its form fields through a nested
 * ApproveListFormAdapter, built from the definitions set by setResultListBeanList.
 */
package com.zaldario.approve.ui.edit.associate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveDetailsDrawingBean;
import com.zaldario.approve.bean.ApproveFormDataListBean;
import com.zaldario.approve.bean.QueryApproveItemBean;
import com.zaldario.approve.ui.look.ApproveDetailsActivity;
import com.zaldario.approve.ui.look.adapter.ApproveListFormAdapter;
import com.zaldario.approve.utils.ApproveDataUtil;
import com.zaldario.common.net.Net;
import com.zaldario.ui.circleimage.CircleTxtImageView;

import java.util.ArrayList;
import java.util.List;

public class AssociatedApproveAdapter extends RecyclerView.Adapter<AssociatedApproveAdapter.ViewHolder> {

    private Context mContent;
    private OnSelectChange onSelectChange;
    private boolean isMultiSelect;//是否多选
    /**
     * Replaced in the constructor by the caller's list, which this adapter then edits in place.
     */
    private List<QueryApproveItemBean> selectList = new ArrayList<>();
    private List<QueryApproveItemBean> dataList = new ArrayList<>();
    private List<ApproveFormDataListBean> resultListBeanList = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list; null just leaves it empty. Rows already
     * shown keep their old forms until they are bound again.
     */
    public void setResultListBeanList(List<ApproveFormDataListBean> resultList){
        resultListBeanList.clear();
        if (resultList != null){
            resultListBeanList.addAll(resultList);
        }
    }

    public void setOnSelectChange(OnSelectChange onSelectChange) {
        this.onSelectChange = onSelectChange;
    }

    /**
     * Returns the live list, so selection changes here and edits by the caller are seen by both
     * sides.
     */
    public List<QueryApproveItemBean> getSelectList() {
        return selectList;
    }

    /**
     * Empties the rows without notifying the RecyclerView; the notifyDataSetChanged in addData
     * refreshes it.
     */
    public void clearItem() {
        dataList.clear();
    }

    public interface OnSelectChange {
        void onChange(List<QueryApproveItemBean> list);
    }

    /**
     * originSelectList becomes selectList itself, not a copy, and must not be null because isExist
     * and removeOrAdd iterate over it.
     */
    public AssociatedApproveAdapter(Context context, boolean isMultiSelect, List<QueryApproveItemBean> originSelectList) {
        this.mContent = context;
        this.isMultiSelect = isMultiSelect;
        this.selectList = originSelectList;

    }

    private boolean isExist(QueryApproveItemBean bean) {
        for (QueryApproveItemBean selectData : selectList) {
            if (isSameBean(selectData, bean)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two beans match when bean1 has a non-empty approval number equal to bean2's, or a non-empty
     * instance ID equal to bean2's. Example: with no approval numbers but both instance IDs equal
     * to X, the second test makes them the same bean. A null bean never matches.
     */
    private boolean isSameBean(QueryApproveItemBean bean1, QueryApproveItemBean bean2) {
        if (bean1 == null || bean2 == null) {
            return false;
        }
        if ((!TextUtils.isEmpty(bean1.getApprovalNum()) && TextUtils.equals(bean1.getApprovalNum(), bean2.getApprovalNum()))
                || (!TextUtils.isEmpty(bean1.getInstId()) && TextUtils.equals(bean1.getInstId(), bean2.getInstId()))) {
            return true;
        }
        return false;
    }

    /**
     * Brings selectList in line with the bean's selected flag: a selected bean is added only if no
     * match is present, and an unselected one has its first match removed.
     */
    private void removeOrAdd(QueryApproveItemBean changeData) {

        boolean hasBean = false;
        boolean isSelected = changeData.isSelected();
        for (QueryApproveItemBean selectData : selectList) {
            if (isSameBean(selectData, changeData)) {
                hasBean = true;
                if (!isSelected) {
                    // Breaking right after the removal stops the for-each loop from stepping on
                    // after the list changed, which would throw ConcurrentModificationException.
                    selectList.remove(selectData);
                    break;
                }
            }
        }
        if (!hasBean) {
            if (isSelected) {
                selectList.add(changeData);
            }
        }

    }

    /**
     * Appends the page, then marks every row, old and new, as selected when a matching bean is in
     * selectList. A null list throws at addAll.
     */
    public void addData(List<QueryApproveItemBean> mList) {
        dataList.addAll(mList);
        for (QueryApproveItemBean data : dataList) {
            data.setSelected(isExist(data));   //对已经选择赋值
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContent).inflate(R.layout.associated_approve_layout_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QueryApproveItemBean itemData = dataList.get(position);

        String url = null ;
        if (!TextUtils.isEmpty(itemData.getOriginatorHeadPortrait())){
            // The avatar path is appended to the host plus "file" to form the image URL; with no
            // path, url stays null.
            url = Net.Companion.getHOST() + "file" + itemData.getOriginatorHeadPortrait();
        }
        holder.user_logo.setImageText(url,itemData.getOriginatorName(),12) ;

        if (!TextUtils.isEmpty(itemData.getName())) {
            holder.title.setText(itemData.getName());
        } else {
            holder.title.setText("");
        }

        // Builds this row's field entries from its relation map and the shared definitions.
        List<ApproveDetailsDrawingBean> recordByRelationMapBeans = ApproveDataUtil.convert2FormAdapterData(resultListBeanList,itemData.getRecordByRelationMap() , true);

        // Rows with no form fields clear the adapter the recycled holder had before.
        if (recordByRelationMapBeans.size() > 0){
            // Vertical scrolling is turned off so the nested form list does not scroll on its own
            // inside the row.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(mContent){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.rv_associated.setLayoutManager(layoutManager);
            // A fresh adapter is made on every bind, holding this row's entries and an empty
            // second list.
            final ApproveListFormAdapter listFormAdapter = new ApproveListFormAdapter(mContent,recordByRelationMapBeans,new ArrayList<ApproveFormDataListBean>());
            holder.rv_associated.setAdapter(listFormAdapter);
        } else {
            holder.rv_associated.setAdapter(null);
        }

        holder.approveStatus.setText(itemData.getResult()+"");

        if (!isMultiSelect) {
            // Single-select: selectList is rebuilt to hold at most the tapped bean. Example: with
            // A selected, tapping B leaves only B selected; tapping B again leaves none.
            holder.iv_check.setOnClickListener(view -> {
                for (QueryApproveItemBean dataBean : dataList) {
                    // Only the clicked item itself toggles; every other item is cleared.
                    if (dataBean == itemData) {
                        dataBean.setSelected(!dataBean.isSelected());
                    } else {
                        dataBean.setSelected(false);
                    }
                }
                // The list is cleared in place, so picks that are not among the loaded rows are
                // dropped too.
                selectList.clear();
                if (itemData.isSelected()) {
                    selectList.add(itemData);
                }
                if (onSelectChange != null) {
                    onSelectChange.onChange(selectList);
                }
                notifyDataSetChanged();
            });
        } else {
            holder.iv_check.setOnClickListener(view -> {
                // Multi-select: only this row toggles, and removeOrAdd then adds or removes its
                // match in selectList.
                itemData.setSelected(!itemData.isSelected());
                removeOrAdd(itemData);
                if (onSelectChange != null) {
                    onSelectChange.onChange(selectList);
                }
                notifyDataSetChanged();
            });
        }
        // Checkbox icons mark multi-select and radio icons single-select; the selected flag picks
        // which icon of each pair.
        if (isMultiSelect) {
            holder.iv_check.setImageResource(itemData.isSelected() ?
                    R.mipmap.approve_check_box_select : R.mipmap.approve_check_box_un_select);
        } else {
            holder.iv_check.setImageResource(itemData.isSelected() ?
                    R.mipmap.approve_radio_number_select : R.mipmap.approve_radio_number_un_select);
        }
        // Tapping the row rather than the icon opens the details screen, whatever the selection
        // state.
        holder.recyclerview_item.setOnClickListener(view ->
                ApproveDetailsActivity.startActivity(mContent, itemData.getName(), itemData.getInstId(), false));

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_check;
        private RecyclerView rv_associated;
        private TextView approvalNumber;
        private TextView approveStatus;
        private TextView title;
        private TextView time;
        private View recyclerview_item;
        private CircleTxtImageView user_logo;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
            user_logo = (CircleTxtImageView) itemView.findViewById(R.id.user_logo);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            approveStatus = (TextView) itemView.findViewById(R.id.tv_approve_status);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            approvalNumber = (TextView) itemView.findViewById(R.id.tv_approval_number);
            recyclerview_item = (View) itemView.findViewById(R.id.recyclerview_item);
            rv_associated = (RecyclerView) itemView.findViewById(R.id.rv_associated);
        }
    }
}
