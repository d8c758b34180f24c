/*
 * Binds the meal code layout: the layout is inflated, then each of eleven required child views is
 * found by ID and stored in a public final field. Both inflate overloads pass the inflated root to
 * bind. bind throws at the first absent ID and names it, so a caller gets either every view or an
 * exception. The views are two AppCompatImageViews, a LinearLayout, the project's
 * BopNewTitleBarView and seven AppCompatTextViews, whose IDs refer to the code, its save action,
 * receiving statistics, date, model name and statistics.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopNewTitleBarView;

/**
 * Holds the LinearLayout root and its required children. Only bind can build it, so every field is
 * non-null once an instance exists.
 */
public final class ActivityPieMealCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPieMealCode;

  @NonNull
  public final AppCompatImageView ivPieMealStatistics;

  @NonNull
  public final LinearLayout llTakeStatistics;

  /**
   * Its lookup uses the camel-case ID titleBar, unlike the snake-case IDs around it. If that ID is
   * renamed in the layout, R.id.titleBar in bind no longer resolves.
   */
  @NonNull
  public final BopNewTitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvPieMealCodeReceivingStatistics;

  @NonNull
  public final AppCompatTextView tvPieMealCodeSave;

  @NonNull
  public final AppCompatTextView tvPieMealCodeText;

  @NonNull
  public final AppCompatTextView tvPieMealDate;

  @NonNull
  public final AppCompatTextView tvPieMealModelName;

  @NonNull
  public final AppCompatTextView tvPieMealStatistics;

  @NonNull
  public final AppCompatTextView tvPieMealStatisticsNum;

  private ActivityPieMealCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPieMealCode,
      @NonNull AppCompatImageView ivPieMealStatistics, @NonNull LinearLayout llTakeStatistics,
      @NonNull BopNewTitleBarView titleBar,
      @NonNull AppCompatTextView tvPieMealCodeReceivingStatistics,
      @NonNull AppCompatTextView tvPieMealCodeSave, @NonNull AppCompatTextView tvPieMealCodeText,
      @NonNull AppCompatTextView tvPieMealDate, @NonNull AppCompatTextView tvPieMealModelName,
      @NonNull AppCompatTextView tvPieMealStatistics,
      @NonNull AppCompatTextView tvPieMealStatisticsNum) {
    this.rootView = rootView;
    this.ivPieMealCode = ivPieMealCode;
    this.ivPieMealStatistics = ivPieMealStatistics;
    this.llTakeStatistics = llTakeStatistics;
    this.titleBar = titleBar;
    this.tvPieMealCodeReceivingStatistics = tvPieMealCodeReceivingStatistics;
    this.tvPieMealCodeSave = tvPieMealCodeSave;
    this.tvPieMealCodeText = tvPieMealCodeText;
    this.tvPieMealDate = tvPieMealDate;
    this.tvPieMealModelName = tvPieMealModelName;
    this.tvPieMealStatistics = tvPieMealStatistics;
    this.tvPieMealStatisticsNum = tvPieMealStatisticsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPieMealCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root has no parent-derived LayoutParams and is
    // not attached to anything yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPieMealCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root. The parent,
    // when given, only supplies LayoutParams. Attaching happens through the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.activity_pie_meal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPieMealCodeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early is the only way to reach the exception below. A normal
    // pass returns from inside it.
    missingId: {
      id = R.id.iv_pie_meal_code;
      // The result is cast to the declared local type. A view with this ID but a different class
      // throws ClassCastException here rather than the missing-view exception.
      AppCompatImageView ivPieMealCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPieMealCode == null) {
        break missingId;
      }

      id = R.id.iv_pie_meal_statistics;
      AppCompatImageView ivPieMealStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivPieMealStatistics == null) {
        break missingId;
      }

      id = R.id.ll_take_statistics;
      LinearLayout llTakeStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llTakeStatistics == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // BopNewTitleBarView is resolved like the platform widgets. The generic lookup only checks
      // the class through this typed local.
      BopNewTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pie_meal_code_receiving_statistics;
      AppCompatTextView tvPieMealCodeReceivingStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvPieMealCodeReceivingStatistics == null) {
        break missingId;
      }

      id = R.id.tv_pie_meal_code_save;
      AppCompatTextView tvPieMealCodeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPieMealCodeSave == null) {
        break missingId;
      }

      id = R.id.tv_pie_meal_code_text;
      AppCompatTextView tvPieMealCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPieMealCodeText == null) {
        break missingId;
      }

      id = R.id.tv_pie_meal_date;
      AppCompatTextView tvPieMealDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPieMealDate == null) {
        break missingId;
      }

      id = R.id.tv_pie_meal_model_name;
      AppCompatTextView tvPieMealModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvPieMealModelName == null) {
        break missingId;
      }

      id = R.id.tv_pie_meal_statistics;
      AppCompatTextView tvPieMealStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvPieMealStatistics == null) {
        break missingId;
      }

      id = R.id.tv_pie_meal_statistics_num;
      AppCompatTextView tvPieMealStatisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPieMealStatisticsNum == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout. Otherwise a
      // ClassCastException follows, even though all eleven children were found.
      return new ActivityPieMealCodeBinding((LinearLayout) rootView, ivPieMealCode,
          ivPieMealStatistics, llTakeStatistics, titleBar, tvPieMealCodeReceivingStatistics,
          tvPieMealCodeSave, tvPieMealCodeText, tvPieMealDate, tvPieMealModelName,
          tvPieMealStatistics, tvPieMealStatisticsNum);
    }
    // Example: when the first seven lookups succeed but tv_pie_meal_date is absent, id still
    // equals R.id.tv_pie_meal_date. The NullPointerException text is "Missing required view with
    // ID: " followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
