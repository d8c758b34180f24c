/*
 * Renders a two-level list of form templates: type 1 rows show a group name and hold a nested
 * RecyclerView, and type 0 rows show one template that opens FormApplicationsListActivity when
 * tapped. For each group row, convert builds a second FormApplicationAdapter over that group's
 * templates with isParent false, so the same class draws both the outer and the inner lists. The
 * isParent flag decides which divider a template row shows. The item types registered in the
 * constructor must match each entity's getItemType, because convert casts on that type.
 */
package com.zaldario.approve.ui.lightapplications.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.approve.R;
import com.zaldario.approve.bean.lightapplicationsbean.FormGroupListResBean;
import com.zaldario.approve.bean.lightapplicationsbean.FormTemplateListResBean;
import com.zaldario.approve.ui.lightapplications.formapplicationslist.FormApplicationsListActivity;
import com.zaldario.approve.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FormApplicationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * True for the outer list and false for the lists built inside group rows; only template rows
     * read it.
     */
    private boolean isParent = true;

    public FormApplicationAdapter(List<MultiItemEntity> data, boolean isParent) {
        super(data);
        this.isParent = isParent;
        // Type 0 is a template row and type 1 a group row; the casts in convert rely on each
        // entity reporting the type that matches its bean class.
        addItemType(0, R.layout.form_applications_item);
        addItemType(1, R.layout.form_applications_group_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                FormTemplateListResBean formTemplateListResBean = (FormTemplateListResBean) item;
                helper.setText(R.id.tv_form_name, !TextUtils.isEmpty(formTemplateListResBean.getFormTemplateName())?formTemplateListResBean.getFormTemplateName():"");
                // Outer-level templates show view_parent_line and hide view_item_line, and
                // templates inside a group get the opposite, so the two levels draw different
                // dividers.
                if(isParent){
                    helper.setGone(R.id.view_item_line, true);
                    helper.setGone(R.id.view_parent_line, false);
                }else {
                    helper.setGone(R.id.view_item_line, false);
                    helper.setGone(R.id.view_parent_line, true);
                }
                helper.findView(R.id.ll_content).setOnClickListener((view) -> {
                    Intent intent = new Intent(getContext(), FormApplicationsListActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole bean travels as a Serializable extra under "formTemplateBean", so
                    // the opened activity must read it back with that exact key.
                    bundle.putSerializable("formTemplateBean", formTemplateListResBean);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                });
                break;
            case 1:
                FormGroupListResBean formGroupListResBean = (FormGroupListResBean) item;
                helper.setText(R.id.tv_group_name, !TextUtils.isEmpty(formGroupListResBean.getFormTemplateGroupName())?formGroupListResBean.getFormTemplateGroupName():"");
                // A group with a null or empty template list gets its inner adapter cleared, so a
                // recycled row does not keep the previous group's list.
                if(formGroupListResBean.getFormTemplateList() != null && formGroupListResBean.getFormTemplateList().size() > 0){
                    RecyclerView rvForm = helper.getView(R.id.rv_form_light);
                    // The group's templates are copied into a fresh list, so the nested adapter is
                    // not handed the bean's own list.
                    List<MultiItemEntity> formGroupList = new ArrayList<>();
                    formGroupList.addAll(formGroupListResBean.getFormTemplateList());
                    FormApplicationAdapter formApplicationAdapter = new FormApplicationAdapter(formGroupList, false);
                    RecyclerViewUtils.setVerticalLinearLayoutManager(rvForm, formApplicationAdapter);
                }else {
                    RecyclerView rvForm = helper.getView(R.id.rv_form_light);
                    rvForm.setAdapter(null);
                }
                break;
            default:
                break;
        }
    }
}
