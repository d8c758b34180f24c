/*
 * Binds the activity_exit_group_layout resource to typed fields, so callers reach its seven
 * required children without doing their own lookups. The inflate overloads build the view tree and
 * pass its root to bind. bind looks each child up by id in a fixed order, then either returns an
 * instance holding them all or throws naming the first id it could not find. The constructor is
 * private, so every instance comes out of bind with all fields set once and non-null.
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
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityExitGroupLayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind casts the view it is given to LinearLayout,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView civHeader;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final View vLine;

  private ActivityExitGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView civHeader, @NonNull JvtdToolbar toolbar,
      @NonNull TextView tvAttention, @NonNull TextView tvExit, @NonNull TextView tvName,
      @NonNull TextView tvTrans, @NonNull View vLine) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvExit = tvExit;
    this.tvName = tvName;
    this.tvTrans = tvTrans;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root element's layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies layout parameters, attaching is
    // done by addView below, and a true flag with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_exit_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitGroupLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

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

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityExitGroupLayoutBinding((LinearLayout) rootView, civHeader, toolbar,
          tvAttention, tvExit, tvName, tvTrans, vLine);
    }
    // Lookups run top to bottom, so when tv_exit and tv_name are both absent the message names
    // tv_exit only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
