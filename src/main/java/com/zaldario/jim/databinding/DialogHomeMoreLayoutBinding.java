/*
 * Binds a popup layout whose CardView root contains two LinearLayout rows. inflate creates the
 * view unattached, adds it to the parent when asked, and calls bind. bind finds ll_add_friend and
 * then ll_scan, and throws a NullPointerException naming whichever is missing first.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class DialogHomeMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llAddFriend;

  @NonNull
  public final LinearLayout llScan;

  private DialogHomeMoreLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llAddFriend, @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.llAddFriend = llAddFriend;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent.
    View root = inflater.inflate(R.layout.dialog_home_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves the failing id for the error
    // message after the block.
    missingId: {
      id = R.id.ll_add_friend;
      LinearLayout llAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriend == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type throws ClassCastException only
      // after both rows are found.
      return new DialogHomeMoreLayoutBinding((CardView) rootView, llAddFriend, llScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
