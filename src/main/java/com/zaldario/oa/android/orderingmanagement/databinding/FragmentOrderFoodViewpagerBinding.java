/*
 * Binds fragment_order_food_viewpager: a root LinearLayout with nine required descendants, among
 * them a TabLayout, a ViewPager, a title TextView, three LinearLayouts and two icon views. bind
 * looks up the nine IDs one by one and throws on the first that is absent, so a binding either has
 * every field set or is never created. The inflate overloads both funnel into bind, so binding an
 * already inflated tree of this layout gives the same fields as inflating one.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.widget.BopIconFontView;

public final class FragmentOrderFoodViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ifClose;

  /**
   * The lookup result is assigned to BopIconFontView without an explicit check, so a view of
   * another class under if_more fails with ClassCastException when bind runs.
   */
  @NonNull
  public final BopIconFontView ifMore;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFunction;

  /**
   * Declared as plain View, so a view of any type under ll_function_line satisfies the lookup.
   */
  @NonNull
  public final View llFunctionLine;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final TabLayout tlOrderFoods;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpOrderFoods;

  /**
   * The parameter order matches the argument order in bind. Reordering one side without the other
   * would still compile while swapping views of the same type, such as llBack, llFunction and
   * llScanCode.
   */
  private FragmentOrderFoodViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ifClose, @NonNull BopIconFontView ifMore,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llFunction, @NonNull View llFunctionLine,
      @NonNull LinearLayout llScanCode, @NonNull TabLayout tlOrderFoods, @NonNull TextView tvTitle,
      @NonNull ViewPager vpOrderFoods) {
    this.rootView = rootView;
    this.ifClose = ifClose;
    this.ifMore = ifMore;
    this.llBack = llBack;
    this.llFunction = llFunction;
    this.llFunctionLine = llFunctionLine;
    this.llScanCode = llScanCode;
    this.tlOrderFoods = tlOrderFoods;
    this.tvTitle = tvTitle;
    this.vpOrderFoods = vpOrderFoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFoodViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFoodViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_food_viewpager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFoodViewpagerBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so when a lookup fails it holds exactly the ID that failed.
    int id;
    missingId: {
      // The nine lookups stop at the first miss. For example, if if_close and if_more exist but
      // ll_back does not, the other six are never searched, and the message names ll_back.
      id = R.id.if_close;
      AppCompatImageView ifClose = ViewBindings.findChildViewById(rootView, id);
      if (ifClose == null) {
        break missingId;
      }

      id = R.id.if_more;
      BopIconFontView ifMore = ViewBindings.findChildViewById(rootView, id);
      if (ifMore == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_function_line;
      View llFunctionLine = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionLine == null) {
        break missingId;
      }

      id = R.id.ll_scan_code;
      LinearLayout llScanCode = ViewBindings.findChildViewById(rootView, id);
      if (llScanCode == null) {
        break missingId;
      }

      id = R.id.tl_order_foods;
      TabLayout tlOrderFoods = ViewBindings.findChildViewById(rootView, id);
      if (tlOrderFoods == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_order_foods;
      ViewPager vpOrderFoods = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderFoods == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new FragmentOrderFoodViewpagerBinding((LinearLayout) rootView, ifClose, ifMore, llBack,
          llFunction, llFunctionLine, llScanCode, tlOrderFoods, tvTitle, vpOrderFoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
