/*
 * Binds wps_edit_record_item, a LinearLayout root with a CircleTxtImageView, an inner LinearLayout
 * and five TextViews, into typed final fields. inflate creates the tree and delegates to bind,
 * which looks up all seven children by ID. bind builds the binding only if every child exists, and
 * otherwise throws naming the first one not found. bind can also be handed a root the caller
 * already inflated, as long as the same IDs are present below it.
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

public final class WpsEditRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView avatarIv;

  @NonNull
  public final LinearLayout llWord;

  @NonNull
  public final TextView tvLookVersionHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvWordType;

  /**
   * The constructor is private: bind is its only caller and passes only views it has found below
   * the root.
   */
  private WpsEditRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleTxtImageView avatarIv, @NonNull LinearLayout llWord,
      @NonNull TextView tvLookVersionHistory, @NonNull TextView tvName, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvWordType) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.llWord = llWord;
    this.tvLookVersionHistory = tvLookVersionHistory;
    this.tvName = tvName;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvWordType = tvWordType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpsEditRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters without attaching, then attaches manually only
   * if attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static WpsEditRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wps_edit_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpsEditRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: each of the seven lookups sets id first, so
    // any break carries the missing view's ID to the code after the block.
    missingId: {
      id = R.id.avatar_iv;
      CircleTxtImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.ll_word;
      LinearLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.tv_lookVersionHistory;
      TextView tvLookVersionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLookVersionHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_wordType;
      TextView tvWordType = ViewBindings.findChildViewById(rootView, id);
      if (tvWordType == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException here instead of the missing-view NullPointerException.
      return new WpsEditRecordItemBinding((LinearLayout) rootView, avatarIv, llWord,
          tvLookVersionHistory, tvName, tvTime1, tvTime2, tvWordType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
