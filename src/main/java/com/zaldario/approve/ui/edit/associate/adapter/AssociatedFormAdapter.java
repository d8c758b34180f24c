/*
 * Shows one row per associated-form record, where each record is a key/value map, and lets the
 * user tick rows in single-select or multi-select mode. Each row shows the title, the creation
 * time, the originator's avatar and a nested list of the record's fields, which ApproveDataUtil
 * builds from the sub-form definitions. Selection is tracked in two places: an "isSelected" flag
 * on each row map, and the shared selectList, whose entries are matched by their "biz_record_id"
 * value as a string. addData recomputes every flag from selectList. Each checkbox click updates
 * both, reports selectList through OnSelectChange and redraws every row.
 */
package com.zaldario.approve.ui.edit.associate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveDetailsDrawingBean;
import com.zaldario.approve.bean.ApproveFormDataListBean;
import com.zaldario.approve.ui.look.adapter.ApproveListFormAdapter;
import com.zaldario.approve.utils.ApproveDataUtil;
import com.zaldario.common.net.Net;
import com.zaldario.ui.circleimage.CircleTxtImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 关联弹窗中的表单适配器
 */
public class AssociatedFormAdapter extends RecyclerView.Adapter<AssociatedFormAdapter.ViewHolder> {

    private List<Map<String, Object>> dataList = new ArrayList<>();
    private boolean isMultiSelect;
    /**
     * Caller's list of chosen rows. It is changed in place and handed back by getSelectList and
     * OnSelectChange, so the caller and this adapter always see the same list.
     */
    private List<Map<String, Object>> selectList;
    private Context context;
    private List<ApproveFormDataListBean> resultListBeanList; // 子表单数据集合
    private int version; // 审批流程版本
    private String formDefineId; // 关联的表单id
    private OnSelectChange onSelectChange;

    public AssociatedFormAdapter(Context context, boolean isMultiSelect, List<ApproveFormDataListBean> resultListBeanList, List<Map<String, Object>> selectList, int version, String formDefineId) {
        this.context = context;
        this.isMultiSelect = isMultiSelect;
        this.selectList = selectList;
        this.resultListBeanList = resultListBeanList;
        this.version = version;
        this.formDefineId = formDefineId;
    }

    public List<Map<String, Object>> getSelectList() {
        return selectList;
    }

    public AssociatedFormAdapter setOnSelectChange(OnSelectChange onSelectChange) {
        this.onSelectChange = onSelectChange;
        return this;
    }

    // 判断当前行数据是否存在于已选中的list中
    private boolean isExist(Map<String, Object> map) {
        // Ids are compared after string concatenation, so a numeric id and its text form match.
        // Two rows that both lack an id both become "null" and also match.
        for (Map<String, Object> value : selectList) {
            if (TextUtils.equals(value.get("biz_record_id") + "", map.get("biz_record_id") + "")) {
                return true;
            }
        }
        return false;
    }

    // 多选时，未选中则从已选列表移除，选中且不在已选列表中则加入
    private void removeOrAdd(Map<String, Object> map) {
        boolean isSelected = false;
        // A missing flag counts as unselected.
        if (map.containsKey("isSelected")) {
            isSelected = (boolean) map.get("isSelected");
        }
        boolean isStay = false;
        // The row is removed inside the loop, but the break right after stops iteration, so the
        // loop does not go on over the changed list.
        for (Map<String, Object> value : selectList) {
            if (TextUtils.equals(value.get("biz_record_id") + "", map.get("biz_record_id") + "")) {
                isStay = true;
                if (!isSelected) {
                    selectList.remove(value);
                }
                break;
            }
        }
        // Example: a newly ticked row whose id is absent is appended. A ticked row whose id is
        // already present is left alone, so an id is never added twice.
        if (!isStay && isSelected) {
            selectList.add(map);
        }

    }

