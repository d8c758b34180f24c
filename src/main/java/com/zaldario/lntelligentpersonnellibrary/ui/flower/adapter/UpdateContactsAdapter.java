/*
 * Binds editable social-relation rows, each with a contact name, a relationship and a mobile
 * number. Typed text flows back into the bound bean through text watchers. The relationship is
 * picked from the DataUtils.getRelation list and stored as the picked id, so the beans, edited in
 * place, hold the values to send. Delete requests from any row but the first reach the listener
 * set through setOnDeleteClickListener as that row's position.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateContactsRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter.EditPersonnelFilesAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.nortanor.DataPicker;
import com.nortanor.OnDataPickListener;
import com.nortanor.PickOption;

import java.util.List;

/**
 * 修改社会关系
 *
 */
public class UpdateContactsAdapter extends BaseQuickAdapter<SPLUpdateContactsRequestParams.Data, BaseViewHolder>
        implements LoadMoreModule {
    private EditPersonnelFilesAdapter.SetOnDeleteClickListener onDeleteClickListener;

    public UpdateContactsAdapter(int layoutResId, List<SPLUpdateContactsRequestParams.Data> data, Context context) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind, including when a recycled row is given another bean, so each piece of
     * view state has to be set here for every bean.
     */
    @Override
    protected void convert(BaseViewHolder helper, SPLUpdateContactsRequestParams.Data bean) {
        SplAddHandleInductionItemView iiv_add_induction_contacts = helper.getView(R.id.iiv_add_induction_contacts);
        SplAddHandleInductionItemView iiv_add_induction_contacts_relationship = helper.getView(R.id.iiv_add_induction_contacts_relationship);
        SplAddHandleInductionItemView iiv_add_induction_contacts_mobile = helper.getView(R.id.iiv_add_induction_contacts_mobile);
        // These input settings are reapplied on each bind because rows are reused: a maximum of 20
        // for the contact name and phone mode for the mobile field.
        iiv_add_induction_contacts.setInputMax(20);
        iiv_add_induction_contacts_mobile.setPhone();
        // Detaching must come before the setValue calls below. Otherwise, setting this bean's text
        // would fire a watcher from an earlier bind and write the text into that earlier bean.
        iiv_add_induction_contacts.watchValue(null);
        iiv_add_induction_contacts_mobile.watchValue(null);
        // A null field clears the view, so a recycled row does not show the previous item's value.
        if (bean.getContact()!=null){
            iiv_add_induction_contacts.setValue(bean.getContact());
        } else {
            iiv_add_induction_contacts.setValue("");
        }
        // The bean stores a relation id. A non-empty id is shown as the text
        // DataUtils.getInductionValue finds for it in the getRelation list, and an empty id is
        // shown as "".
        if (bean.getRelation()!=null){
            String relation = "";
            if (!bean.getRelation().isEmpty()) {
                List<SPLTypeBean> data5 = DataUtils.getRelation();
                if (bean.getRelation() != null) {
                    relation = bean.getRelation();
                }
                relation = DataUtils.getInductionValue(data5, relation);
            }
            iiv_add_induction_contacts_relationship.setValue(relation);
        } else {
            iiv_add_induction_contacts_relationship.setValue("");
        }
        if (bean.getMobile()!=null){
            iiv_add_induction_contacts_mobile.setValue(bean.getMobile());
        } else {
            iiv_add_induction_contacts_mobile.setValue("");
        }
        // Only the row at position 0 hides its delete control, so the first contact cannot be
        // removed from its own row.
        iiv_add_induction_contacts.visibilityDelete(getItemPosition(bean)==0?false:true);

        // The watcher from the previous bind is taken off above, so each EditText only writes into
        // its current bean.
        iiv_add_induction_contacts.watchValue(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setContact(editable.toString());
            }
        });

        iiv_add_induction_contacts_mobile.watchValue(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setMobile(editable.toString());
            }
        });

        iiv_add_induction_contacts_relationship.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                List<SPLTypeBean> data5 = DataUtils.getRelation();
                List<SPLSelectBean> postList = DataUtils.getSelectIdList(data5);
                // The picker lists the same relation types that bind uses to turn the stored id
                // into text, so the id stored on a pick is shown again as a label on the next
                // bind.
                selectValue(postList, bean, iiv_add_induction_contacts_relationship, getContext());
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_add_induction_contacts.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onDelete() {
                if (onDeleteClickListener != null) {
                    // The position is looked up when delete is tapped, not captured at bind time.
                    // That way it still matches where this bean sits after earlier rows are
                    // removed. With no listener set, the tap does nothing.
                    onDeleteClickListener.onDelete(getItemPosition(bean));
                }
            }

            @Override
            public void onClick() {
            }
        });
    }


    /**
     * Shows a single-choice picker over postList with no preset selection and a blank middle
     * title, built on getPickDefaultOptionBuilder. On a pick, the visible label goes into the row
     * view and the picked item's id goes into the bean's relation. This keeps the bean in the id
     * form that bind reads back.
     */
    private void selectValue(List<SPLSelectBean> postList, SPLUpdateContactsRequestParams.Data item, SplAddHandleInductionItemView studyType2, Context context) {
        DataPicker.pickData(context, null, postList, getPickDefaultOptionBuilder(context)
                .setMiddleTitleText("")
                .setItemTextColor(0xFF000000)
                .setItemLineColor(0xFFFFFFFF)
                .setTitleBackground(0xFFFFFFFF)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setVisibleItemCount(7)
                .setItemTextSize(context.getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                .setItemSpace(context.getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                .build(), new OnDataPickListener<SPLSelectBean>() {
            @Override
            public void onDataPicked(int index, String content, SPLSelectBean data) {
                studyType2.setValue(content);
                item.setRelation(data.getId());
            }
        });
    }

    /**
     * @param context
     * @return 返回默认的参数构造器。
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        // Shared picker styling: colours, seven visible items, text size and item spacing taken
        // from the picker library's dimension resources, and the left and right title texts.
        // selectValue builds on top of it.
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(0xFF000000)
                .setItemLineColor(0xFFFFFFFF)
                .setTitleBackground(0xFFFFFFFF)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setVisibleItemCount(7)
                .setItemTextSize(context.getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px))
                .setItemSpace(context.getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36))
                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }

    /**
     * The listener type is EditPersonnelFilesAdapter's. Delete taps made before a listener is set
     * are dropped.
     */
    public void setOnDeleteClickListener(EditPersonnelFilesAdapter.SetOnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }


    public interface SetOnDeleteClickListener {
        void onDelete(int position);
    }
}
