/*
 * Holds typed references to the position-selection screen: a search container with an edit text, a
 * RecyclerView, a title bar, and reset and confirm controls. Inflation always goes through bind.
 * Bind checks the seven ids in declaration order and either returns a fully populated binding or
 * throws a NullPointerException naming the first missing id. The root must be a LinearLayout.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;

public final class SplActivitySelectPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout, unlike llSelectReset, which is a LinearLayoutCompat; the two types are
   * not interchangeable in the layout.
   */
  @NonNull
  public final LinearLayout afrSearch;

  @NonNull
  public final AppCompatEditText etSelectPositionSearch;

  @NonNull
  public final LinearLayoutCompat llSelectReset;

  @NonNull
  public final RecyclerView rvSelectPosition;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final AppCompatTextView tvSelectReset;

  @NonNull
  public final AppCompatTextView tvSelectSure;

  /**
   * Invoked only from bind once every view is found, so no field here can be null.
   */
  private SplActivitySelectPositionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afrSearch, @NonNull AppCompatEditText etSelectPositionSearch,
      @NonNull LinearLayoutCompat llSelectReset, @NonNull RecyclerView rvSelectPosition,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull AppCompatTextView tvSelectReset,
      @NonNull AppCompatTextView tvSelectSure) {
    this.rootView = rootView;
    this.afrSearch = afrSearch;
    this.etSelectPositionSearch = etSelectPositionSearch;
    this.llSelectReset = llSelectReset;
    this.rvSelectPosition = rvSelectPosition;
    this.splTitleNewBar = splTitleNewBar;
    this.tvSelectReset = tvSelectReset;
    this.tvSelectSure = tvSelectSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivitySelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spl_activity_select_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivitySelectPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.afr_search;
      LinearLayout afrSearch = ViewBindings.findChildViewById(rootView, id);
      if (afrSearch == null) {
        break missingId;
      }

      id = R.id.et_select_position_search;
      AppCompatEditText etSelectPositionSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSelectPositionSearch == null) {
        break missingId;
      }

      id = R.id.ll_select_reset;
      // LinearLayoutCompat extends ViewGroup, not LinearLayout. A plain LinearLayout under
      // ll_select_reset would raise ClassCastException at this assignment instead of a
      // missing-view error.
      LinearLayoutCompat llSelectReset = ViewBindings.findChildViewById(rootView, id);
      if (llSelectReset == null) {
        break missingId;
      }

      id = R.id.rv_select_position;
      RecyclerView rvSelectPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPosition == null) {
        break missingId;
      }

      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      id = R.id.tv_select_reset;
      AppCompatTextView tvSelectReset = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReset == null) {
        break missingId;
      }

      id = R.id.tv_select_sure;
      AppCompatTextView tvSelectSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSure == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new SplActivitySelectPositionBinding((LinearLayout) rootView, afrSearch,
          etSelectPositionSearch, llSelectReset, rvSelectPosition, splTitleNewBar, tvSelectReset,
          tvSelectSure);
    }
    // Only the first failure is reported. For example, a layout missing both rv_select_position
    // and tv_select_sure yields a message ending in ":id/rv_select_position", because the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
