/*
 * Binds the search_contact_item layout: a LinearLayout root holding a CircleTxtImageView, the
 * ll_content and ll_name LinearLayouts and five TextViews. Both inflate overloads build the view
 * tree and pass it to bind, which finds every required child by ID before the private constructor
 * stores them. bind can also wrap a tree inflated elsewhere, and each reference is set once, so an
 * instance always describes one tree.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class SearchContactItemBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated tree, handed out only through getRoot so callers
   * can place it in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRoster;

  private SearchContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llName, @NonNull TextView tvDept, @NonNull TextView tvName,
      @NonNull TextView tvNickName, @NonNull TextView tvPosition, @NonNull TextView tvRoster) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.llContent = llContent;
    this.llName = llName;
    this.tvDept = tvDept;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvPosition = tvPosition;
    this.tvRoster = tvRoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_* attributes get no parent layout params, and nothing is
   * attached; the caller adds getRoot() itself.
   */
  @NonNull
  public static SearchContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the parent only supplies layout params; attaching happens
    // separately through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchContactItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. Example: if tv_dept is absent, the three earlier lookups succeed, id becomes
    // R.id.tv_dept, and tv_name onward are never checked.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = ViewBindings.findChildViewById(rootView, id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_roster;
      TextView tvRoster = ViewBindings.findChildViewById(rootView, id);
      if (tvRoster == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException
      // instead of the missing-view error.
      return new SearchContactItemBinding((LinearLayout) rootView, avatarIv, llContent, llName,
          tvDept, tvName, tvNickName, tvPosition, tvRoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
