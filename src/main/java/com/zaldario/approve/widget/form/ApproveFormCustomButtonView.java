/*
 * Inflates a custom-button form row, fills its label and HTML description from a drawing bean,
 * aligns the row and applies hidden and read-only state. Each constructor inflates the layout into
 * this view and caches child views. initFormCustomButton then sets the text and alignment and
 * finishes with behavior, which toggles visibility, focusability and the read-only overlay.
 */
package com.zaldario.approve.widget.form;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveEditDrawingBean;
import com.zaldario.approve.utils.ApproveViewUtils;

/// <summary>
/// 展示用户自定按钮信息的 view
/// </summary>
public class ApproveFormCustomButtonView extends LinearLayout {
    private TextView tv_customButton, tv_desc;//自定義按钮
    private LinearLayout ll_parent;//整个view
    private View view_read_only;

    public ApproveFormCustomButtonView(Context context) {
        super(context);
        initView(context);
    }

    public ApproveFormCustomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ApproveFormCustomButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.approve_form_custom_button_layout, this);
        tv_customButton = view.findViewById(R.id.tv_customButton);
        ll_parent = view.findViewById(R.id.ll_parent);
        view_read_only = view.findViewById(R.id.view_read_only);
        // Registering even an empty listener makes the overlay clickable, so while it is visible
        // it takes the taps that reach it instead of letting them pass through.
        view_read_only.setOnClickListener(v -> {
        });
        tv_desc = view.findViewById(R.id.tv_desc);
    }

    public void initFormCustomButton(ApproveEditDrawingBean drawingBean) {
        // The description row is hidden when the text is null or empty, and otherwise the text is
        // rendered as HTML.
        tv_desc.setVisibility(TextUtils.isEmpty(drawingBean.getDescByZhCN()) ? GONE : VISIBLE);
        tv_desc.setText(Html.fromHtml(drawingBean.getDescByZhCN()));
        tv_customButton.setText(drawingBean.getLabelByZhCN());

        // Only the values left, right and center change the gravity; any other value keeps the
        // gravity the parent already has.
        if (drawingBean.textAlign.equals("left")) {
            ll_parent.setGravity(Gravity.LEFT);
        } else if (drawingBean.textAlign.equals("right")) {
            ll_parent.setGravity(Gravity.RIGHT);
        } else if (drawingBean.textAlign.equals("center")) {
            ll_parent.setGravity(Gravity.CENTER);
        }

        behavior(drawingBean);
    }

    /**
     * 显示隐藏逻辑
     *
     * @param drawingBean
     */
    private void behavior(ApproveEditDrawingBean drawingBean) {
        //(否)为显示 (是)为隐藏
        ll_parent.setVisibility(drawingBean.isHiddenView() ? View.GONE : View.VISIBLE);
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly());
        // The overlay is shown exactly when the row is read-only, matching the focusability set
        // just above.
        view_read_only.setVisibility(drawingBean.isReadOnly() ? View.VISIBLE : View.GONE);
    }

}
