package com.zaldario.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.work.R;

/**
 * Binds R.layout.fragment_show_participate: a task's participants with the search box and their count.
 */
public final class FragmentShowParticipateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextTextPersonName2;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView workParticipateList;

  private FragmentShowParticipateBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextTextPersonName2, @NonNull TextView textView18, @NonNull Toolbar toolbar, @NonNull RecyclerView workParticipateList) {
    this.rootView = rootView;
    this.editTextTextPersonName2 = editTextTextPersonName2;
    this.textView18 = textView18;
    this.toolbar = toolbar;
    this.workParticipateList = workParticipateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_participate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowParticipateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.editTextTextPersonName2;
      EditText editTextTextPersonName2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName2 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.work_participate_list;
      RecyclerView workParticipateList = ViewBindings.findChildViewById(rootView, id);
      if (workParticipateList == null) {
        break missingId;
      }

      return new FragmentShowParticipateBinding((LinearLayout) rootView, editTextTextPersonName2, textView18, toolbar, workParticipateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
