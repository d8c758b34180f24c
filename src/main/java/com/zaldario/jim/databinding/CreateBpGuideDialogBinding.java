/*
 * Binds a guide dialog layout whose LinearLayout root also serves as the content container, with
 * two card views found beneath it. inflate creates the view unattached, adds it to the parent when
 * asked, and calls bind, which resolves the children in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class CreateBpGuideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAppBoard;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CardView tvEnterSession;

  private CreateBpGuideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAppBoard, @NonNull LinearLayout llContent,
      @NonNull CardView tvEnterSession) {
    this.rootView = rootView;
    this.cardAppBoard = cardAppBoard;
    this.llContent = llContent;
    this.tvEnterSession = tvEnterSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateBpGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBpGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_bp_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBpGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_app_board;
      CardView cardAppBoard = ViewBindings.findChildViewById(rootView, id);
      if (cardAppBoard == null) {
        break missingId;
      }

      // llContent is the root itself, not a looked-up child. This cast sits between the two
      // lookups: a missing card_app_board is still reported first, but a root that is not a
      // LinearLayout throws ClassCastException before tv_enter_session is checked.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_enter_session;
      CardView tvEnterSession = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterSession == null) {
        break missingId;
      }

      return new CreateBpGuideDialogBinding((LinearLayout) rootView, cardAppBoard, llContent,
          tvEnterSession);
    }
    // getResourceName turns the failed numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
