/*
 * Shows one name/value row: the constructors chain down to initView, which adds the inflated
 * layout, finds both text views and fills them from the induction_name and induction_value XML
 * attributes. After that, callers replace the text through setNameAndValue or setValue, and both
 * touch only the two cached views.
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

public class SplMeItemView extends LinearLayout {
    private Context context;
    private View view;
    private TextView tvHandleInductionName, tvHandleInductionValue;

    public SplMeItemView(Context context) {
        this(context, null);
    }

    public SplMeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplMeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs, defStyleAttr);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        // Because the layout is inflated with a null parent, the layout attributes on its root are
        // not applied, and addView gives it this LinearLayout's default parameters instead.
        view = LayoutInflater.from(getContext())
                .inflate(R.layout.spl_include_me_item, null, false);
        addView(view);
        tvHandleInductionName = view.findViewById(R.id.tv_handle_induction_name);
        tvHandleInductionValue = view.findViewById(R.id.tv_handle_induction_value);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SplHandleInductionItemView, defStyleAttr, 0);
        tvHandleInductionName.setText(array.getText(R.styleable.SplHandleInductionItemView_induction_name));
        tvHandleInductionValue.setText(array.getText(R.styleable.SplHandleInductionItemView_induction_value));
        // Both attribute reads must happen before recycle, because the TypedArray goes back for
        // reuse and must not be read again.
        array.recycle();
    }

    public void setNameAndValue(String name, String value) {
        tvHandleInductionName.setText(name);
        tvHandleInductionValue.setText(value);
    }

    /**
     * An empty value, as judged by Utils.isEmpty, is shown as a dash so the row never looks blank,
     * whereas setNameAndValue writes its text exactly as given.
     */
    public void setValue(String value) {
        tvHandleInductionValue.setText(Utils.isEmpty(value) ? "—" : value);
    }
}
