/*
 * Binds R.layout.activity_data_cache_layout, a ConstraintLayout holding a JvtdToolbar and four
 * TextViews. Either inflate overload ends in bind, which checks each of the five children in turn
 * and builds the instance only when all are present. The first missing child stops the search, and
 * bind throws a NullPointerException with that view's resource name.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityDataCacheLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Its declared type is fixed here, so bind's cast fails if the
   * layout's top view is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearData;

  @NonNull
  public final TextView tvDataCount;

  private ActivityDataCacheLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull JvtdToolbar toolbar, @NonNull TextView tvAttention, @NonNull TextView tvClear,
      @NonNull TextView tvClearData, @NonNull TextView tvDataCount) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvClear = tvClear;
    this.tvClearData = tvClearData;
    this.tvDataCount = tvDataCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCacheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCacheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching produces correct layout params, while the return value
    // is still the inflated root that bind needs. The parent is then added to by hand only when
    // asked.
    View root = inflater.inflate(R.layout.activity_data_cache_layout, parent, false);
    // A true flag with a null parent throws when addView is called, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCacheLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the view just searched for. If toolbar and tv_attention are found
    // but tv_clear is not, the break leaves id at tv_clear, and tv_clear_data and tv_data_count
    // are never looked up.
    int id;
    missingId: {
      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_clear_data;
      TextView tvClearData = ViewBindings.findChildViewById(rootView, id);
      if (tvClearData == null) {
        break missingId;
      }

      id = R.id.tv_data_count;
      TextView tvDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null, which is why the constructor's
      // arguments can all be non-null.
      return new ActivityDataCacheLayoutBinding((ConstraintLayout) rootView, toolbar, tvAttention,
          tvClear, tvClearData, tvDataCount);
    }
    // getResourceName resolves the stored integer to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
