/*
 * Holds the settings of a dialog fragment, copied in one step from a Builder by build, and hands
 * them to BaseDialogFragment through the overridden getters. bindView walks the configured ids on
 * a root view, writes the single text into plain TextViews, binds the other views for clicks, and
 * then passes the root to the bind listener. Clicks go to the click listener together with
 * mDialog. Dismissal runs the base handling before the dismiss listener. createView builds a
 * BaseViewBottom and installs it as the custom view.
 */
package com.zaldario.widget.dialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zaldario.widget.dialoglibrary2.BaseDialogFragment;

/**
 * 底部弹窗
 */
public class BottomDialog extends BaseDialogFragment {
    private String tag = BottomDialog.class.getSimpleName();

    /**
     * Boxed default of true; build always overwrites it with the Builder's primitive value, so
     * true only holds for instances not created through build.
     */
    private Boolean canceledOnTouchOutside = true;

    /**
     * Matches the Builder's default, so a dialog built without setDimAmount still reports 0.2.
     */
    private float dimAmount = 0.2f;

    private int gravity;
    /**
     * Ids looked up in bindView; when null, the lookup loop is skipped but the bind listener still
     * runs.
     */
    private int[] viewIds;
    private View customView;
    private int layoutRes;
    private int bottomOffset;
    private DismissListener dismissListener;
    private OnViewBindListener bindListener;
    private int windowAnimations;
    private int animationStyle;
    /**
     * One string shared by every plain TextView among viewIds, so all of them show the same text.
     */
    private String text;
    private OnViewClickListener clickListener;

    @Override
    public void onClick(View v) {
        // Without a click listener, clicks on bound views are dropped here.
        if (clickListener != null) {
            clickListener.onViewClick(v, mDialog);
        }
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getBottomOffset() {
        return bottomOffset;
    }

    @Override
    public int getWindowAnimations() {
        return windowAnimations;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    @Override
    public float getDimAmount() {
        return dimAmount;
    }

    @Override
    public int getAnimationStyle() {
        // An unset style of 0 is replaced by the value of Gravity.CENTER rather than returned as
        // 0; any nonzero style passes through unchanged.
        return animationStyle == 0 ? Gravity.CENTER : animationStyle;
    }

    @Override
    protected int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public View getCustomView() {
        return customView;
    }

    @Override
    public void bindView(View v) {
        if (viewIds != null) {
            for (int id : viewIds) {
                // Each id is looked up once without a click binding; only Buttons and views that
                // are not TextViews are bound for clicks in a second lookup.
                View view = findViewAndBind(v, id, false);
                // Button extends TextView, so it is excluded here to keep buttons on the click
                // path instead of having their label replaced by text.
                if (view instanceof TextView && !(view instanceof Button)) {
                    TextView tv = (TextView) view;
                    if (tv != null) {
                        // A null text is passed to setText as is, which leaves the TextView empty.
                        tv.setText(text);
                    }
                } else {
                    // Buttons and non-TextView ids are looked up again, this time with the click
                    // binding flag set, so they route to onClick.
                    findViewAndBind(v, id, true);
                }
            }
        }
        // Runs after the id loop, so the listener sees TextViews that already hold the text and
        // can override or extend that binding.
        if (bindListener != null) {
            bindListener.onViewBind(v);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the optional listener receives the same
        // DialogInterface.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * 按钮监听
     */
    public interface OnViewClickListener {
        /**
         * On view click.
         *
         * @param v   the v
         * @param dialog the dialog view
         */
        void onViewClick(View v, Dialog dialog);
    }

    public interface OnViewBindListener {
        /**
         * 绑定View
         *
         * @param v root view
         */
        void onViewBind(View v);
    }

    /**
     * Package-private, so only code in this package can implement it, even though the public
     * Builder setter takes it.
     */
    interface DismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public static class Builder {

        private int layoutRes;
        private int[] viewIds;
        DismissListener dismissListener;
        OnViewBindListener bindListener;
        private OnViewClickListener clickListener;
        /**
         * Defaults to false, unlike the dialog's own field, which starts as true.
         */
        private boolean canceledOnTouchOutside;
        private float dimAmount = 0.2f;
        private int gravity;
        private int bottomOffset;
        private int windowAnimations;
        private View customView;
        private String text;
        private int animationStyle;

        public Builder setLayoutRes( int res) {
            this.layoutRes = res;
            return this;
        }
        public Builder setAnimationStyle( int res) {
            this.animationStyle = res;
            return this;
        }


        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setBottomOffset(int bottomOffset) {
            this.bottomOffset = bottomOffset;
            return this;
        }

        public Builder setWindowAnimations(int windowAnimations) {
            this.windowAnimations = windowAnimations;
            return this;
        }


        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * Varargs stores the given array as is; a call with no ids gives an empty array, so
         * bindView binds nothing but still calls the bind listener.
         */
        public Builder setViewIds(int... viewIds) {
            this.viewIds = viewIds;
            return this;
        }

        public Builder setBindListener(OnViewBindListener bindListener) {
            this.bindListener = bindListener;
            return this;
        }

        public Builder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setText( String text) {
            this.text = text;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setDimAmount( float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setClickListener(OnViewClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Copies every Builder field unconditionally, so unset values such as the false
         * canceledOnTouchOutside and 0 for ints replace the dialog's field defaults; for example,
         * isCanceledOnTouchOutside reports false unless setCanceledOnTouchOutside(true) was
         * called.
         */
        public BottomDialog build() {
            BottomDialog commonDialog = new BottomDialog();
            commonDialog.clickListener = clickListener;
            commonDialog.layoutRes = layoutRes;
            commonDialog.animationStyle = animationStyle;
            commonDialog.canceledOnTouchOutside = canceledOnTouchOutside;
            commonDialog.gravity = gravity;
            commonDialog.bottomOffset = bottomOffset;
            commonDialog.text = text;
            commonDialog.dismissListener = dismissListener;
            commonDialog.bindListener = bindListener;
            commonDialog.viewIds = viewIds;
            commonDialog.customView = customView;
            commonDialog.windowAnimations = windowAnimations;
            commonDialog.dimAmount = dimAmount;
            return commonDialog;
        }

    }

    /**
     * Called after build, this replaces whatever custom view the Builder supplied; createView uses
     * it for the same purpose.
     */
    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    /**
     * 创建底部弹窗View
     *
     * @return View
     */
    public BaseViewBottom createView(Context context) {
        // Each call creates a new BaseViewBottom and replaces any earlier custom view, so
        // getCustomView returns only the most recent one.
        BaseViewBottom baseViewBottom = new BaseViewBottom(context);
        this.setCustomView(baseViewBottom);
        return baseViewBottom;
    }

}
