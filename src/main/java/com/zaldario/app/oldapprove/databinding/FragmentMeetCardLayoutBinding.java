package com.zaldario.app.oldapprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.oldapprove.R;

/**
 * A view binding class for the layout file {@code fragment_meet_card_layout.xml}.
 */
public final class FragmentMeetCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout2;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final TextView textView12;

  /**
   * frameLayout2 and rootView refer to the same RelativeLayout, so changes made through either
   * field affect one view.
   */
  private FragmentMeetCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout2, @NonNull ImageView imageView8,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
      @NonNull RecyclerView noticeList, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.imageView8 = imageView8;
    this.ivEmpty = ivEmpty;
    this.llContent = llContent;
    this.llTop = llTop;
    this.noticeList = noticeList;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the given layout resource file.
   * <p>
   * This new view hierarchy is not attached to a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy
   * @return A new instance of the binding class guaranteed to not be {@code null}.
   */
  @NonNull
  public static FragmentMeetCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy
   * @param parent Optional parent to attach the inflated hierarchy to. Pass {@code null} for no
   *     parent.
   * @param attachToParent {@code true} to attach the view hierarchy to the parent if provided
   * @return A new instance of the binding class guaranteed to not be {@code null}.
   */
  @NonNull
  public static FragmentMeetCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent serves only to build LayoutParams, which matters for
    // RecyclerView and list parents that reject views attached at inflation.
    View view = inflater.inflate(R.layout.fragment_meet_card_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@link View} to a new instance of its generated binding class.
   *
   * @param rootView The root view of the inflated layout
   * @return A new instance of the binding class guaranteed to not be {@code null}.
   */
  @NonNull
  public static FragmentMeetCardLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the frameLayout2 element
    RelativeLayout frameLayout2 = (RelativeLayout) rootView;

    // The search covers children of the root only, so ids set on the root itself are not found
    // this way; that is why frameLayout2 comes from a cast instead.
    int id;
    id = R.id.imageView8;
    ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
    if (imageView8 == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    id = R.id.ivEmpty;
    ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
    if (ivEmpty == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    id = R.id.ll_content;
    LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
    if (llContent == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    id = R.id.ll_top;
    LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
    if (llTop == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    // noticeList must be a RecyclerView; a view of another type under this id fails on assignment.
    id = R.id.noticeList;
    RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
    if (noticeList == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    id = R.id.textView12;
    TextView textView12 = ViewBindings.findChildViewById(rootView, id);
    if (textView12 == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    // Both the root and frameLayout2 come from the same cast, so a root that is not a
    // RelativeLayout throws before this point.
    return new FragmentMeetCardLayoutBinding((RelativeLayout) rootView, frameLayout2, imageView8,
        ivEmpty, llContent, llTop, noticeList, textView12);
  }
}
