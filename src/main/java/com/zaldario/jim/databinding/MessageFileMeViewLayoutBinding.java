/*
 * Gives typed access to the views of the message_file_me_view_layout resource, with fourteen
 * required children. One of them, included_file, is exposed not as a View but as a nested
 * IncludeFileLayoutBinding, so its own views are reached through that object. inflate builds the
 * tree and passes the root to bind; bind can also take an already-inflated root. bind resolves the
 * children in a fixed order, wrapping the included root as soon as it is found, and builds the
 * holder only when all are present.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.expression.ImExpressionView;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageFileMeViewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting bind's argument, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView imTextItemRead;

  /**
   * A binding object rather than a view: it wraps the child found under R.id.included_file, and
   * its own getRoot is that child.
   */
  @NonNull
  public final IncludeFileLayoutBinding includedFile;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * llEdit, llEditRecord and llFunctionButton are separate LinearLayouts looked up independently;
   * bind does not check that one contains another.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEditRecord;

  @NonNull
  public final LinearLayout llFunctionButton;

  @NonNull
  public final CardView messageCardLayout;

  /**
   * Typed as ImExpressionView, so the view under message_expression_view must be that class or a
   * subclass.
   */
  @NonNull
  public final ImExpressionView messageExpressionView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewIv;

  /**
   * Private, so bind is the only source of instances and has already checked all fourteen children
   * for null.
   */
  private MessageFileMeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull TextView imTextItemRead, @NonNull IncludeFileLayoutBinding includedFile,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEditRecord, @NonNull LinearLayout llFunctionButton,
      @NonNull CardView messageCardLayout, @NonNull ImExpressionView messageExpressionView,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.imTextItemRead = imTextItemRead;
    this.includedFile = includedFile;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llEdit = llEdit;
    this.llEditRecord = llEditRecord;
    this.llFunctionButton = llFunctionButton;
    this.messageCardLayout = messageCardLayout;
    this.messageExpressionView = messageExpressionView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFileMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFileMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below, so bind works on the layout's
    // own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.message_file_me_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFileMeViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that a break reports the first missing view in this order.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imTextItemRead;
      TextView imTextItemRead = ViewBindings.findChildViewById(rootView, id);
      if (imTextItemRead == null) {
        break missingId;
      }

      id = R.id.included_file;
      // Found as a plain View first, because only its presence is checked here. The typed wrapper
      // is created on the next line.
      View includedFile = ViewBindings.findChildViewById(rootView, id);
      if (includedFile == null) {
        break missingId;
      }
      // Runs before the remaining nine lookups, so any exception from this nested bind appears
      // ahead of a missing iv_left or later view. It also runs even if a later child turns out to
      // be absent and the whole bind then throws.
      IncludeFileLayoutBinding binding_includedFile = IncludeFileLayoutBinding.bind(includedFile);

      // From here the checks go on in the listed order: if both ll_edit and tv_right are absent,
      // ll_edit is checked first and is the one named.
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

      // The nested binding, not the raw included view, goes into includedFile.
      return new MessageFileMeViewLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          imTextItemRead, binding_includedFile, ivLeft, ivRight, llEdit, llEditRecord,
          llFunctionButton, messageCardLayout, messageExpressionView, tvLeft, tvRight, viewIv);
    }
    // Turns the first missing id into its resource name, giving a message that ends in id/
    // followed by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
