/*
 * Gives typed access to the im_emoji_scroll_view_layout layout. Its ConstraintLayout root holds
 * seven MorePopwinBottomItem views (six numbered items plus an arrow), an EmojiPage, a
 * LinearLayout and a plain View named view10. The inflate overloads build the tree and pass its
 * root to bind. bind looks up all ten children in declaration order and returns a holder only when
 * every lookup succeeds. The holder keeps no state beyond these final references.
 */
package com.zaldario.imview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.MorePopwinBottomItem;
import com.zaldario.imview.R;
import com.zaldario.imview.emoji.EmojiPage;

public final class ImEmojiScrollViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six numbered quick items are separate fields, not an array, so adding or removing one
   * means changing the field, the constructor and bind together.
   */
  @NonNull
  public final MorePopwinBottomItem imEmojiScrollQuick1;

  @NonNull
  public final MorePopwinBottomItem imEmojiScrollQuick2;

  @NonNull
  public final MorePopwinBottomItem imEmojiScrollQuick3;

  @NonNull
  public final MorePopwinBottomItem imEmojiScrollQuick4;

  @NonNull
  public final MorePopwinBottomItem imEmojiScrollQuick5;

  @NonNull
  public final MorePopwinBottomItem imEmojiScrollQuick6;

  @NonNull
  public final MorePopwinBottomItem imEmojiScrollQuickArrow;

  @NonNull
  public final EmojiPage imEmojiScrollViewList;

  @NonNull
  public final LinearLayout imEmojiScrollViewQuick;

  @NonNull
  public final View view10;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every parameter.
   */
  private ImEmojiScrollViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MorePopwinBottomItem imEmojiScrollQuick1,
      @NonNull MorePopwinBottomItem imEmojiScrollQuick2,
      @NonNull MorePopwinBottomItem imEmojiScrollQuick3,
      @NonNull MorePopwinBottomItem imEmojiScrollQuick4,
      @NonNull MorePopwinBottomItem imEmojiScrollQuick5,
      @NonNull MorePopwinBottomItem imEmojiScrollQuick6,
      @NonNull MorePopwinBottomItem imEmojiScrollQuickArrow,
      @NonNull EmojiPage imEmojiScrollViewList, @NonNull LinearLayout imEmojiScrollViewQuick,
      @NonNull View view10) {
    this.rootView = rootView;
    this.imEmojiScrollQuick1 = imEmojiScrollQuick1;
    this.imEmojiScrollQuick2 = imEmojiScrollQuick2;
    this.imEmojiScrollQuick3 = imEmojiScrollQuick3;
    this.imEmojiScrollQuick4 = imEmojiScrollQuick4;
    this.imEmojiScrollQuick5 = imEmojiScrollQuick5;
    this.imEmojiScrollQuick6 = imEmojiScrollQuick6;
    this.imEmojiScrollQuickArrow = imEmojiScrollQuickArrow;
    this.imEmojiScrollViewList = imEmojiScrollViewList;
    this.imEmojiScrollViewQuick = imEmojiScrollViewQuick;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImEmojiScrollViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImEmojiScrollViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_emoji_scroll_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImEmojiScrollViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups sets id first, so a break leaves id at the view that was not found
    // and skips every later lookup. For example, if quick1 through quick6 resolve but the arrow
    // does not, id is R.id.im_emoji_scroll_quick_arrow and the list, the quick row and view10 are
    // never searched.
    missingId: {
      id = R.id.im_emoji_scroll_quick1;
      MorePopwinBottomItem imEmojiScrollQuick1 = ViewBindings.findChildViewById(rootView, id);
      if (imEmojiScrollQuick1 == null) {
        break missingId;
      }

      id = R.id.im_emoji_scroll_quick2;
      MorePopwinBottomItem imEmojiScrollQuick2 = ViewBindings.findChildViewById(rootView, id);
      if (imEmojiScrollQuick2 == null) {
        break missingId;
      }

      id = R.id.im_emoji_scroll_quick3;
      MorePopwinBottomItem imEmojiScrollQuick3 = ViewBindings.findChildViewById(rootView, id);
      if (imEmojiScrollQuick3 == null) {
        break missingId;
      }

      id = R.id.im_emoji_scroll_quick4;
      MorePopwinBottomItem imEmojiScrollQuick4 = ViewBindings.findChildViewById(rootView, id);
      if (imEmojiScrollQuick4 == null) {
        break missingId;
      }

      id = R.id.im_emoji_scroll_quick5;
      MorePopwinBottomItem imEmojiScrollQuick5 = ViewBindings.findChildViewById(rootView, id);
      if (imEmojiScrollQuick5 == null) {
        break missingId;
      }

      id = R.id.im_emoji_scroll_quick6;
      MorePopwinBottomItem imEmojiScrollQuick6 = ViewBindings.findChildViewById(rootView, id);
      if (imEmojiScrollQuick6 == null) {
        break missingId;
      }

      id = R.id.im_emoji_scroll_quick_arrow;
      MorePopwinBottomItem imEmojiScrollQuickArrow = ViewBindings.findChildViewById(rootView, id);
      if (imEmojiScrollQuickArrow == null) {
        break missingId;
      }

      id = R.id.im_emoji_scroll_view_list;
      // findChildViewById is generic, so a view with this id that is not an EmojiPage fails with
      // ClassCastException on this assignment rather than reaching the null check.
      EmojiPage imEmojiScrollViewList = ViewBindings.findChildViewById(rootView, id);
      if (imEmojiScrollViewList == null) {
        break missingId;
      }

      id = R.id.im_emoji_scroll_view_quick;
      LinearLayout imEmojiScrollViewQuick = ViewBindings.findChildViewById(rootView, id);
      if (imEmojiScrollViewQuick == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a ConstraintLayout; the children are
      // already typed by their lookups.
      return new ImEmojiScrollViewLayoutBinding((ConstraintLayout) rootView, imEmojiScrollQuick1,
          imEmojiScrollQuick2, imEmojiScrollQuick3, imEmojiScrollQuick4, imEmojiScrollQuick5,
          imEmojiScrollQuick6, imEmojiScrollQuickArrow, imEmojiScrollViewList,
          imEmojiScrollViewQuick, view10);
    }
    // getResourceName yields the package:type/entry name of the missing id, and the
    // NullPointerException carries it so the failing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
