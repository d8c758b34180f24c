/*
 * Holds typed references to the views of the R.layout.jpl_activity_jvtd_paystub_home layout, so
 * callers reach them without their own id lookups. Either inflate overload inflates that layout
 * and hands the root to bind. bind looks up each of the thirteen child views by id in a fixed
 * order and calls the private constructor only after all are found, so an instance always holds
 * every view. A missing view ends bind with a NullPointerException naming its resource id. getRoot
 * returns the ConstraintLayout root, which the caller must place in a window or container itself.
 */
package com.zaldario.paystub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldario.paystub.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Every view field is final and set once by the private constructor, so a binding never changes
 * after bind returns.
 */
public final class JplActivityJvtdPaystubHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires; its type must match
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView emptyContainer;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final CircleTxtImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final JvtdToolbar jplTitleNewBar;

  @NonNull
  public final FrameLayout myFeedbackList;

  @NonNull
  public final BottomNavigationView paystubBottomNavigation;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final CardView showNullLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final AppCompatTextView tvPayYear;

  /**
   * Private so that bind is the only caller, and bind passes only references it has already
   * checked for null.
   */
  private JplActivityJvtdPaystubHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView emptyContainer, @NonNull Group group3,
      @NonNull ImageView imageView5, @NonNull CircleTxtImageView imageView8,
      @NonNull ImageView imageView9, @NonNull JvtdToolbar jplTitleNewBar,
      @NonNull FrameLayout myFeedbackList, @NonNull BottomNavigationView paystubBottomNavigation,
      @NonNull RecyclerView rvPay, @NonNull CardView showNullLayout, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull AppCompatTextView tvPayYear) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.group3 = group3;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.jplTitleNewBar = jplTitleNewBar;
    this.myFeedbackList = myFeedbackList;
    this.paystubBottomNavigation = paystubBottomNavigation;
    this.rvPay = rvPay;
    this.showNullLayout = showNullLayout;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvPayYear = tvPayYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JplActivityJvtdPaystubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JplActivityJvtdPaystubHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach: with attach set to true it would return parent instead
    // of the layout root, and bind needs the root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.jpl_activity_jvtd_paystub_home, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent or addView
    // throws a NullPointerException. The one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JplActivityJvtdPaystubHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so after a break id still names the view that
    // was not found. For example, if rv_pay is absent, the eight lookups before it succeeded and
    // the throw below reports R.id.rv_pay; showNullLayout and later views are never searched.
    missingId: {
      id = R.id.emptyContainer;
      FragmentContainerView emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      CircleTxtImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.jpl_titleNewBar;
      JvtdToolbar jplTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (jplTitleNewBar == null) {
        break missingId;
      }

      id = R.id.myFeedbackList;
      FrameLayout myFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (myFeedbackList == null) {
        break missingId;
      }

      id = R.id.paystubBottomNavigation;
      BottomNavigationView paystubBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (paystubBottomNavigation == null) {
        break missingId;
      }

      id = R.id.rv_pay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.showNullLayout;
      CardView showNullLayout = ViewBindings.findChildViewById(rootView, id);
      if (showNullLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_pay_year;
      AppCompatTextView tvPayYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPayYear == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout, even when every child was found.
      return new JplActivityJvtdPaystubHomeBinding((ConstraintLayout) rootView, emptyContainer,
          group3, imageView5, imageView8, imageView9, jplTitleNewBar, myFeedbackList,
          paystubBottomNavigation, rvPay, showNullLayout, textView11, textView12, tvPayYear);
    }
    // Turns the numeric id into its resource name, so the message shows a name such as rv_pay
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
