/*
 * Shows one education record per row as read-only label and value pairs: the education level
 * turned from its stored code into a label, then the school, graduation date and major exactly as
 * stored.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateEducationRequestParams;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.widget.SplHandleInductionItemView;

import java.util.List;

public class PersonnelEducationAdapter extends BaseQuickAdapter<SPLUpdateEducationRequestParams.Data, BaseViewHolder> implements LoadMoreModule {

    public PersonnelEducationAdapter(int layoutResId, List<SPLUpdateEducationRequestParams.Data> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPLUpdateEducationRequestParams.Data item) {
        //学历
        SplHandleInductionItemView iiv_induction_accumulation_education = helper.getView(R.id.iiv_induction_accumulation_education);
        // A null education code becomes an empty string before the lookup, so the lookup always
        // runs here, unlike the relation rows in the other adapters, which skip it and show blank
        // for an empty code.
        iiv_induction_accumulation_education.setNameAndValue("学历", DataUtils.getInductionValue(DataUtils.getEducation(),item.getEducation() == null ? "" : item.getEducation()));
        //毕业学校
        SplHandleInductionItemView iiv_induction_accumulation_school = helper.getView(R.id.iiv_induction_accumulation_school);
        // School, graduation date and major are shown as stored, with no formatting or fallback
        // for missing values.
        iiv_induction_accumulation_school.setNameAndValue("毕业学校", item.getGraduateSchool());
        //毕业时间
        SplHandleInductionItemView iiv_induction_graduation_time = helper.getView(R.id.iiv_induction_graduation_time);
        iiv_induction_graduation_time.setNameAndValue("毕业时间", item.getGraduateDate());
        //专业
        SplHandleInductionItemView iiv_induction_major = helper.getView(R.id.iiv_induction_major);
        // The major row uses its own label text.
        iiv_induction_major.setNameAndValue("专业", item.getMajor());
    }
}
