/*
 * Binds the activity_topic layout: a RecyclerView list, a JvtdToolbar and an ImTopicTopView header
 * under a LinearLayout root. inflate creates the view tree and hands it to bind, which finds the
 * three children in a fixed order. It constructs the binding only when each one exists and
 * otherwise throws with the missing view's resource name.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.jim.ui.topic.ImTopicTopView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imTopicList;

  @NonNull
  public final JvtdToolbar imTopicToolbar;

  /**
   * bind assigns the view with id im_topic_top_view to this type, so that view must be an
   * ImTopicTopView.
   */
  @NonNull
  public final ImTopicTopView imTopicTopView;

  private ActivityTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imTopicList, @NonNull JvtdToolbar imTopicToolbar,
      @NonNull ImTopicTopView imTopicTopView) {
    this.rootView = rootView;
    this.imTopicList = imTopicList;
    this.imTopicToolbar = imTopicToolbar;
    this.imTopicTopView = imTopicTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is list, toolbar, top view; when the block is left early, id holds whichever
    // lookup failed first.
    missingId: {
      id = R.id.im_topic_list;
      RecyclerView imTopicList = ViewBindings.findChildViewById(rootView, id);
      if (imTopicList == null) {
        break missingId;
      }

      id = R.id.im_topic_toolbar;
      JvtdToolbar imTopicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imTopicToolbar == null) {
        break missingId;
      }

      id = R.id.im_topic_top_view;
      ImTopicTopView imTopicTopView = ViewBindings.findChildViewById(rootView, id);
      if (imTopicTopView == null) {
        break missingId;
      }

      return new ActivityTopicBinding((LinearLayout) rootView, imTopicList, imTopicToolbar,
          imTopicTopView);
    }
    // getResourceName maps the failed id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
