/*
 * Gives typed access to the views of the message_file_edit_me_view_layout resource, which has
 * seven required children, among them tvComments and tvFileName. inflate creates the tree from
 * that resource and hands its root to bind. bind can also be called on a root inflated elsewhere.
 * bind resolves each child by id and builds the holder only when every one is present.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageFileEditMeViewLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is cast from the view passed to bind, so that view must be a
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

  @NonNull
  public final CardView messageCardLayout;

  /**
   * Like every public field here, set once by the constructor and never null after bind returns.
   */
  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final View viewIv;

  /**
   * Called only from bind, after all seven lookups have succeeded.
   */
  private MessageFileEditMeViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull AppCompatCheckBox checkBox,
      @NonNull TextView imTextItemRead, @NonNull CardView messageCardLayout,
      @NonNull TextView tvComments, @NonNull TextView tvFileName, @NonNull View viewIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.checkBox = checkBox;
    this.imTextItemRead = imTextItemRead;
    this.messageCardLayout = messageCardLayout;
    this.tvComments = tvComments;
    this.tvFileName = tvFileName;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFileEditMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFileEditMeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind receives the layout root. When attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.message_file_edit_me_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFileEditMeViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, on a break, it names the view that was missing.
    // The checks stop at the first absent child: a missing tv_comments is reported even if
    // tv_fileName and view_iv are also gone.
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

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_fileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.view_iv;
      View viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      return new MessageFileEditMeViewLayoutBinding((LinearLayout) rootView, avatarIv, checkBox,
          imTextItemRead, messageCardLayout, tvComments, tvFileName, viewIv);
    }
    // The id is turned into a readable resource name for the message; the exception is a
    // NullPointerException rather than a custom type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
