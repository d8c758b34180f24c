/*
 * Connects the dialog_tips layout to code, exposing its LinearLayout root, an EditText, a
 * FrameLayout and four TextViews. inflate always ends in bind, and bind resolves all six children
 * by id before building the binding, throwing on the first one not found. It shares its child id
 * names with DialogForwardBinding, but each bind searches only below the root it is given, so the
 * two layouts do not interfere.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogContent;

  @NonNull
  public final FrameLayout flDialogContent;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvOmlDialogTipsContent;

  @NonNull
  public final TextView tvOmlDialogTipsTitle;

  @NonNull
  public final TextView tvRightButton;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull EditText etDialogContent,
      @NonNull FrameLayout flDialogContent, @NonNull TextView tvLeftButton,
      @NonNull TextView tvOmlDialogTipsContent, @NonNull TextView tvOmlDialogTipsTitle,
      @NonNull TextView tvRightButton) {
    this.rootView = rootView;
    this.etDialogContent = etDialogContent;
    this.flDialogContent = flDialogContent;
    this.tvLeftButton = tvLeftButton;
    this.tvOmlDialogTipsContent = tvOmlDialogTipsContent;
    this.tvOmlDialogTipsTitle = tvOmlDialogTipsTitle;
    this.tvRightButton = tvRightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    // Only the attach flag triggers addView; a null parent with the flag set throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is content, frame, left button, tips content, tips title, right button; the
    // first missing one ends the search.
    missingId: {
      id = R.id.et_dialog_content;
      EditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogContent == null) {
        break missingId;
      }

      id = R.id.fl_dialog_content;
      FrameLayout flDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (flDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_oml_dialog_tips_content;
      TextView tvOmlDialogTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOmlDialogTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_oml_dialog_tips_title;
      TextView tvOmlDialogTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOmlDialogTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogTipsBinding((LinearLayout) rootView, etDialogContent, flDialogContent,
          tvLeftButton, tvOmlDialogTipsContent, tvOmlDialogTipsTitle, tvRightButton);
    }
    // Names the failed id through the resources so the exception shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
