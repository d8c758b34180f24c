/*
 * Binds an inflated mood_clock_in_dialog layout to typed fields for a CheckBox, an ImageView and a
 * RecyclerView. Both inflate overloads funnel into bind, which looks each view up below the root.
 * It throws on the first one missing, so a returned binding never holds a null field.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.attendance.R;

public final class MoodClockInDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMood;

  private MoodClockInDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRemember,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvMood) {
    this.rootView = rootView;
    this.cbRemember = cbRemember;
    this.ivClose = ivClose;
    this.rvMood = rvMood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodClockInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodClockInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked, so bind always receives
    // the layout's root, never the parent.
    View root = inflater.inflate(R.layout.mood_clock_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodClockInDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the missing view's id in "id".
    int id;
    missingId: {
      // The order cb_remember, iv_close, rv_mood decides which id gets reported. For example, if
      // iv_close is absent, rv_mood is never searched.
      id = R.id.cb_remember;
      CheckBox cbRemember = ViewBindings.findChildViewById(rootView, id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_mood;
      RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
      if (rvMood == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view passed to bind is not a LinearLayout, even if
      // all three children were found.
      return new MoodClockInDialogBinding((LinearLayout) rootView, cbRemember, ivClose, rvMood);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message points at
    // the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
