/*
 * Read-only view of the same family-member beans that EditPersonnelFilesAdapter edits. Each row
 * shows the name, birthday and phone as stored, while relation and gender codes are turned into
 * labels with the same lookups the edit adapter uses, so a saved entry reads the same in both
 * lists.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateFamilyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.widget.SplHandleInductionItemView;

import java.util.List;

public class PersonnelFamilyAdapter extends BaseQuickAdapter<SPLUpdateFamilyRequestParams.Data, BaseViewHolder> implements LoadMoreModule {

    public PersonnelFamilyAdapter(int layoutResId, List<SPLUpdateFamilyRequestParams.Data> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPLUpdateFamilyRequestParams.Data item) {
        //姓名
        SplHandleInductionItemView iiv_induction_family_name = helper.getView(R.id.iiv_induction_family_name);
        iiv_induction_family_name.setNameAndValue("姓名", item.getFamliyName());
        //关系
        SplHandleInductionItemView iiv_induction_family_relationship = helper.getView(R.id.iiv_induction_family_relationship);
        // An empty relation code shows blank; otherwise it is looked up in the relation list with
        // getInductionValue, as in the edit adapter.
        iiv_induction_family_relationship.setNameAndValue("关系", !TextUtils.isEmpty(item.getRelation()) ? DataUtils.getInductionValue(DataUtils.getRelation(), item.getRelation()) : "");
        //性别
        SplHandleInductionItemView iiv_induction_family_sex = helper.getView(R.id.iiv_induction_family_sex);
        // Gender uses the string-id lookup getStrValue, matching how the edit adapter stores the
        // picked gender id.
        iiv_induction_family_sex.setNameAndValue("性别", !TextUtils.isEmpty(item.getFamliyGender()) ? DataUtils.getStrValue(DataUtils.getGender(), item.getFamliyGender()) : "");
        //生日
        SplHandleInductionItemView iiv_induction_family_birthday = helper.getView(R.id.iiv_induction_family_birthday);
        // The birthday is shown as stored, which the edit adapter writes as yyyy-MM-dd.
        iiv_induction_family_birthday.setNameAndValue("生日", item.getFamliyBirthday());
        //电话
        SplHandleInductionItemView iiv_induction_family_phone = helper.getView(R.id.iiv_induction_family_phone);
        iiv_induction_family_phone.setNameAndValue("电话", item.getFamliyMobile());
    }
}
