/*
 * Binds the topic header layout, which mixes plain views with five included sub-layouts for
 * location, file, image, video and link content. bind looks up each child in a fixed order. For an
 * included layout, it first finds the include's root view and then wraps it with that layout's own
 * bind. Each nested binding is therefore built before the next lookup runs. A missing view stops
 * the sequence, and the exception names the id being checked at that moment. Callers reach nested
 * views through the binding fields, such as includeFile.tvFileName.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;

public final class ImTopicTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleTxtImageView circleTxtImageView;

  /**
   * Holds the binding for the included location layout rather than a view; its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final IncludeLocationLayoutBinding clLocation;

  /**
   * Built by IncludeFileLayoutBinding.bind, so the include's root must be a LinearLayout holding
   * iv_file, tv_fileName and tv_fileSize.
   */
  @NonNull
  public final IncludeFileLayoutBinding includeFile;

  @NonNull
  public final IncludeImageLayoutBinding includedImage;

  @NonNull
  public final IncludeMessageVideoBinding includedVideo;

  /**
   * A plain LinearLayout with id ll_file, separate from the included file layout held in
   * includeFile.
   */
  @NonNull
  public final LinearLayout llFile;

  /**
   * Despite the layout-style name, this is the binding for the included link layout, not a
   * LinearLayout.
   */
  @NonNull
  public final IncludeImTopicLinkBinding llLink;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final JimTextView textView28;

  private ImTopicTopViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleTxtImageView circleTxtImageView,
      @NonNull IncludeLocationLayoutBinding clLocation,
      @NonNull IncludeFileLayoutBinding includeFile,
      @NonNull IncludeImageLayoutBinding includedImage,
      @NonNull IncludeMessageVideoBinding includedVideo, @NonNull LinearLayout llFile,
      @NonNull IncludeImTopicLinkBinding llLink, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull JimTextView textView28) {
    this.rootView = rootView;
    this.circleTxtImageView = circleTxtImageView;
    this.clLocation = clLocation;
    this.includeFile = includeFile;
    this.includedImage = includedImage;
    this.includedVideo = includedVideo;
    this.llFile = llFile;
    this.llLink = llLink;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTopicTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImTopicTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_topic_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImTopicTopViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.circleTxtImageView;
      CircleTxtImageView circleTxtImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleTxtImageView == null) {
        break missingId;
      }

      id = R.id.cl_location;
      // Typed as View because only the include's root is needed here; the nested binding resolves
      // that layout's own children.
      View clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }
      IncludeLocationLayoutBinding binding_clLocation = IncludeLocationLayoutBinding.bind(clLocation);

      id = R.id.include_file;
      View includeFile = ViewBindings.findChildViewById(rootView, id);
      if (includeFile == null) {
        break missingId;
      }
      // If one of the file layout's three inner views is missing, IncludeFileLayoutBinding.bind
      // throws its own exception naming that inner id, before ll_file is ever checked.
      IncludeFileLayoutBinding binding_includeFile = IncludeFileLayoutBinding.bind(includeFile);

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

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_link;
      // As with the other includes, the root view found here is wrapped by the link layout's bind
      // on the next step rather than stored directly.
      View llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }
      IncludeImTopicLinkBinding binding_llLink = IncludeImTopicLinkBinding.bind(llLink);

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      JimTextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // Arguments must match the constructor order, with nested bindings passed where the includes
      // sit. The root must be a ConstraintLayout for the cast.
      return new ImTopicTopViewLayoutBinding((ConstraintLayout) rootView, circleTxtImageView,
          binding_clLocation, binding_includeFile, binding_includedImage, binding_includedVideo,
          llFile, binding_llLink, textView26, textView27, textView28);
    }
    // If included_video is absent, for example, id still equals R.id.included_video here, so the
    // message names it although the four lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
