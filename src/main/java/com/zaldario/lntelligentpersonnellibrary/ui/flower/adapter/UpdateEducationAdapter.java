/*
 * Binds editable education rows, each with an education level, school, graduation date and major.
 * School and major are typed and copied into the bound bean by text watchers. The education level
 * comes from a picker over DataUtils.getEducation and is stored as the picked id. The date comes
 * from a date picker and is stored as a yyyy-MM-dd string. Beans are edited in place, and delete
 * requests from any row but the first reach the listener as that row's position.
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
import com.zaldario.lntelligentpersonnellibrary.bean.SPLUpdateEducationRequestParams;
import com.zaldario.lntelligentpersonnellibrary.ui.home.personnelFiles.adapter.EditPersonnelFilesAdapter;
import com.zaldario.lntelligentpersonnellibrary.utils.DataUtils;
import com.zaldario.lntelligentpersonnellibrary.utils.DateUtils;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;
import com.nortanor.DataPicker;
import com.nortanor.IDateTimePicker;
import com.nortanor.OnDataPickListener;
import com.nortanor.OnDatePickListener;
import com.nortanor.PickOption;

import java.util.Date;
import java.util.List;

public class UpdateEducationAdapter extends BaseQuickAdapter<SPLUpdateEducationRequestParams.Data, BaseViewHolder>
        implements LoadMoreModule {
    private EditPersonnelFilesAdapter.SetOnDeleteClickListener onDeleteClickListener;

    public UpdateEducationAdapter(int layoutResId, List<SPLUpdateEducationRequestParams.Data> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPLUpdateEducationRequestParams.Data bean) {
        SplAddHandleInductionItemView iiv_edit_education = helper.getView(R.id.iiv_edit_education);
        // The bean holds an education id. A null id is turned into "" before
        // DataUtils.getInductionValue maps it to its label from the getEducation list.
        String education = DataUtils.getInductionValue(DataUtils.getEducation(), bean.getEducation() == null ? "" : bean.getEducation());
        iiv_edit_education.setValue(education);

        SplAddHandleInductionItemView iiv_edit_school = helper.getView(R.id.iiv_edit_school);
        // Detached before setValue so that filling in this bean's school does not fire a watcher
        // left from an earlier bind and write into that earlier bean. The same holds for the major
        // below.
        iiv_edit_school.watchValue(null);
        iiv_edit_school.setValue(bean.getGraduateSchool());
        // School and major both get a maximum of 100 through setInputMax, reapplied on each bind
        // because rows are reused.
        iiv_edit_school.setInputMax(100);

        SplAddHandleInductionItemView iiv_edit_time = helper.getView(R.id.iiv_edit_time);
        // Shown from the stored string, which is the yyyy-MM-dd form that selectTime writes.
        iiv_edit_time.setValue(bean.getGraduateDate());

        SplAddHandleInductionItemView iiv_edit_major = helper.getView(R.id.iiv_edit_major);
        iiv_edit_major.watchValue(null);
        iiv_edit_major.setValue(bean.getMajor());
        iiv_edit_major.setInputMax(100);

        // The delete control sits on the education item and is hidden only on the row at position
        // 0, so the first education entry cannot be removed from its row.
        iiv_edit_education.visibilityDelete(getItemPosition(bean)==0?false:true);


        // A watcher is added on every bind and the one from the previous bind is removed, so a
        // recycled EditText writes only into the bean it is bound to now.
        iiv_edit_school.watchValue(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setGraduateSchool(editable.toString());
            }
        });

        iiv_edit_major.watchValue(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                bean.setMajor(editable.toString());
            }
        });

        // Tapping the date opens selectTime. The date item has no delete action.
        iiv_edit_time.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                selectTime(iiv_edit_time, bean, getContext());
            }

            @Override
            public void onDelete() {

            }
        });
        iiv_edit_education.setOnclickListener(new SplAddHandleInductionItemView.SetOnClickListener() {
            @Override
            public void onClick() {
                List<SPLTypeBean> policy = DataUtils.getEducation();
                List<SPLSelectBean> postList = DataUtils.getSelectIdList(policy);
                // Picker entries come from the same getEducation list used at bind, so the id
                // stored on a pick turns back into its label on the next bind.
                selectValue(postList, bean, getContext(), iiv_edit_education);
            }

            @Override
            public void onDelete() {
                if (onDeleteClickListener != null) {
                    // The position is looked up when delete is tapped, not captured at bind, so it
                    // matches the bean's current place after earlier rows are removed. With no
                    // listener set, nothing happens.
                    onDeleteClickListener.onDelete(getItemPosition(bean));
                }
            }
        });
    }


    /**
     * Shows a single-choice picker over postList with no preset selection and a blank middle
     * title. On a pick, the row shows the label and the bean's education gets the picked item's
     * id, the form that bind reads back through getInductionValue.
     */
    private void selectValue(List<SPLSelectBean> postList, SPLUpdateEducationRequestParams.Data item, Context context, SplAddHandleInductionItemView studyType2) {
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
                item.setEducation(data.getId());
            }
        });
    }


    /**
     * Opens a date picker that starts at the current date, not at the bean's stored date. The
     * middle, left and right title texts are set on top of the default builder.
     */
    private void selectTime(SplAddHandleInductionItemView text, SPLUpdateEducationRequestParams.Data item, Context context) {
        PickOption pickOption = getPickDefaultOptionBuilder(context)
                .setMiddleTitleText("请选择")
                .setLeftTitleText("取消")
                .setRightTitleText("确定")
                .setDateWitchVisible(14)
                .build();

        DataPicker.pickDate(context, new Date(), pickOption, new OnDatePickListener() {
            @Override
            public void onDatePicked(IDateTimePicker picker) {
                // The picked time is formatted once with yyyy-MM-dd, and that same string goes to
                // both the view and the bean, so what is shown is what gets stored.
                String time = DateUtils.formatDate(picker.getTime(), "yyyy-MM-dd");
                text.setValue(time);
                item.setGraduateDate(time);
            }
        });
    }

    /**
     * @param context
     *
     * @return 返回默认的参数构造器。
     */
    private PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        // Shared picker styling used by selectValue and selectTime: colours, seven visible items,
        // text size and spacing from the picker library's dimension resources, and default left
        // and right title texts.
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
     * Takes EditPersonnelFilesAdapter's listener type. Delete taps made before a listener is set
     * are dropped.
     */
    public void setOnDeleteClickListener(EditPersonnelFilesAdapter.SetOnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }


    public interface SetOnDeleteClickListener {
        void onDelete(int position);
    }
}
