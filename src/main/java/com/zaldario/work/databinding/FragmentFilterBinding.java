package com.zaldario.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.work.R;
import com.zaldario.work.base.widget.FilterItemView;

/**
 * Binds R.layout.fragment_filter: the task list filter, status and sort chips and the confirm button.
 */
public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterItemView filterItemView;

  @NonNull
  public final FilterItemView filterItemView2;

  @NonNull
  public final FilterItemView filterItemView3;

  @NonNull
  public final FilterItemView filterItemView4;

  @NonNull
  public final FilterItemView filterItemView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView workFilterOk;

  private FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull FilterItemView filterItemView, @NonNull FilterItemView filterItemView2, @NonNull FilterItemView filterItemView3, @NonNull FilterItemView filterItemView4, @NonNull FilterItemView filterItemView5, @NonNull Toolbar toolbar, @NonNull TextView workFilterOk) {
    this.rootView = rootView;
    this.filterItemView = filterItemView;
    this.filterItemView2 = filterItemView2;
    this.filterItemView3 = filterItemView3;
    this.filterItemView4 = filterItemView4;
    this.filterItemView5 = filterItemView5;
    this.toolbar = toolbar;
    this.workFilterOk = workFilterOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.filterItemView;
      FilterItemView filterItemView = ViewBindings.findChildViewById(rootView, id);
      if (filterItemView == null) {
        break missingId;
      }

      id = R.id.filterItemView2;
      FilterItemView filterItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (filterItemView2 == null) {
        break missingId;
      }

      id = R.id.filterItemView3;
      FilterItemView filterItemView3 = ViewBindings.findChildViewById(rootView, id);
      if (filterItemView3 == null) {
        break missingId;
      }

      id = R.id.filterItemView4;
      FilterItemView filterItemView4 = ViewBindings.findChildViewById(rootView, id);
      if (filterItemView4 == null) {
        break missingId;
      }

      id = R.id.filterItemView5;
      FilterItemView filterItemView5 = ViewBindings.findChildViewById(rootView, id);
      if (filterItemView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.work_filter_ok;
      TextView workFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (workFilterOk == null) {
        break missingId;
      }

      return new FragmentFilterBinding((LinearLayout) rootView, filterItemView, filterItemView2, filterItemView3, filterItemView4, filterItemView5, toolbar, workFilterOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
