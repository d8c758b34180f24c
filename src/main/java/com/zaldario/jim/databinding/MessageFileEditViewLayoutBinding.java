/*
 * Gives typed access to the views of the message_file_edit_view_layout resource, which has ten
 * required children. Relative to the Me variant it adds avatarTv, the rlIv and rlTv layouts and
 * viewTv, and drops imTextItemRead. Both inflate overloads end in bind, which can also wrap a root
 * inflated elsewhere. bind looks up the children one by one and either builds the full holder
 * through the private constructor or throws naming the first absent id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class MessageFileEditViewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CardView messageCardLayout;

  /**
   * rlIv and rlTv are RelativeLayout containers found by id like the other children; they are not
   * required to be parents of the views near them.
   */
  @NonNull
  public final RelativeLayout rlIv;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final View viewIv;

  @NonNull
  public final View viewTv;

  /**
   * Private, so instances exist only through bind and all eleven references come from one tree.
   */
  private MessageFileEditViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull TextView avatarTv,
      @NonNull AppCompatCheckBox checkBox, @NonNull CardView messageCardLayout,
      @NonNull RelativeLayout rlIv, @NonNull RelativeLayout rlTv, @NonNull TextView tvComments,
      @NonNull TextView tvFileName, @NonNull View viewIv, @NonNull View viewTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarTv = avatarTv;
    this.checkBox = checkBox;
    this.messageCardLayout = messageCardLayout;
    this.rlIv = rlIv;
    this.rlTv = rlTv;
    this.tvComments = tvComments;
    this.tvFileName = tvFileName;
    this.viewIv = viewIv;
    this.viewTv = viewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFileEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFileEditViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Attaching happens in the next step,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.message_file_edit_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFileEditViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups in fixed order, each storing its id first. For example, with only tv_fileName
    // missing, the first seven succeed, the eighth breaks, and id still holds tv_fileName for the
    // message below.
    missingId: {
      id = R.id.avatar_iv;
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

      id = R.id.message_card_layout;
      CardView messageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCardLayout == null) {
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

      id = R.id.view_tv;
      View viewTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTv == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups returned null.
      return new MessageFileEditViewLayoutBinding((LinearLayout) rootView, avatarIv, avatarTv,
          checkBox, messageCardLayout, rlIv, rlTv, tvComments, tvFileName, viewIv, viewTv);
    }
    // Builds the error text from the resource name of the id that failed, so the message
    // identifies the view by its name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
