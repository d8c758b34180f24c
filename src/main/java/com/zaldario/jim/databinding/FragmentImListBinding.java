/*
 * Binds the fragment_im_list layout, a LinearLayout root, to typed fields for its chat list,
 * refresh layout, top-bar images, Lottie animation view and toolbar. One child, jimListTopLayout,
 * is exposed as a nested JimListTopLayoutBinding rather than a bare view, so bind both finds that
 * view and hands it to the nested binding's own bind. Both inflate overloads end in bind, which
 * walks the ids in a fixed order and throws on the first missing one.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentImListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LottieAnimationView gptAi;

  @NonNull
  public final SmartRefreshLayout imChatRefresh;

  @NonNull
  public final AppCompatImageView imListTopBarAdd;

  @NonNull
  public final CircleTxtImageView imListTopBarImg;

  @NonNull
  public final AppCompatImageView imListTopBarSearch;

  /**
   * Holds the binding built from the jimListTopLayout child, not the view itself; its root is that
   * child view.
   */
  @NonNull
  public final JimListTopLayoutBinding jimListTopLayout;

  @NonNull
  public final JvtdToolbar toolbar;

  private FragmentImListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatList,
      @NonNull LottieAnimationView gptAi, @NonNull SmartRefreshLayout imChatRefresh,
      @NonNull AppCompatImageView imListTopBarAdd, @NonNull CircleTxtImageView imListTopBarImg,
      @NonNull AppCompatImageView imListTopBarSearch,
      @NonNull JimListTopLayoutBinding jimListTopLayout, @NonNull JvtdToolbar toolbar) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.gptAi = gptAi;
    this.imChatRefresh = imChatRefresh;
    this.imListTopBarAdd = imListTopBarAdd;
    this.imListTopBarImg = imListTopBarImg;
    this.imListTopBarSearch = imListTopBarSearch;
    this.jimListTopLayout = jimListTopLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the LinearLayout root bind expects,
    // with parent used only for LayoutParams unless attachToParent asks for an explicit addView.
    View root = inflater.inflate(R.layout.fragment_im_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so breaking out of this block leaves it at the id that
    // produced a null, and the error message names that view.
    missingId: {
      id = R.id.chatList;
      RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.gpt_ai;
      LottieAnimationView gptAi = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (gptAi == null) {
        break missingId;
      }

      id = R.id.imChatRefresh;
      SmartRefreshLayout imChatRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (imChatRefresh == null) {
        break missingId;
      }

      id = R.id.im_list_top_bar_add;
      AppCompatImageView imListTopBarAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imListTopBarAdd == null) {
        break missingId;
      }

      id = R.id.im_list_top_bar_img;
      CircleTxtImageView imListTopBarImg = (CircleTxtImageView) ViewBindings.findChildViewById(rootView, id);
      if (imListTopBarImg == null) {
        break missingId;
      }

      id = R.id.im_list_top_bar_search;
      AppCompatImageView imListTopBarSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imListTopBarSearch == null) {
        break missingId;
      }

      id = R.id.jimListTopLayout;
      // Found as a plain View with no cast, since its typed access comes from the nested binding
      // built next.
      View jimListTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (jimListTopLayout == null) {
        break missingId;
      }
      // This runs before toolbar is looked up, so if the nested bind throws for a view missing
      // inside the top layout, that error surfaces first even when toolbar is also absent.
      JimListTopLayoutBinding binding_jimListTopLayout = JimListTopLayoutBinding.bind(jimListTopLayout);

      id = R.id.toolbar;
      JvtdToolbar toolbar = (JvtdToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the nested binding is passed in place of the raw
      // jimListTopLayout view.
      return new FragmentImListBinding((LinearLayout) rootView, chatList, gptAi, imChatRefresh,
          imListTopBarAdd, imListTopBarImg, imListTopBarSearch, binding_jimListTopLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
