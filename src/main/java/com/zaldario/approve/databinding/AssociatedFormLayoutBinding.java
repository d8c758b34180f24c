/*
 * Binds the associated_form_layout screen to typed fields. Its ConstraintLayout root holds a
 * toolbar, a SmartRefreshLayout with its ClassicsHeader, a RecyclerView, a FragmentContainerView,
 * a bottom bar and several formula label and value text views. Both inflate overloads route into
 * bind, which resolves all nineteen required descendants in the fixed order written there and
 * passes them to the private constructor. Every field is found by id; the root is not itself a
 * field and is exposed only through getRoot.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;
import com.zaldario.approve.widget.BopIconFontView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AssociatedFormLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFormulaInfo;

  @NonNull
  public final BopIconFontView ifScreening;

  @NonNull
  public final ImageView ivCloseAll;

  /**
   * bind checks only that a view with this id exists, not whether any fragment has been placed in
   * it.
   */
  @NonNull
  public final FragmentContainerView navEmpty;

  /**
   * Looked up from the root rather than from refreshLayout, so bind does not require the header to
   * sit inside that layout.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlBottomLayout;

  @NonNull
  public final RecyclerView rvAssociated;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvBottomSplit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFormulaValue1;

  @NonNull
  public final TextView tvFormulaValue2;

  @NonNull
  public final TextView tvFormulaValue3;

  @NonNull
  public final TextView tvLabelFormula;

  @NonNull
  public final TextView tvLabelFormula1;

  @NonNull
  public final TextView tvLabelFormula2;

  @NonNull
  public final TextView tvLabelFormula3;

  @NonNull
  public final TextView tvSubmit;

  private AssociatedFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFormulaInfo, @NonNull BopIconFontView ifScreening,
      @NonNull ImageView ivCloseAll, @NonNull FragmentContainerView navEmpty,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlBottomLayout, @NonNull RecyclerView rvAssociated,
      @NonNull JvtdToolbar titleBar, @NonNull TextView tvBottomSplit, @NonNull TextView tvCancel,
      @NonNull TextView tvFormulaValue1, @NonNull TextView tvFormulaValue2,
      @NonNull TextView tvFormulaValue3, @NonNull TextView tvLabelFormula,
      @NonNull TextView tvLabelFormula1, @NonNull TextView tvLabelFormula2,
      @NonNull TextView tvLabelFormula3, @NonNull TextView tvSubmit) {
    // Each reference is stored once at bind time; later changes to the view tree do not update
    // these fields.
    this.rootView = rootView;
    this.clFormulaInfo = clFormulaInfo;
    this.ifScreening = ifScreening;
    this.ivCloseAll = ivCloseAll;
    this.navEmpty = navEmpty;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlBottomLayout = rlBottomLayout;
    this.rvAssociated = rvAssociated;
    this.titleBar = titleBar;
    this.tvBottomSplit = tvBottomSplit;
    this.tvCancel = tvCancel;
    this.tvFormulaValue1 = tvFormulaValue1;
    this.tvFormulaValue2 = tvFormulaValue2;
    this.tvFormulaValue3 = tvFormulaValue3;
    this.tvLabelFormula = tvLabelFormula;
    this.tvLabelFormula1 = tvLabelFormula1;
    this.tvLabelFormula2 = tvLabelFormula2;
    this.tvLabelFormula3 = tvLabelFormula3;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociatedFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociatedFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added here, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.associated_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociatedFormLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A null from any of the nineteen lookups breaks out to the throw after this block. If
    // tv_cancel and tv_submit are both missing, the error names tv_cancel because it is checked
    // first.
    missingId: {
      id = R.id.cl_formula_info;
      ConstraintLayout clFormulaInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFormulaInfo == null) {
        break missingId;
      }

      id = R.id.if_screening;
      BopIconFontView ifScreening = ViewBindings.findChildViewById(rootView, id);
      if (ifScreening == null) {
        break missingId;
      }

      id = R.id.iv_close_all;
      ImageView ivCloseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAll == null) {
        break missingId;
      }

      id = R.id.nav_empty;
      FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
      if (navEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      ConstraintLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.rv_associated;
      RecyclerView rvAssociated = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociated == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The declared JvtdToolbar type acts as an implicit cast, so a view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_split;
      TextView tvBottomSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSplit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_formula_value_1;
      TextView tvFormulaValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaValue1 == null) {
        break missingId;
      }

      id = R.id.tv_formula_value_2;
      TextView tvFormulaValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaValue2 == null) {
        break missingId;
      }

      id = R.id.tv_formula_value_3;
      TextView tvFormulaValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaValue3 == null) {
        break missingId;
      }

      id = R.id.tv_label_formula;
      TextView tvLabelFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFormula == null) {
        break missingId;
      }

      id = R.id.tv_label_formula_1;
      TextView tvLabelFormula1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFormula1 == null) {
        break missingId;
      }

      id = R.id.tv_label_formula_2;
      TextView tvLabelFormula2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFormula2 == null) {
        break missingId;
      }

      id = R.id.tv_label_formula_3;
      TextView tvLabelFormula3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFormula3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-ConstraintLayout root surfaces
      // as ClassCastException at this last step.
      return new AssociatedFormLayoutBinding((ConstraintLayout) rootView, clFormulaInfo, ifScreening,
          ivCloseAll, navEmpty, refreshHeader, refreshLayout, rlBottomLayout, rvAssociated,
          titleBar, tvBottomSplit, tvCancel, tvFormulaValue1, tvFormulaValue2, tvFormulaValue3,
          tvLabelFormula, tvLabelFormula1, tvLabelFormula2, tvLabelFormula3, tvSubmit);
    }
    // id still holds the failing lookup, because each lookup overwrites it before checking its
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
