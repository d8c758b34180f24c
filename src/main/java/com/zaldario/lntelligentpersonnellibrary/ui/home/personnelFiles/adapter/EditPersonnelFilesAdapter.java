/*
 * Binds each family-member row to editable fields and writes every change straight back into that
 * row's bean, so the adapter's data list holds the user's current input. Name and phone are typed
 * text kept in sync by watchers. Relation and gender are chosen from a data picker fed by
 * DataUtils lists, and birthday from a date picker; both pickers share one styling builder. The
 * adapter never removes rows itself: a delete tap passes the row's current position to a listener
 * registered through setOnDeleteClickListener.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLFlowerPageListResBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLSelectBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLTypeBean;
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateFamilyRequestParams;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.nortanor.DataPicker;
import com.nortanor.IDateTimePicker;
import com.nortanor.OnDataPickListener;
import com.nortanor.OnDatePickListener;
import com.nortanor.PickOption;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditPersonnelFilesAdapter extends BaseQuickAdapter<SPLUpdateFamilyRequestParams.Data, BaseViewHolder> implements LoadMoreModule {


    private List<SPLFlowerPageListResBean.DataBean.ListBean> listBeans;
    /**
     * Kept for the pickers, which need a context to open their dialogs.
     */
    private Context mContext;

    public EditPersonnelFilesAdapter(int layoutResId, List<SPLUpdateFamilyRequestParams.Data> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SPLUpdateFamilyRequestParams.Data bean) {
        //名称
        SplAddHandleInductionItemView iiv_add_edit_name = helper.getView(R.id.iiv_add_edit_name);
        // Typing is capped at 20 characters.
        iiv_add_edit_name.setInputMax(20);
        iiv_add_edit_name.setName("姓名", "输入家人姓名");
        // The order matters for recycled views: clear the watcher, load this bean's name, then
        // attach a watcher bound to this bean, so loading a value is not written into another
        // row's bean.
        iiv_add_edit_name.watchValue(null);
        iiv_add_edit_name.setValue(bean.getFamliyName());
        // The delete control is shown on every row except the first, so the first family entry
        // cannot be deleted from the list.
        iiv_add_edit_name.visibilityDelete(getItemPosition(bean) != 0 ? true : false);
        // The watcher from the previous bind is removed above, so only this bind's bean is written.
        iiv_add_edit_name.watchValue(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit overwrites the bean's name, so the data list always holds the text
                // currently shown.
                bean.setFamliyName(editable.toString());
            }
        });
        iiv_add_edit_name.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onDelete() {
                if (onDeleteClickListener != null) {
                    // The position is looked up at tap time rather than at bind time, so it stays
                    // correct after earlier rows were removed.
                    onDeleteClickListener.onDelete(getItemPosition(bean));
                }
            }
        });
        //关系
        SplAddHandleInductionItemView iiv_add_edit_relation = helper.getView(R.id.iiv_add_edit_relation);
        iiv_add_edit_relation.setName("关系", "请选择");
        // An empty relation code shows blank; otherwise the stored code is turned into its label
        // from the relation list.
        iiv_add_edit_relation.setValue(!TextUtils.isEmpty(bean.getRelation()) ? DataUtils.getInductionValue(DataUtils.getRelation(), bean.getRelation()) : "");
        iiv_add_edit_relation.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Type 0 makes selectValue store the pick as the relation; relation choices carry
                // the numeric type id turned into a string.
                selectValue(getSelectIdList(DataUtils.getRelation()), bean, 0, iiv_add_edit_relation);
            }

            @Override
            public void onDelete() {

            }
        });
        //性别
        SplAddHandleInductionItemView iiv_add_edit_sex = helper.getView(R.id.iiv_add_edit_sex);
        iiv_add_edit_sex.setName("性别", "请选择");
        // Gender codes are strings, so they are looked up with getStrValue rather than the lookup
        // the relation row uses.
        iiv_add_edit_sex.setValue(!TextUtils.isEmpty(bean.getFamliyGender()) ? DataUtils.getStrValue(DataUtils.getGender(), bean.getFamliyGender()) : "");
        iiv_add_edit_sex.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                // Type 1 makes selectValue store the pick as the gender, using the string ids.
                selectValue(getSelectStrIdList(DataUtils.getGender()), bean, 1, iiv_add_edit_sex);
            }

            @Override
            public void onDelete() {

            }
        });
        //生日
        SplAddHandleInductionItemView iiv_add_edit_birthday = helper.getView(R.id.iiv_add_edit_birthday);
        iiv_add_edit_birthday.setName("生日", "请选择");
        iiv_add_edit_birthday.setValue(bean.getFamliyBirthday());
        iiv_add_edit_birthday.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(bean, iiv_add_edit_birthday, mContext);
            }

            @Override
            public void onDelete() {

            }
        });
        //电话
        SplAddHandleInductionItemView iiv_add_edit_mobile = helper.getView(R.id.iiv_add_edit_mobile);
        iiv_add_edit_mobile.setPhone();
        iiv_add_edit_mobile.setName("电话", "输入家人电话");
        iiv_add_edit_mobile.watchValue(null);
        // Same order as the name row: the watcher is cleared before the stored phone is loaded,
        // then a new one is bound to this bean.
        iiv_add_edit_mobile.setValue(bean.getFamliyMobile());
        iiv_add_edit_mobile.watchValue(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setFamliyMobile(editable.toString());
            }
        });
    }

    /**
     * The picked entry's id goes into the bean and its label into the row: type 0 writes the
     * relation, and any other type writes the gender.
     */
    private void selectValue(List<SPLSelectBean> selectBeans, SPLUpdateFamilyRequestParams.Data bean, int type, SplAddHandleInductionItemView splAddHandleInductionItemView) {
        PickOption option = getPickDefaultOptionBuilder(mContext).
                build();
        DataPicker.pickData(mContext, null, selectBeans, option, new OnDataPickListener<SPLSelectBean>() {
            @Override
            public void onDataPicked(int index, String item, SPLSelectBean javaItem) {
                if (type == 0) {
                    bean.setRelation(javaItem.id);
                } else {
                    bean.setFamliyGender(javaItem.id);
                }
                // Shows the label, while the bean keeps the id, so the display and the stored
                // value can differ.
                splAddHandleInductionItemView.setValue(item);
            }
        });
    }

    /**
     * The picker always opens on today's date, whatever birthday is already stored.
     */
    private void selectTime(SPLUpdateFamilyRequestParams.Data bean, SplAddHandleInductionItemView splAddHandleInductionItemView, Context context) {
        PickOption option = getPickDefaultOptionBuilder(context).
                setMiddleTitleText("请选择").
                setLeftTitleText("取消").
                setRightTitleText("确定").
                setDateWitchVisible(14).
                build();
        DataPicker.pickDate(context, new Date(), option, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker picker) {
                // The date is formatted as yyyy-MM-dd before it is shown.
                splAddHandleInductionItemView.setValue(DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd"));
                // The bean reads back the view's value, so this line must stay after setValue or
                // it would store the previous birthday.
                bean.setFamliyBirthday(splAddHandleInductionItemView.getValue());
            }
        });
    }

    /**
     * Returns the builder, not a built option, so each caller can add or override settings before
     * calling build().
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        return PickOption.getPickDefaultOptionBuilder(context).
                setItemTextColor(Color.BLACK).
                setItemLineColor(Color.WHITE).
                setTitleBackground(Color.WHITE).
                setLeftTitleColor(0xff1f2329).
                setRightTitleColor(0xff1890ff).
                setVisibleItemCount(7).
                setItemTextSize(context.getResources().getDimensionPixelSize(com.nortanor.R.dimen.font_32px)).
                setItemSpace(context.getResources().getDimensionPixelSize(com.nortanor.R.dimen.px36)).
                setLeftTitleText("取消").
                setRightTitleText("确定");
    }

    /**
     * Relation types carry a numeric id, which is turned into a string so both lists share the
     * SPLSelectBean shape.
     */
    private List<SPLSelectBean> getSelectIdList(List<SPLTypeBean> data) {
        List<SPLSelectBean> selectBeans = new ArrayList<>();
        for (SPLTypeBean bean : data) {
            selectBeans.add(new SPLSelectBean(bean.getTypeName(), String.valueOf(bean.getTypeId())));
        }
        return selectBeans;
    }

    /**
     * Gender types already carry a string id, which is passed through unchanged.
     */
    private List<SPLSelectBean> getSelectStrIdList(List<SPLTypeBean> data) {
        List<SPLSelectBean> selectBeans = new ArrayList<>();
        for (SPLTypeBean bean : data) {
            selectBeans.add(new SPLSelectBean(bean.getTypeName(), bean.getStrTypeId()));
        }
        return selectBeans;
    }

    public interface SetOnDeleteClickListener {
        void onDelete(int position);
    }

    /**
     * Stays null until set; delete taps are ignored until then.
     */
    private SetOnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(SetOnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }
}
