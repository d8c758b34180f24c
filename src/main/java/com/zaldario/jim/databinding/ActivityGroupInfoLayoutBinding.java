/*
 * Binds the views of the group info layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload inflates R.layout.activity_group_info_layout and hands
 * the root to bind. bind looks up nine child views by id in a fixed order and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. A binding exists only once every
 * required view has been found; otherwise bind throws before any instance is made. Instances hold
 * nothing beyond these final references.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityGroupInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind's cast requires it
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant found under the matching id in bind, for example clName
   * under R.id.cl_name and vLine2 under R.id.v_line2; bind never passes null, so none of them is
   * null.
   */
  @NonNull
  public final CircleTxtImageView civHeader;

  @NonNull
  public final LinearLayout clName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private, so bind is the only place instances are created, and it passes only views already
   * checked for null.
   */
  private ActivityGroupInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView civHeader, @NonNull LinearLayout clName,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llHeader, @NonNull JvtdToolbar toolbar,
      @NonNull TextView tvName, @NonNull TextView tvNameKey, @NonNull View vLine,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.clName = clName;
    this.ivArrow = ivArrow;
    this.llHeader = llHeader;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNameKey = tvNameKey;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attachment would
    // return the parent rather than the layout's own root, which bind needs. The parent, if given,
    // only supplies layout parameters here. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding the id that
    // failed, so only the first missing view in this order is reported. For example, if civ_header
    // and cl_name are found but iv_arrow is not, id is R.id.iv_arrow when control leaves the block
    // and the later lookups never run.
    missingId: {
      id = R.id.civ_header;
      CircleTxtImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.cl_name;
      LinearLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      TextView tvNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityGroupInfoLayoutBinding((ConstraintLayout) rootView, civHeader, clName,
          ivArrow, llHeader, toolbar, tvName, tvNameKey, vLine, vLine2);
    }
    // Turns the failing id into its full resource name, for example one ending in id/iv_arrow, for
    // the message; bind throws rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
