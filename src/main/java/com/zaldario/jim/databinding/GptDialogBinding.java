/*
 * Inflates or wraps the gpt_dialog layout and exposes its LinearLayout root together with two
 * CardViews and a TextView. Both inflate overloads route through bind, which resolves the children
 * by id and throws with the first missing id's name, so a returned instance always has every field
 * set.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class GptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAppBoard;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CardView tvEnterSession;

  @NonNull
  public final TextView tvNotEnter;

  private GptDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAppBoard,
      @NonNull LinearLayout llContent, @NonNull CardView tvEnterSession,
      @NonNull TextView tvNotEnter) {
    this.rootView = rootView;
    this.cardAppBoard = cardAppBoard;
    this.llContent = llContent;
    this.tvEnterSession = tvEnterSession;
    this.tvNotEnter = tvNotEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root as the layout's
    // own view; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gpt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GptDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_app_board;
      CardView cardAppBoard = ViewBindings.findChildViewById(rootView, id);
      if (cardAppBoard == null) {
        break missingId;
      }

      // llContent is the root cast to LinearLayout rather than a looked-up child, so it is the
      // same object getRoot returns and no lookup can fail for it.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_enter_session;
      CardView tvEnterSession = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterSession == null) {
        break missingId;
      }

      id = R.id.tv_not_enter;
      TextView tvNotEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnter == null) {
        break missingId;
      }

      // Both rootView and llContent receive the same object here.
      return new GptDialogBinding((LinearLayout) rootView, cardAppBoard, llContent, tvEnterSession,
          tvNotEnter);
    }
    // Runs only after a break. With card_app_board present but tv_enter_session absent, the
    // message names tv_enter_session in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