    public void addData(List<Map<String, Object>> list) {
        if (list != null) {
            dataList.addAll(list);
            // Every row is refreshed, not only the new ones. Each row must pass through here
            // before it is bound, because the click handlers and the icon code cast this flag to
            // boolean.
            for (Map<String, Object> map : dataList) {
                map.put("isSelected", isExist(map));
            }
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        // Does not notify the adapter, so the old rows stay on screen until the next addData call,
        // which does notify.
        dataList.clear();
    }

    @NonNull
    @Override
    public AssociatedFormAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.associated_form_adapter_item_layout, parent, false);
        return new AssociatedFormAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AssociatedFormAdapter.ViewHolder holder, int position) {
        getFormData(holder, position);
    }

    // 获取表单中的数据集合
    private void getFormData(AssociatedFormAdapter.ViewHolder holder, int postion) {
        Map<String, Object> map = dataList.get(postion);
        if (map.containsKey("recordTitle")) {
            holder.title.setText(map.get("recordTitle") + "");
        }
        if (map.containsKey("biz_record_create_time")) {
            holder.tv_time.setText(map.get("biz_record_create_time") + "");
        }
        String user_name_url = null;
        if (map.containsKey("originatorHeadPortrait")) {
            // A null or empty portrait leaves the URL null so the text fallback is shown.
            if (map.get("originatorHeadPortrait") != null && !TextUtils.isEmpty(map.get("originatorHeadPortrait") + "")) {
                user_name_url = Net.Companion.getHOST() + "file" + map.get("originatorHeadPortrait");
            }
        }
        holder.user_logo.setImageText(user_name_url, map.get("biz_record_user_name") + "", 12);
        List<ApproveDetailsDrawingBean> formList = ApproveDataUtil.convert2FormAdapterData(resultListBeanList, map, true);
        // When formList is empty the nested list's adapter is cleared so fields from the row this
        // holder bound earlier are not shown.
        if (formList.size() > 0) {
            // Returning false from canScrollVertically keeps the nested field list from scrolling
            // by itself inside the outer row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.rv_associated.setLayoutManager(linearLayoutManager);
            // A new layout manager and a new adapter are built on every bind.
            ApproveListFormAdapter approveListFormAdapter = new ApproveListFormAdapter(context, formList, new ArrayList<>());
            holder.rv_associated.setAdapter(approveListFormAdapter);
        } else {
            holder.rv_associated.setAdapter(null);
        }
        if (!isMultiSelect) {
            // Single select: the tapped row's flag flips and every other row is cleared, so at
            // most one row is flagged. selectList is then rebuilt to hold just that row, or
            // nothing if the tap unticked it.
            holder.iv_check.setOnClickListener(v -> {
                for (Map<String, Object> m : dataList) {
                    if (TextUtils.equals(m.get("biz_record_id") + "", map.get("biz_record_id") + "")) {
                        m.put("isSelected", !(boolean) map.get("isSelected"));
                    } else {
                        m.put("isSelected", false);
                    }
                }
                selectList.clear();
                // map is itself an element of dataList, so the loop above has already flipped its
                // flag.
                if ((boolean) map.get("isSelected")) {
                    selectList.add(map);
                }
                if (onSelectChange != null) {
                    onSelectChange.onChange(selectList, resultListBeanList);
                }
                notifyDataSetChanged();
            });
        } else {
            holder.iv_check.setOnClickListener(v -> {
                // Multi select: only this row's flag flips, and removeOrAdd then brings selectList
                // in line with it.
                map.put("isSelected", !(boolean) map.get("isSelected"));
                removeOrAdd(map);
                if (onSelectChange != null) {
                    onSelectChange.onChange(selectList, resultListBeanList);
                }
                notifyDataSetChanged();
            });
        }
        if (isMultiSelect) {
            // The checkbox icons are used in multi-select mode and the radio icons in
            // single-select mode.
            holder.iv_check.setImageResource((boolean) map.get("isSelected") ? R.mipmap.approve_check_box_select : R.mipmap.approve_check_box_un_select);
        } else {
            holder.iv_check.setImageResource((boolean) map.get("isSelected") ? R.mipmap.approve_radio_number_select : R.mipmap.approve_radio_number_un_select);
        }

        // The detail page opens with operability false. The record id is sent as a concatenated
        // string, so a missing id arrives as "null".
        holder.cl_content.setOnClickListener(v -> {
            // An absent "recordTitle" is passed as an empty title.
            ARouter.getInstance().build("/lightApp/detail").withString("approveTitle", map.get("recordTitle") == null ? "" : map.get("recordTitle").toString()).
                    withInt("version", version).withBoolean("operability", false).withString("formDefineId", formDefineId).withString("bizRecordId", map.get("biz_record_id") + "").navigation();
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnSelectChange {
        void onChange(List<Map<String, Object>> selectList, List<ApproveFormDataListBean> resultListBeanList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircleTxtImageView user_logo;
        private TextView title;
        private TextView tv_time;
        private RecyclerView rv_associated;
        private ImageView iv_check;
        private View tv_to_detail;

        private View cl_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            user_logo = (CircleTxtImageView) itemView.findViewById(R.id.user_logo);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_to_detail = itemView.findViewById(R.id.tv_to_detail);
            cl_content = itemView.findViewById(R.id.cl_content);
            rv_associated = (RecyclerView) itemView.findViewById(R.id.rv_associated);
            iv_check = (ImageView) itemView.findViewById(R.id.iv_check);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);

        }
    }
}
