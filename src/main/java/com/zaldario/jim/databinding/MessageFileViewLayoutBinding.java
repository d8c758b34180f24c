/*
 * Binds the message_file_view_layout resource to typed, final references to its root LinearLayout
 * and sixteen descendant views, plus a nested binding for the included file section. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * holds views that were already checked to be present. Callers inflate once, or bind a view that
 * already exists, and then read the public fields instead of looking views up by id again. The
 * binding holds no other state beyond these references.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.expression.ImExpressionView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageFileViewLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, so callers see the root as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Holds the binding of the included layout, not the included View itself; the views inside that
   * section are reached through this object's own fields.
   */
  @NonNull
  public final IncludeFileLayoutBinding includedFile;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEditRecord;

  @NonNull
  public final LinearLayout llFunctionButton;

  @NonNull
  public final CardView messageCardLayout;

  @NonNull
  public final ImExpressionView messageExpressionView;

  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewIv;

  @NonNull
  public final View viewTv;

  /**
   * Reachable only from bind, after every argument has been looked up and null-checked, which is
   * what makes the NonNull markings on the fields hold.
   */
  private MessageFileViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull IncludeFileLayoutBinding includedFile,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEditRecord, @NonNull LinearLayout llFunctionButton,
      @NonNull CardView messageCardLayout, @NonNull ImExpressionView messageExpressionView,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlTv, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull View viewIv, @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.includedFile = includedFile;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llEdit = llEdit;
    this.llEditRecord = llEditRecord;
    this.llFunctionButton = llFunctionButton;
    this.messageCardLayout = messageCardLayout;
    this.messageExpressionView = messageExpressionView;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  /**
   * Narrows the View return type that ViewBinding declares for getRoot to LinearLayout, so callers
   * can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFileViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached, so
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFileViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent still supplies layout params for the
    // root, and the returned value stays the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.message_file_view_layout, parent, false);
    // Attaching happens here instead, so a true attachToParent needs a non-null parent because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFileViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, so a break out of this block leaves it naming
    // the first view that was not found. For example, if avatar_iv is found but avatar_tv is not,
    // id is R.id.avatar_tv when the exception is built, and later views are never checked.
    missingId: {
      id = R.id.avatar_iv;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id, which is what each null check below relies on.
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_tv;
      TextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.included_file;
      View includedFile = ViewBindings.findChildViewById(rootView, id);
      if (includedFile == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after its null check and before the
      // remaining lookups run.
      IncludeFileLayoutBinding binding_includedFile = IncludeFileLayoutBinding.bind(includedFile);

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit_record;
      LinearLayout llEditRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEditRecord == null) {
        break missingId;
      }

      id = R.id.ll_function_button;
      LinearLayout llFunctionButton = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionButton == null) {
        break missingId;
      }

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
        break missingId;
      }

      id = R.id.message_expression_view;
      ImExpressionView messageExpressionView = ViewBindings.findChildViewById(rootView, id);
      if (messageExpressionView == null) {
        break missingId;
      }

      id = R.id.rl_iv;
      RelativeLayout rlIv = ViewBindings.findChildViewById(rootView, id);
      if (rlIv == null) {
        break missingId;
      }

      id = R.id.rl_tv;
      RelativeLayout rlTv = ViewBindings.findChildViewById(rootView, id);
      if (rlTv == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      id = R.id.view_tv;
      View viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with a
      // ClassCastException even when every id was found.
      return new MessageFileViewLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv,
          checkBox, binding_includedFile, ivLeft, ivRight, llEdit, llEditRecord, llFunctionButton,
          messageCardLayout, messageExpressionView, rlIv, rlTv, tvLeft, tvRight, viewIv, viewTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
