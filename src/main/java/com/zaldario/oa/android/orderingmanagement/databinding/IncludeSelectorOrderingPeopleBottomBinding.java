/*
 * Wraps the include_selector_ordering_people_bottom layout and exposes its three AppCompatTextView
 * children as final fields beside a LinearLayout root. The inflate overloads create the view tree
 * and pass it to bind. bind checks the children in a fixed order and either builds the holder or
 * throws naming the first child it could not find.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class IncludeSelectorOrderingPeopleBottomBinding implements ViewBinding {
  /**
   * Private so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelectorOrderingPeopleNotice;

  @NonNull
  public final AppCompatTextView tvSelectorOrderingPeopleSure;

  @NonNull
  public final AppCompatTextView tvSelectorOrderingPeopleText;

  private IncludeSelectorOrderingPeopleBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSelectorOrderingPeopleNotice,
      @NonNull AppCompatTextView tvSelectorOrderingPeopleSure,
      @NonNull AppCompatTextView tvSelectorOrderingPeopleText) {
    this.rootView = rootView;
    this.tvSelectorOrderingPeopleNotice = tvSelectorOrderingPeopleNotice;
    this.tvSelectorOrderingPeopleSure = tvSelectorOrderingPeopleSure;
    this.tvSelectorOrderingPeopleText = tvSelectorOrderingPeopleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSelectorOrderingPeopleBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSelectorOrderingPeopleBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, so attaching happens once, through
    // addView. The parent argument only shapes the root's layout params. attachToParent true needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.include_selector_ordering_people_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSelectorOrderingPeopleBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found. If the sure text view is missing, the notice lookup has already passed and the
    // message names tv_selector_ordering_people_sure.
    missingId: {
      id = R.id.tv_selector_ordering_people_notice;
      AppCompatTextView tvSelectorOrderingPeopleNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorOrderingPeopleNotice == null) {
        break missingId;
      }

      id = R.id.tv_selector_ordering_people_sure;
      AppCompatTextView tvSelectorOrderingPeopleSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorOrderingPeopleSure == null) {
        break missingId;
      }

      id = R.id.tv_selector_ordering_people_text;
      AppCompatTextView tvSelectorOrderingPeopleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorOrderingPeopleText == null) {
        break missingId;
      }

      // Built only after all three lookups return non-null, which keeps the @NonNull promise on
      // every public field. A root that is not a LinearLayout fails this cast.
      return new IncludeSelectorOrderingPeopleBottomBinding((LinearLayout) rootView,
          tvSelectorOrderingPeopleNotice, tvSelectorOrderingPeopleSure,
          tvSelectorOrderingPeopleText);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text is
    // readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
