package com.zaldario.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.devkit.widget.DrawableButton;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.work.R;
import com.zaldario.work.base.widget.ScrollEditText;

/**
 * Binds R.layout.activity_work_add: the task form (content, creator, participants, deadline, repeat, reminder) and its finish/delete bar.
 */
public final class ActivityWorkAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollEditText editTextTextPersonName;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final CircleTxtImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout view15;

  @NonNull
  public final LinearLayout view16;

  @NonNull
  public final LinearLayout view17;

  @NonNull
  public final LinearLayout view18;

  @NonNull
  public final LinearLayout view20;

  @NonNull
  public final TextView workAddInputSign;

  @NonNull
  public final TextView workAddOk;

  @NonNull
  public final ScrollView workAddScrollview;

  @NonNull
  public final Toolbar workAddToolbar;

  @NonNull
  public final LinearLayout workDetailDoLayout;

  @NonNull
  public final DrawableButton workDoDelete;

  @NonNull
  public final DrawableButton workDoFinish;

  private ActivityWorkAddBinding(@NonNull FrameLayout rootView, @NonNull ScrollEditText editTextTextPersonName, @NonNull LinearLayout group2, @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView14, @NonNull CircleTxtImageView imageView5, @NonNull ImageView imageView7, @NonNull ImageView imageView9, @NonNull RecyclerView recyclerView, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView17, @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull LinearLayout view15, @NonNull LinearLayout view16, @NonNull LinearLayout view17, @NonNull LinearLayout view18, @NonNull LinearLayout view20, @NonNull TextView workAddInputSign, @NonNull TextView workAddOk, @NonNull ScrollView workAddScrollview, @NonNull Toolbar workAddToolbar, @NonNull LinearLayout workDetailDoLayout, @NonNull DrawableButton workDoDelete, @NonNull DrawableButton workDoFinish) {
    this.rootView = rootView;
    this.editTextTextPersonName = editTextTextPersonName;
    this.group2 = group2;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView17 = textView17;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view20 = view20;
    this.workAddInputSign = workAddInputSign;
    this.workAddOk = workAddOk;
    this.workAddScrollview = workAddScrollview;
    this.workAddToolbar = workAddToolbar;
    this.workDetailDoLayout = workDetailDoLayout;
    this.workDoDelete = workDoDelete;
    this.workDoFinish = workDoFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.editTextTextPersonName;
      ScrollEditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      CircleTxtImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view15;
      LinearLayout view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      LinearLayout view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      LinearLayout view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      LinearLayout view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view20;
      LinearLayout view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.work_add_input_sign;
      TextView workAddInputSign = ViewBindings.findChildViewById(rootView, id);
      if (workAddInputSign == null) {
        break missingId;
      }

      id = R.id.work_add_ok;
      TextView workAddOk = ViewBindings.findChildViewById(rootView, id);
      if (workAddOk == null) {
        break missingId;
      }

      id = R.id.work_add_scrollview;
      ScrollView workAddScrollview = ViewBindings.findChildViewById(rootView, id);
      if (workAddScrollview == null) {
        break missingId;
      }

      id = R.id.workAddToolbar;
      Toolbar workAddToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workAddToolbar == null) {
        break missingId;
      }

      id = R.id.work_detail_do_layout;
      LinearLayout workDetailDoLayout = ViewBindings.findChildViewById(rootView, id);
      if (workDetailDoLayout == null) {
        break missingId;
      }

      id = R.id.work_do_delete;
      DrawableButton workDoDelete = ViewBindings.findChildViewById(rootView, id);
      if (workDoDelete == null) {
        break missingId;
      }

      id = R.id.work_do_finish;
      DrawableButton workDoFinish = ViewBindings.findChildViewById(rootView, id);
      if (workDoFinish == null) {
        break missingId;
      }

      return new ActivityWorkAddBinding((FrameLayout) rootView, editTextTextPersonName, group2, imageView11, imageView12, imageView14, imageView5, imageView7, imageView9, recyclerView, textView10, textView11, textView12, textView13, textView17, textView6, textView8, textView9, view15, view16, view17, view18, view20, workAddInputSign, workAddOk, workAddScrollview, workAddToolbar, workDetailDoLayout, workDoDelete, workDoFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
