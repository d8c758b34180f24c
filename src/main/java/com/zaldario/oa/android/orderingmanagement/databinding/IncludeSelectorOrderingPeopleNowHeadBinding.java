/*
 * Binds the include_selector_ordering_people_now_head layout, a LinearLayout holding one
 * AppCompatImageView and three AppCompatTextViews, into a holder with final public fields. Callers
 * either inflate the layout, which runs bind on the new root, or call bind on a root they already
 * have. bind looks up the children in declaration order and stops at the first missing one,
 * turning its ID into the text of a NullPointerException.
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

public final class IncludeSelectorOrderingPeopleNowHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot. Private, so the only way to the root from outside is through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectorOrderingHeadFoodType;

  @NonNull
  public final AppCompatTextView tvSelectorOrderingHeadFoodName;

  @NonNull
  public final AppCompatTextView tvSelectorOrderingHeadNow;

  @NonNull
  public final AppCompatTextView tvSelectorOrderingHeadNowTime;

  private IncludeSelectorOrderingPeopleNowHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelectorOrderingHeadFoodType,
      @NonNull AppCompatTextView tvSelectorOrderingHeadFoodName,
      @NonNull AppCompatTextView tvSelectorOrderingHeadNow,
      @NonNull AppCompatTextView tvSelectorOrderingHeadNowTime) {
    this.rootView = rootView;
    this.ivSelectorOrderingHeadFoodType = ivSelectorOrderingHeadFoodType;
    this.tvSelectorOrderingHeadFoodName = tvSelectorOrderingHeadFoodName;
    this.tvSelectorOrderingHeadNow = tvSelectorOrderingHeadNow;
    this.tvSelectorOrderingHeadNowTime = tvSelectorOrderingHeadNowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectorOrderingPeopleNowHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The result must be placed in a
    // container by the caller, who also sets its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectorOrderingPeopleNowHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by the addView call
    // below, after inflation. The parent still passes in so the inflater can build layout params
    // from it. A null parent together with true throws at addView.
    View root = inflater.inflate(R.layout.include_selector_ordering_people_now_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectorOrderingPeopleNowHeadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor to the error
    // path. Because id is assigned before each search, it always holds the ID that failed. For
    // example, if only tv_selector_ordering_head_now_time is absent, the first three lookups pass
    // and the message names that fourth ID.
    missingId: {
      id = R.id.iv_selector_ordering_head_food_type;
      AppCompatImageView ivSelectorOrderingHeadFoodType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorOrderingHeadFoodType == null) {
        break missingId;
      }

      id = R.id.tv_selector_ordering_head_food_name;
      AppCompatTextView tvSelectorOrderingHeadFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorOrderingHeadFoodName == null) {
        break missingId;
      }

      id = R.id.tv_selector_ordering_head_now;
      AppCompatTextView tvSelectorOrderingHeadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorOrderingHeadNow == null) {
        break missingId;
      }

      id = R.id.tv_selector_ordering_head_now_time;
      AppCompatTextView tvSelectorOrderingHeadNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorOrderingHeadNowTime == null) {
        break missingId;
      }

      // Runs only when all four lookups returned views. The cast throws ClassCastException if the
      // root is some other kind of view.
      return new IncludeSelectorOrderingPeopleNowHeadBinding((LinearLayout) rootView,
          ivSelectorOrderingHeadFoodType, tvSelectorOrderingHeadFoodName, tvSelectorOrderingHeadNow,
          tvSelectorOrderingHeadNowTime);
    }
    // The exception is thrown rather than returning null, so callers never receive a half-filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
