/*
 * Binds the search_dept_item layout, a LinearLayout root with the tv_deptMembers and tv_deptName
 * TextViews. The inflate overloads create the tree and hand it to bind, which requires both views
 * before the private constructor stores them, so a usable instance always has both references set.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class SearchDeptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeptMembers;

  @NonNull
  public final TextView tvDeptName;

  private SearchDeptItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeptMembers,
      @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.tvDeptMembers = tvDeptMembers;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDeptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDeptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is a separate
    // addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.search_dept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDeptItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tv_deptMembers then tv_deptName, and id keeps whichever failed first, so a
    // layout missing both reports tv_deptMembers.
    missingId: {
      id = R.id.tv_deptMembers;
      TextView tvDeptMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptMembers == null) {
        break missingId;
      }

      id = R.id.tv_deptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException rather
      // than the missing-view exception.
      return new SearchDeptItemBinding((LinearLayout) rootView, tvDeptMembers, tvDeptName);
    }
    // Turns the numeric ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
