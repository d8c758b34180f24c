/*
 * Binds the spl_adapter_flower_roster_item layout, whose root is a ConstraintLayout, and exposes a
 * CircleTxtImageView, three TextViews and a plain View as fields. inflate creates the tree and
 * hands its root to bind. bind looks up afr_avatar, afr_dept, afr_name, afr_status2 and v_line in
 * that order. It builds the binding only when all five are present; otherwise it throws, naming
 * the first missing id.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class SplAdapterFlowerRosterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView afrAvatar;

  @NonNull
  public final TextView afrDept;

  @NonNull
  public final TextView afrName;

  @NonNull
  public final TextView afrStatus2;

  /**
   * Typed only as View, so callers get no widget-specific methods for it without a cast.
   */
  @NonNull
  public final View vLine;

  private SplAdapterFlowerRosterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView afrAvatar, @NonNull TextView afrDept, @NonNull TextView afrName,
      @NonNull TextView afrStatus2, @NonNull View vLine) {
    this.rootView = rootView;
    this.afrAvatar = afrAvatar;
    this.afrDept = afrDept;
    this.afrName = afrName;
    this.afrStatus2 = afrStatus2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplAdapterFlowerRosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplAdapterFlowerRosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.spl_adapter_flower_roster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplAdapterFlowerRosterItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.afr_avatar;
      CircleTxtImageView afrAvatar = ViewBindings.findChildViewById(rootView, id);
      if (afrAvatar == null) {
        break missingId;
      }

      id = R.id.afr_dept;
      TextView afrDept = ViewBindings.findChildViewById(rootView, id);
      if (afrDept == null) {
        break missingId;
      }

      id = R.id.afr_name;
      TextView afrName = ViewBindings.findChildViewById(rootView, id);
      if (afrName == null) {
        break missingId;
      }

      id = R.id.afr_status2;
      TextView afrStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (afrStatus2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, the root cast here requires a ConstraintLayout, so
      // rootView must be this layout's root; any other root type throws ClassCastException.
      return new SplAdapterFlowerRosterItemBinding((ConstraintLayout) rootView, afrAvatar, afrDept,
          afrName, afrStatus2, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
