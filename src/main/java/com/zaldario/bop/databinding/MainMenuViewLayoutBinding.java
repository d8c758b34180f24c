/*
 * Binds main_menu_view_layout to one holder: a LinearLayout root with an ImageView, a
 * LottieAnimationView, a ReadPointView and two TextViews. Either inflate overload inflates the
 * resource and calls bind. bind looks up the five children in declaration order and returns the
 * holder only when all are present. The root is exposed twice, through getRoot() and through
 * mainMenuViewLayout, and both refer to the same object.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldario.bop.R;
import com.zaldario.jim.base.widget.ReadPointView;

public final class MainMenuViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor. Because bind checks every lookup first, none
   * is null on a built instance.
   */
  @NonNull
  public final ImageView mainMenuViewIcon;

  @NonNull
  public final LinearLayout mainMenuViewLayout;

  @NonNull
  public final LottieAnimationView mainMenuViewLottie;

  @NonNull
  public final ReadPointView mainMenuViewReadPoint;

  @NonNull
  public final TextView mainMenuViewTitle;

  @NonNull
  public final TextView tvTag;

  private MainMenuViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainMenuViewIcon, @NonNull LinearLayout mainMenuViewLayout,
      @NonNull LottieAnimationView mainMenuViewLottie,
      @NonNull ReadPointView mainMenuViewReadPoint, @NonNull TextView mainMenuViewTitle,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.mainMenuViewIcon = mainMenuViewIcon;
    this.mainMenuViewLayout = mainMenuViewLayout;
    this.mainMenuViewLottie = mainMenuViewLottie;
    this.mainMenuViewReadPoint = mainMenuViewReadPoint;
    this.mainMenuViewTitle = mainMenuViewTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so this call returns the inflated LinearLayout itself.
    // parent only contributes LayoutParams, and the view is added to parent below only when asked.
    View root = inflater.inflate(R.layout.main_menu_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mainMenuViewIcon;
      ImageView mainMenuViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuViewIcon == null) {
        break missingId;
      }

      // This view is the root itself, so it is taken by casting rootView rather than by lookup,
      // since findChildViewById searches only below the root. A root that is not a LinearLayout
      // throws ClassCastException here, after the icon check has already passed.
      LinearLayout mainMenuViewLayout = (LinearLayout) rootView;

      id = R.id.mainMenuViewLottie;
      LottieAnimationView mainMenuViewLottie = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuViewLottie == null) {
        break missingId;
      }

      id = R.id.mainMenuViewReadPoint;
      ReadPointView mainMenuViewReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuViewReadPoint == null) {
        break missingId;
      }

      id = R.id.mainMenuViewTitle;
      TextView mainMenuViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView and mainMenuViewLayout receive the same object, so the root field and the public
      // layout field always alias.
      return new MainMenuViewLayoutBinding((LinearLayout) rootView, mainMenuViewIcon,
          mainMenuViewLayout, mainMenuViewLottie, mainMenuViewReadPoint, mainMenuViewTitle, tvTag);
    }
    // Example: if the icon, Lottie view and read point are found but mainMenuViewTitle is absent,
    // id is R.id.mainMenuViewTitle here and tv_tag is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
