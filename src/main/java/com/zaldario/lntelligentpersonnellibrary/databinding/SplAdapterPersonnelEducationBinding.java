/*
 * Holds the views of the spl_activity_personnel_education layout, spl_adapter_personnel_education:
 * a LinearLayout root and four SplAddHandleInductionItemView rows named iivEditEducation,
 * iivEditMajor, iivEditSchool and iivEditTime. Either inflate overload builds the tree and ends in
 * bind, and bind can also wrap a view inflated elsewhere. bind resolves the four ids in that order
 * and returns a binding only once all are found, so callers can use every field without null
 * checks.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;

public final class SplAdapterPersonnelEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplAddHandleInductionItemView iivEditEducation;

  @NonNull
  public final SplAddHandleInductionItemView iivEditMajor;

  @NonNull
  public final SplAddHandleInductionItemView iivEditSchool;

  @NonNull
  public final SplAddHandleInductionItemView iivEditTime;

  private SplAdapterPersonnelEducationBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivEditEducation,
      @NonNull SplAddHandleInductionItemView iivEditMajor,
      @NonNull SplAddHandleInductionItemView iivEditSchool,
      @NonNull SplAddHandleInductionItemView iivEditTime) {
    this.rootView = rootView;
    this.iivEditEducation = iivEditEducation;
    this.iivEditMajor = iivEditMajor;
    this.iivEditSchool = iivEditSchool;
    this.iivEditTime = iivEditTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplAdapterPersonnelEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplAdapterPersonnelEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; attaching is left to the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.spl_adapter_personnel_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplAdapterPersonnelEducationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iiv_edit_education;
      SplAddHandleInductionItemView iivEditEducation = ViewBindings.findChildViewById(rootView, id);
      if (iivEditEducation == null) {
        break missingId;
      }

      id = R.id.iiv_edit_major;
      SplAddHandleInductionItemView iivEditMajor = ViewBindings.findChildViewById(rootView, id);
      if (iivEditMajor == null) {
        break missingId;
      }

      id = R.id.iiv_edit_school;
      SplAddHandleInductionItemView iivEditSchool = ViewBindings.findChildViewById(rootView, id);
      if (iivEditSchool == null) {
        break missingId;
      }

      id = R.id.iiv_edit_time;
      SplAddHandleInductionItemView iivEditTime = ViewBindings.findChildViewById(rootView, id);
      if (iivEditTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, the root type of this layout.
      return new SplAdapterPersonnelEducationBinding((LinearLayout) rootView, iivEditEducation,
          iivEditMajor, iivEditSchool, iivEditTime);
    }
    // Example: with iiv_edit_school absent, the first two lookups succeed, id is left as
    // iiv_edit_school, and the exception names that id, even if iiv_edit_time is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
