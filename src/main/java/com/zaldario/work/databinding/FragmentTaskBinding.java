package com.zaldario.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.work.R;
import com.zaldario.work.base.widget.JWorkHomeItemView;

/**
 * Binds R.layout.fragment_task: the tasks tab, its header and the four task lists with their counts.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleTxtImageView imListTopBarImg;

  @NonNull
  public final LinearLayout taskHomeTitleLayout;

  @NonNull
  public final JWorkHomeItemView workAllLayout;

  @NonNull
  public final JWorkHomeItemView workFinishLayout;

  @NonNull
  public final JWorkHomeItemView workMyCreateLayout;

  @NonNull
  public final JWorkHomeItemView workToMeLayout;

  @NonNull
  public final Toolbar workToolbar;

  private FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull CircleTxtImageView imListTopBarImg, @NonNull LinearLayout taskHomeTitleLayout, @NonNull JWorkHomeItemView workAllLayout, @NonNull JWorkHomeItemView workFinishLayout, @NonNull JWorkHomeItemView workMyCreateLayout, @NonNull JWorkHomeItemView workToMeLayout, @NonNull Toolbar workToolbar) {
    this.rootView = rootView;
    this.imListTopBarImg = imListTopBarImg;
    this.taskHomeTitleLayout = taskHomeTitleLayout;
    this.workAllLayout = workAllLayout;
    this.workFinishLayout = workFinishLayout;
    this.workMyCreateLayout = workMyCreateLayout;
    this.workToMeLayout = workToMeLayout;
    this.workToolbar = workToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.im_list_top_bar_img;
      CircleTxtImageView imListTopBarImg = ViewBindings.findChildViewById(rootView, id);
      if (imListTopBarImg == null) {
        break missingId;
      }

      id = R.id.task_home_title_layout;
      LinearLayout taskHomeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskHomeTitleLayout == null) {
        break missingId;
      }

      id = R.id.work_all_layout;
      JWorkHomeItemView workAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (workAllLayout == null) {
        break missingId;
      }

      id = R.id.work_finish_layout;
      JWorkHomeItemView workFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (workFinishLayout == null) {
        break missingId;
      }

      id = R.id.work_my_create_layout;
      JWorkHomeItemView workMyCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (workMyCreateLayout == null) {
        break missingId;
      }

      id = R.id.work_to_me_layout;
      JWorkHomeItemView workToMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workToMeLayout == null) {
        break missingId;
      }

      id = R.id.workToolbar;
      Toolbar workToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workToolbar == null) {
        break missingId;
      }

      return new FragmentTaskBinding((LinearLayout) rootView, imListTopBarImg, taskHomeTitleLayout, workAllLayout, workFinishLayout, workMyCreateLayout, workToMeLayout, workToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
