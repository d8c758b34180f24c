/*
 * Builds a typed holder for the message card content layout. inflate creates the layout's root and
 * passes it to bind, which looks up six required child views by id. bind then hands them, with the
 * root cast to ConstraintLayout, to the private constructor, so callers read final fields instead
 * of repeating lookups. A missing id ends bind with a NullPointerException naming that id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;

public final class JimMessageCardContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardActionList;

  @NonNull
  public final TextView messageCardSubtitle;

  @NonNull
  public final JimTextView messageCardTitle;

  @NonNull
  public final RecyclerView rvCardContent;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewSpilt;

  /**
   * Private, so instances only come from bind after every argument has been found in the layout.
   */
  private JimMessageCardContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardActionList, @NonNull TextView messageCardSubtitle,
      @NonNull JimTextView messageCardTitle, @NonNull RecyclerView rvCardContent,
      @NonNull View view5, @NonNull View viewSpilt) {
    this.rootView = rootView;
    this.cardActionList = cardActionList;
    this.messageCardSubtitle = messageCardSubtitle;
    this.messageCardTitle = messageCardTitle;
    this.rvCardContent = rvCardContent;
    this.view5 = view5;
    this.viewSpilt = viewSpilt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JimMessageCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: there is no parent for layout params, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JimMessageCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without attaching
    // the child; addView runs only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.jim_message_card_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JimMessageCardContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in a fixed order and the first absent one is reported; e.g. if
    // cardActionList is found but messageCardSubtitle is not, id still holds
    // R.id.messageCardSubtitle when control leaves this block.
    missingId: {
      id = R.id.cardActionList;
      RecyclerView cardActionList = ViewBindings.findChildViewById(rootView, id);
      if (cardActionList == null) {
        break missingId;
      }

      id = R.id.messageCardSubtitle;
      TextView messageCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (messageCardSubtitle == null) {
        break missingId;
      }

      id = R.id.messageCardTitle;
      JimTextView messageCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageCardTitle == null) {
        break missingId;
      }

      id = R.id.rv_card_content;
      RecyclerView rvCardContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCardContent == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_spilt;
      View viewSpilt = ViewBindings.findChildViewById(rootView, id);
      if (viewSpilt == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type raises ClassCastException
      // here, after all lookups succeed.
      return new JimMessageCardContentLayoutBinding((ConstraintLayout) rootView, cardActionList,
          messageCardSubtitle, messageCardTitle, rvCardContent, view5, viewSpilt);
    }
    // Reached only through a break; getResourceName turns the int id into package:id/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
