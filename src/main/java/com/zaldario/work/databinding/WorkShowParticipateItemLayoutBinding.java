package com.zaldario.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.work.R;

/**
 * Binds R.layout.work_show_participate_item_layout: one participant, avatar, name, department and remove button.
 */
public final class WorkShowParticipateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final CircleTxtImageView showParticipateItemHead;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  private WorkShowParticipateItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView18, @NonNull CircleTxtImageView showParticipateItemHead, @NonNull TextView textView19, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.imageView18 = imageView18;
    this.showParticipateItemHead = showParticipateItemHead;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkShowParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkShowParticipateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_show_participate_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkShowParticipateItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.show_participate_item_head;
      CircleTxtImageView showParticipateItemHead = ViewBindings.findChildViewById(rootView, id);
      if (showParticipateItemHead == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      return new WorkShowParticipateItemLayoutBinding((LinearLayout) rootView, imageView18, showParticipateItemHead, textView19, textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
