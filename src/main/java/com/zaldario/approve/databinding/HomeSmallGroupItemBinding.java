/*
 * Binds the home_small_group_item layout, whose LinearLayout root holds an ImageView, a TextView
 * and a RelativeLayout found by the same ids HomeGroupItemBinding uses. inflate creates the tree
 * and bind looks up the three children in order. The first missing one ends the lookup with a
 * NullPointerException carrying its resource name. The private constructor runs only after every
 * lookup passes.
 */
package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.approve.R;

public final class HomeSmallGroupItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, the root type that sets this binding apart from HomeGroupItemBinding;
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionIv;

  @NonNull
  public final TextView functionTv;

  @NonNull
  public final RelativeLayout rlBackGround;

  private HomeSmallGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView functionIv,
      @NonNull TextView functionTv, @NonNull RelativeLayout rlBackGround) {
    this.rootView = rootView;
    this.functionIv = functionIv;
    this.functionTv = functionTv;
    this.rlBackGround = rlBackGround;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSmallGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSmallGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; a true attachToParent adds it afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_small_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSmallGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when one returns null the break leaves it naming that
    // view for the message below. For example, if function_tv is absent, function_iv passes and id
    // stays R.id.function_tv.
    missingId: {
      id = R.id.function_iv;
      ImageView functionIv = ViewBindings.findChildViewById(rootView, id);
      if (functionIv == null) {
        break missingId;
      }

      id = R.id.function_tv;
      TextView functionTv = ViewBindings.findChildViewById(rootView, id);
      if (functionTv == null) {
        break missingId;
      }

      id = R.id.rl_backGround;
      RelativeLayout rlBackGround = ViewBindings.findChildViewById(rootView, id);
      if (rlBackGround == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout, for instance when
      // given a view inflated from home_group_item, whose root is a RelativeLayout.
      return new HomeSmallGroupItemBinding((LinearLayout) rootView, functionIv, functionTv,
          rlBackGround);
    }
    // Only a break reaches this point; the numeric id is turned into its resource name so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
