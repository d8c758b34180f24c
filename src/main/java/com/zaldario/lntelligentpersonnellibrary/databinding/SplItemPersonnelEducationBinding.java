/*
 * View binding for the personnel education item layout, whose root is a LinearLayout holding four
 * SplHandleInductionItemView rows. The inflate overloads create the view tree and pass it to bind,
 * which looks up each row by id and returns one object holding all of them. bind requires every
 * row to be present; if any one is absent, it throws instead of returning a partial binding.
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
import com.zaldario.lntelligentpersonnellibrary.widget.SplHandleInductionItemView;

public final class SplItemPersonnelEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplHandleInductionItemView iivInductionAccumulationEducation;

  @NonNull
  public final SplHandleInductionItemView iivInductionAccumulationSchool;

  @NonNull
  public final SplHandleInductionItemView iivInductionGraduationTime;

  @NonNull
  public final SplHandleInductionItemView iivInductionMajor;

  private SplItemPersonnelEducationBinding(@NonNull LinearLayout rootView,
      @NonNull SplHandleInductionItemView iivInductionAccumulationEducation,
      @NonNull SplHandleInductionItemView iivInductionAccumulationSchool,
      @NonNull SplHandleInductionItemView iivInductionGraduationTime,
      @NonNull SplHandleInductionItemView iivInductionMajor) {
    this.rootView = rootView;
    this.iivInductionAccumulationEducation = iivInductionAccumulationEducation;
    this.iivInductionAccumulationSchool = iivInductionAccumulationSchool;
    this.iivInductionGraduationTime = iivInductionGraduationTime;
    this.iivInductionMajor = iivInductionMajor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplItemPersonnelEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplItemPersonnelEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and then added by hand, so bind
    // receives the item's own root and not the parent. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.spl_item_personnel_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four rows in a fixed order: education, school, graduation time, major. The first
   * one not found ends the search. For example, if the school row is absent, id still holds the
   * school id, and that name goes into the exception; the later rows are never looked up.
   */
  @NonNull
  public static SplItemPersonnelEducationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id left at the view that was
    // missing, so only one failure path builds the message.
    missingId: {
      id = R.id.iiv_induction_accumulation_education;
      SplHandleInductionItemView iivInductionAccumulationEducation = ViewBindings.findChildViewById(rootView, id);
      if (iivInductionAccumulationEducation == null) {
        break missingId;
      }

      id = R.id.iiv_induction_accumulation_school;
      SplHandleInductionItemView iivInductionAccumulationSchool = ViewBindings.findChildViewById(rootView, id);
      if (iivInductionAccumulationSchool == null) {
        break missingId;
      }

      id = R.id.iiv_induction_graduation_time;
      SplHandleInductionItemView iivInductionGraduationTime = ViewBindings.findChildViewById(rootView, id);
      if (iivInductionGraduationTime == null) {
        break missingId;
      }

      id = R.id.iiv_induction_major;
      SplHandleInductionItemView iivInductionMajor = ViewBindings.findChildViewById(rootView, id);
      if (iivInductionMajor == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even after
      // all four rows were found.
      return new SplItemPersonnelEducationBinding((LinearLayout) rootView,
          iivInductionAccumulationEducation, iivInductionAccumulationSchool,
          iivInductionGraduationTime, iivInductionMajor);
    }
    // Turns the numeric id back into its resource name so the message names the missing view; this
    // only runs when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
