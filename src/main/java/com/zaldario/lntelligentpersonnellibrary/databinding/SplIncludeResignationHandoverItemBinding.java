/*
 * Binds the resignation handover row layout to typed references for its twelve views, all under a
 * LinearLayout root. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated view to bind. Both paths end in bind, which looks up every view by
 * ID before it calls the private constructor. If any view is absent, the lookup stops at the first
 * gap and throws an exception naming that resource, so a finished instance never holds a null view
 * reference.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

/**
 * <pre>
 *     desc   : 离职交接
 * </pre>
 */
public final class SplIncludeResignationHandoverItemBinding implements ViewBinding {
    /**
     * Top-level LinearLayout of the inflated layout and the view that getRoot returns; every
     * public field below is a descendant that bind found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHandover;

    @NonNull
    public final AppCompatImageView ivHandover;

    @NonNull
    public final LinearLayout llHandoverContent;

    @NonNull
    public final LinearLayout llHandoverFirst;

    @NonNull
    public final AppCompatTextView llHandoverFirstContent;

    @NonNull
    public final AppCompatTextView llHandoverFirstTitle;

    @NonNull
    public final LinearLayout llHandoverLineView;

    @NonNull
    public final LinearLayout llHandoverSecond;

    @NonNull
    public final AppCompatTextView llHandoverSecondContent;

    @NonNull
    public final AppCompatTextView llHandoverSecondTitle;

    @NonNull
    public final AppCompatTextView tvHandoverLeftName;

    @NonNull
    public final AppCompatTextView tvHandoverRightName;

    /**
     * Private so that instances come only from bind, which has already null-checked each argument
     * before passing it here.
     */
    private SplIncludeResignationHandoverItemBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flHandover, @NonNull AppCompatImageView ivHandover,
            @NonNull LinearLayout llHandoverContent, @NonNull LinearLayout llHandoverFirst,
            @NonNull AppCompatTextView llHandoverFirstContent,
            @NonNull AppCompatTextView llHandoverFirstTitle,
            @NonNull LinearLayout llHandoverLineView, @NonNull LinearLayout llHandoverSecond,
            @NonNull AppCompatTextView llHandoverSecondContent,
            @NonNull AppCompatTextView llHandoverSecondTitle,
            @NonNull AppCompatTextView tvHandoverLeftName,
            @NonNull AppCompatTextView tvHandoverRightName) {
        this.rootView = rootView;
        this.flHandover = flHandover;
        this.ivHandover = ivHandover;
        this.llHandoverContent = llHandoverContent;
        this.llHandoverFirst = llHandoverFirst;
        this.llHandoverFirstContent = llHandoverFirstContent;
        this.llHandoverFirstTitle = llHandoverFirstTitle;
        this.llHandoverLineView = llHandoverLineView;
        this.llHandoverSecond = llHandoverSecond;
        this.llHandoverSecondContent = llHandoverSecondContent;
        this.llHandoverSecondTitle = llHandoverSecondTitle;
        this.tvHandoverLeftName = tvHandoverLeftName;
        this.tvHandoverRightName = tvHandoverRightName;
    }

    /**
     * Returns the same LinearLayout given to the constructor, narrowing the ViewBinding return
     * type so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, LayoutInflater ignores the layout
     * params declared on the root element.
     */
    @NonNull
    public static SplIncludeResignationHandoverItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is passed to LayoutInflater only so the root's layout params are built for
     * that parent type. Attaching is done separately below, because inflating with attachToRoot
     * true would return the parent rather than the layout root that bind needs.
     */
    @NonNull
    public static SplIncludeResignationHandoverItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spl_include_resignation_handover_item, parent, false);
        // Passing true with a null parent fails here with a NullPointerException, so attaching
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the twelve required views beneath rootView in a fixed order, then builds the binding.
     * rootView must be the root of this layout and a LinearLayout, or the cast on the return line
     * throws ClassCastException.
     */
    @NonNull
    public static SplIncludeResignationHandoverItemBinding bind(@NonNull View rootView) {
        // Each step stores the ID it is about to search before the lookup, so when a lookup
        // returns null and breaks out, id still holds the missing view's ID.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path,
        // so the return runs only when all twelve lookups succeed.
        missingId:
        {
            // For example, if fl_handover is found but iv_handover is not, the block exits at the
            // second check with id equal to R.id.iv_handover, and no later ID is searched.
            id = R.id.fl_handover;
            FrameLayout flHandover = ViewBindings.findChildViewById(rootView, id);
            if (flHandover == null) {
                break missingId;
            }

            id = R.id.iv_handover;
            AppCompatImageView ivHandover = ViewBindings.findChildViewById(rootView, id);
            if (ivHandover == null) {
                break missingId;
            }

            id = R.id.ll_handover_content;
            LinearLayout llHandoverContent = ViewBindings.findChildViewById(rootView, id);
            if (llHandoverContent == null) {
                break missingId;
            }

            id = R.id.ll_handover_first;
            LinearLayout llHandoverFirst = ViewBindings.findChildViewById(rootView, id);
            if (llHandoverFirst == null) {
                break missingId;
            }

            id = R.id.ll_handover_first_content;
            AppCompatTextView llHandoverFirstContent = ViewBindings.findChildViewById(rootView, id);
            if (llHandoverFirstContent == null) {
                break missingId;
            }

            id = R.id.ll_handover_first_title;
            AppCompatTextView llHandoverFirstTitle = ViewBindings.findChildViewById(rootView, id);
            if (llHandoverFirstTitle == null) {
                break missingId;
            }

            id = R.id.ll_handover_line_view;
            LinearLayout llHandoverLineView = ViewBindings.findChildViewById(rootView, id);
            if (llHandoverLineView == null) {
                break missingId;
            }

            id = R.id.ll_handover_second;
            LinearLayout llHandoverSecond = ViewBindings.findChildViewById(rootView, id);
            if (llHandoverSecond == null) {
                break missingId;
            }

            id = R.id.ll_handover_second_content;
            AppCompatTextView llHandoverSecondContent = ViewBindings.findChildViewById(rootView, id);
            if (llHandoverSecondContent == null) {
                break missingId;
            }

            id = R.id.ll_handover_second_title;
            AppCompatTextView llHandoverSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (llHandoverSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_handover_left_name;
            AppCompatTextView tvHandoverLeftName = ViewBindings.findChildViewById(rootView, id);
            if (tvHandoverLeftName == null) {
                break missingId;
            }

            id = R.id.tv_handover_right_name;
            AppCompatTextView tvHandoverRightName = ViewBindings.findChildViewById(rootView, id);
            if (tvHandoverRightName == null) {
                break missingId;
            }

            // Only the root is cast, and only after every child was found, so a wrong root type
            // surfaces as ClassCastException rather than a missing-ID message.
            return new SplIncludeResignationHandoverItemBinding((LinearLayout) rootView,
                    flHandover, ivHandover, llHandoverContent, llHandoverFirst,
                    llHandoverFirstContent, llHandoverFirstTitle, llHandoverLineView,
                    llHandoverSecond, llHandoverSecondContent, llHandoverSecondTitle,
                    tvHandoverLeftName, tvHandoverRightName);
        }
        // Turns the numeric ID into its full resource name (package:type/entry) so the message
        // shows which view is absent. This local variable can share the label's name because Java
        // keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
