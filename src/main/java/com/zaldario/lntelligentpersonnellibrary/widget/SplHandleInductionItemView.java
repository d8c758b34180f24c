/*
 * Shows a read-only label and value pair, first from XML attributes and then from setNameAndValue,
 * which puts an em dash in place of any value Utils.isEmpty reports as empty.
 */
package com.zaldario.lntelligentpersonnellibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;

public class SplHandleInductionItemView extends LinearLayout {

    private TextView tvHandleInductionName;
    private TextView tvHandleInductionValue;
    private View view;
    private Context context;

    public SplHandleInductionItemView(Context context) {
        this(context, null);
    }

    public SplHandleInductionItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SplHandleInductionItemView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(attrs,defStyleAttr);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        // With a null parent the layout root's layout_ attributes are dropped, and addView gives
        // it LinearLayout's default params instead.
        view = LayoutInflater.from(getContext()).inflate(R.layout.spl_include_handle_induction_item, null, false);
        addView(view);
        tvHandleInductionName =view.findViewById(R.id.tv_handle_induction_name);
        tvHandleInductionValue =view.findViewById(R.id.tv_handle_induction_value);

        // This TypedArray is recycled once its values have been read.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SplHandleInductionItemView, defStyleAttr, 0);
        // An attribute not set in XML yields null, which TextView shows as empty text.
        tvHandleInductionName.setText(a.getText(R.styleable.SplHandleInductionItemView_induction_name));
        tvHandleInductionValue.setText(a.getText(R.styleable.SplHandleInductionItemView_induction_value));
        a.recycle();
    }

    public void setNameAndValue(String name, String value){

        tvHandleInductionName.setText(name);
        tvHandleInductionValue.setText(Utils.isEmpty(value) ?"—" :value );
    }
}
