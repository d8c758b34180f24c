/*
 * Wraps the reply view layout under a LinearLayout root. bind looks up six required children in
 * order. For the three included layouts, it passes the found view to that layout's own binding
 * class and stores the nested binding rather than the view. Plain views are stored directly, and
 * the first missing id ends bind with a NullPointerException naming it.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;

public final class JimReplyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the nested binding for the included location layout, built from the view found under
   * cl_location.
   */
  @NonNull
  public final IncludeLocationLayoutBinding clLocation;

  @NonNull
  public final IncludeImageLayoutBinding includedImage;

  @NonNull
  public final IncludeMessageVideoBinding includedVideo;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final JimTextView textView25;

  @NonNull
  public final View view9;

  private JimReplyViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLocationLayoutBinding clLocation,
      @NonNull IncludeImageLayoutBinding includedImage,
      @NonNull IncludeMessageVideoBinding includedVideo, @NonNull TextView textView24,
      @NonNull JimTextView textView25, @NonNull View view9) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.includedImage = includedImage;
    this.includedVideo = includedVideo;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JimReplyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JimReplyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; addView follows only on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.jim_reply_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JimReplyViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id always holds the last id tried, so a break reports exactly the view that was absent.
    missingId: {
      id = R.id.cl_location;
      // Found as a plain View because the included layout's binding class takes it next and types
      // it there.
      View clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }
      // The nested bind runs before included_image is looked up, so whatever it throws comes ahead
      // of checks for later ids.
      IncludeLocationLayoutBinding binding_clLocation = IncludeLocationLayoutBinding.bind(clLocation);

      id = R.id.included_image;
      View includedImage = ViewBindings.findChildViewById(rootView, id);
      if (includedImage == null) {
        break missingId;
      }
      IncludeImageLayoutBinding binding_includedImage = IncludeImageLayoutBinding.bind(includedImage);

      id = R.id.included_video;
      View includedVideo = ViewBindings.findChildViewById(rootView, id);
      if (includedVideo == null) {
        break missingId;
      }
      IncludeMessageVideoBinding binding_includedVideo = IncludeMessageVideoBinding.bind(includedVideo);

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      JimTextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Nested bindings go to the constructor in place of their root views, and the cast requires
      // a LinearLayout root.
      return new JimReplyViewLayoutBinding((LinearLayout) rootView, binding_clLocation,
          binding_includedImage, binding_includedVideo, textView24, textView25, view9);
    }
    // The message shows the id as package:id/entry; e.g. it shows the entry included_video if that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
