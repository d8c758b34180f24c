/*
 * Binds the layout that shows a message's read information: a list, a button row, a text view and
 * an empty-state fragment container. inflate builds the layout and delegates to bind. bind looks
 * up each child by id, except messageReadInfo, which it takes to be the root view itself. The
 * binding is built only when all the lookups succeed; otherwise bind throws with the absent id's
 * resource name.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class FragmentMessageReadInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container in which a fragment can be hosted inside this layout; bind only resolves the view
   * and does not touch what it contains.
   */
  @NonNull
  public final FragmentContainerView emptyContainer;

  /**
   * The same object as rootView, exposed under the root's own id name; it is never looked up
   * separately.
   */
  @NonNull
  public final ConstraintLayout messageReadInfo;

  @NonNull
  public final RecyclerView messageReadInfoList;

  @NonNull
  public final Button messageReadInfoWang;

  @NonNull
  public final LinearLayout messageReadInfoWangLayout;

  @NonNull
  public final TextView textView34;

  private FragmentMessageReadInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView emptyContainer, @NonNull ConstraintLayout messageReadInfo,
      @NonNull RecyclerView messageReadInfoList, @NonNull Button messageReadInfoWang,
      @NonNull LinearLayout messageReadInfoWangLayout, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.messageReadInfo = messageReadInfo;
    this.messageReadInfoList = messageReadInfoList;
    this.messageReadInfoWang = messageReadInfoWang;
    this.messageReadInfoWangLayout = messageReadInfoWangLayout;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageReadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageReadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so inflate returns the layout root that bind expects; attaching,
    // if asked for, is a separate addView on a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_read_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups plus the root cast. A non-ConstraintLayout root throws ClassCastException at the
   * cast for messageReadInfo, before the remaining lookups run.
   */
  @NonNull
  public static FragmentMessageReadInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyContainer;
      FragmentContainerView emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // No lookup is done for the root, because findChildViewById only searches below rootView and
      // would never match the root's own id. id is left unchanged here, since this step cannot
      // fail by returning null.
      ConstraintLayout messageReadInfo = (ConstraintLayout) rootView;

      id = R.id.message_read_info_list;
      RecyclerView messageReadInfoList = ViewBindings.findChildViewById(rootView, id);
      if (messageReadInfoList == null) {
        break missingId;
      }

      id = R.id.message_read_info_wang;
      Button messageReadInfoWang = ViewBindings.findChildViewById(rootView, id);
      if (messageReadInfoWang == null) {
        break missingId;
      }

      id = R.id.message_read_info_wang_layout;
      LinearLayout messageReadInfoWangLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageReadInfoWangLayout == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as messageReadInfo, so getRoot() and
      // messageReadInfo refer to the same view.
      return new FragmentMessageReadInfoBinding((ConstraintLayout) rootView, emptyContainer,
          messageReadInfo, messageReadInfoList, messageReadInfoWang, messageReadInfoWangLayout,
          textView34);
    }
    // If, for instance, the button is absent, id equals R.id.message_read_info_wang at the break
    // and the message names it; views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
