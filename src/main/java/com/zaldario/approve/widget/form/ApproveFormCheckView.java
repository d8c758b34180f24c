/*
 * Shows a single- or multiple-choice form field as a RecyclerView of options and reports the
 * checked option codes. initFormCheck fills the labels and marks options checked from the saved
 * value. It then uses a three-column grid for a horizontal layout or a spaced vertical list
 * otherwise, and wires the adapter. On each check change, the adapter's listener collects codes
 * and passes them, with the field's itemId, to the callback set through setFormCheckCallBack. When
 * no callback is set, changes are not reported.
 */
package com.zaldario.approve.widget.form;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveEditDrawingBean;
import com.zaldario.approve.bean.ApproveFormDefineBean;
import com.zaldario.approve.utils.ApproveViewUtils;
import com.zaldario.approve.utils.RecycleViewSpaceUtil;
import com.zaldario.approve.widget.form.adapter.ApproveFormCheckAdapter;
import com.zaldario.devkit.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ApproveFormCheckView extends LinearLayout {

    private View ll_parent;
    private View view_read_only;
    private RecyclerView rv_check;
    private TextView tv_text;
    private TextView tv_isRequired;
    private TextView tv_desc;
    /**
     * Field definition from initFormCheck; its options carry the checked flags.
     */
    private ApproveEditDrawingBean drawingBean;


    /**
     * Returns this so the call can be chained. The callback is read at each change, so it can be
     * set before or after initFormCheck.
     */
    public ApproveFormCheckView setFormCheckCallBack(FormCheckCallBack formCheckCallBack) {
        this.formCheckCallBack = formCheckCallBack;
        return this;
    }

    private FormCheckCallBack formCheckCallBack;

    public ApproveFormCheckView(Context context) {
        super(context);
        initView(context);
    }

    public ApproveFormCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ApproveFormCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.approve_form_check_layout, this);
        ll_parent = inflate.findViewById(R.id.ll_parent);
        view_read_only = inflate.findViewById(R.id.view_read_only);
        // The empty listener consumes taps on the read-only overlay so the options beneath cannot
        // be toggled.
        view_read_only.setOnClickListener((v)->{});
        rv_check = inflate.findViewById(R.id.rv_check);
        tv_text = inflate.findViewById(R.id.tv_text);
        tv_isRequired = inflate.findViewById(R.id.tv_isRequired);
        tv_desc = inflate.findViewById(R.id.tv_desc);
    }

    /**
     * Expects type and vertical to be non-null. The saved value is applied to the options before
     * the adapter is created, so the options are already checked when shown.
     */
    public void initFormCheck(ApproveEditDrawingBean drawingBean, Context context) {
        this.drawingBean = drawingBean;

        tv_desc.setVisibility(TextUtils.isEmpty(drawingBean.getDescByZhCN()) ? GONE : VISIBLE);
        tv_desc.setText(Html.fromHtml(drawingBean.getDescByZhCN()));
        tv_text.setText(drawingBean.getLabelByZhCN());
        tv_isRequired.setVisibility(drawingBean.isRequired ? VISIBLE : GONE);

        updateTextContentByValue();
        //创建适配器
        ApproveFormCheckAdapter adapter = new ApproveFormCheckAdapter(context, drawingBean.options, drawingBean.type.equals("radio"), drawingBean.behavior);

        //设置以那种方式显示
        if (drawingBean.vertical.equals("horizontal")) {
            // A horizontal layout places the options three per row.
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            rv_check.setLayoutManager(manager);

        } else {
            //支持滑动， 以RecycleView实现
            LinearLayoutManager manager = new LinearLayoutManager(context);
            //添加Item间距
            rv_check.addItemDecoration(new RecycleViewSpaceUtil(0, 20));
            rv_check.setLayoutManager(manager);
        }

        rv_check.setAdapter(adapter);
        //设置回调的接口
        adapter.setCheckChangeListener((checkedDataList, isRadio) -> {

            String codeStr = null;
            List<String> checkedCodeList = new ArrayList<>();
            // Radio takes the first checked option's code, or null if none is checked.
            if (isRadio) {
                //添加codeStr
                for (ApproveFormDefineBean.OptionBean optionBean : checkedDataList) {
                    if (optionBean.checked && formCheckCallBack != null) {
                        codeStr = optionBean.code;
                        break;
                    }
                }
            } else {
                // Checkbox collects every checked code in list order, which can be an empty list.
                for (ApproveFormDefineBean.OptionBean optionBean : checkedDataList) {
                    if (optionBean.checked && formCheckCallBack != null) {
                        checkedCodeList.add(optionBean.code);

                    }
                }
            }
            // Nothing is reported without a callback; in that case the loops above also collect
            // nothing.
            if (formCheckCallBack == null) {
                return;
            }
                if (isRadio) {
                    formCheckCallBack.callBack(codeStr, drawingBean.itemId);
                } else {
                    formCheckCallBack.callBack(checkedCodeList, drawingBean.itemId);
                }

        });

        //行为控件
        behavior(drawingBean);
    }

    /**
     * 根据具体的value 更新text
     */
    private void updateTextContentByValue() {
        // Only "radio" and "checkbox" change the options; radio falls through and shares the
        // checkbox code.
        switch (drawingBean.type) {
            case "radio":
                //回显， 根据drawingBean，直接赋值给选中的值
            case "checkbox":
                List<String> checkCodes = new ArrayList<>();
                // A String value is one code and a non-empty List value is several codes; any
                // other value leaves every option unchecked.
                if (drawingBean.value instanceof String) {
                    checkCodes.add(drawingBean.value + "");
                } else if (drawingBean.value instanceof List && CollectionUtils.notEmpty((List<String>) drawingBean.value)) {
                    checkCodes.addAll((List<String>) drawingBean.value);
                }
                //先清空选中状态，再按value设置选中
                if (CollectionUtils.notEmpty(drawingBean.options)) {
                    // Example: value [a, c] with options a, b and c leaves a and c checked and b
                    // unchecked, even if b was checked before.
                    for (int i = 0; i < drawingBean.options.size(); i++) {
                        ApproveFormDefineBean.OptionBean optionBean = drawingBean.options.get(i);
                        optionBean.checked = false;
                        for (String code : checkCodes) {
                            if (TextUtils.equals(optionBean.code, code)) {
                                optionBean.checked = true;
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Hidden fields collapse the row; read-only fields lose focusability and show the blocking
     * overlay.
     */
    private void behavior(ApproveEditDrawingBean drawingBean) {
        ll_parent.setVisibility(drawingBean.isHiddenView() ? GONE : VISIBLE);
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly());
        view_read_only.setVisibility(drawingBean.isReadOnly() ? VISIBLE : GONE);
    }

    public interface FormCheckCallBack {
        /**
         * dataStr is a String, or null, for radio and a List of codes for checkbox; itemId is the
         * field's id from its definition.
         */
        void callBack(Object dataStr, String itemId);

    }


}
