/*
 * Shows one emergency contact per row as read-only label and value pairs: the contact's name, the
 * relation turned from its stored code into a label, and the phone number.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateContactsRequestParams;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.widget.SplHandleInductionItemView;

import java.util.List;

public class PersonnelContactsAdapter extends BaseQuickAdapter<SPLUpdateContactsRequestParams.Data, BaseViewHolder> implements LoadMoreModule {

    public PersonnelContactsAdapter(int layoutResId, List<SPLUpdateContactsRequestParams.Data> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPLUpdateContactsRequestParams.Data item) {
        //姓名
        SplHandleInductionItemView iiv_induction_contacts_name = helper.getView(R.id.iiv_induction_contacts_name);
        iiv_induction_contacts_name.setNameAndValue("紧急联系人", item.getContact());
        //关系
        SplHandleInductionItemView iiv_induction_contacts_relation = helper.getView(R.id.iiv_induction_contacts_relation);
        // A null or empty relation shows blank and skips the lookup; any other value is looked up
        // as a label in the relation list.
        iiv_induction_contacts_relation.setNameAndValue("联系人关系", item.getRelation() != null && !item.getRelation().isEmpty() ?
                DataUtils.getInductionValue(DataUtils.getRelation(),item.getRelation() == null ? "—" : item.getRelation().toString()) : "");
        //电话
        SplHandleInductionItemView iiv_induction_contacts_mobile = helper.getView(R.id.iiv_induction_contacts_mobile);
        // The phone number is shown exactly as stored.
        iiv_induction_contacts_mobile.setNameAndValue("联系人电话", item.getMobile());
    }
}
