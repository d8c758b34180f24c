/*
 * Binds the reminder home layout: a toolbar, a title row with a circular image, a tab layout, a
 * ViewPager, and an included add-icon layout. inflate produces the root and passes it to bind.
 * bind looks up each view by id, wrapping the included layout's root in its own binding type. The
 * object is built only if every lookup succeeds; otherwise bind throws, naming the first absent
 * id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldario.jim.R;
import com.zaldario.ui.circleimage.CircleTxtImageView;
import com.zaldario.ui.tab.JvtdTabLayout;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentReminderHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for an included layout, not a view. Its views are reached through this object, and its
   * own root through its getRoot.
   */
  @NonNull
  public final LayoutAddAnnouncementIconBinding layoutAddNew;

  @NonNull
  public final LinearLayout reminderHomeTitleLayout;

  @NonNull
  public final CircleTxtImageView reminderListTopBarImg;

  @NonNull
  public final JvtdTabLayout tabLayout;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentReminderHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddAnnouncementIconBinding layoutAddNew,
      @NonNull LinearLayout reminderHomeTitleLayout,
      @NonNull CircleTxtImageView reminderListTopBarImg, @NonNull JvtdTabLayout tabLayout,
      @NonNull JvtdToolbar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutAddNew = layoutAddNew;
    this.reminderHomeTitleLayout = reminderHomeTitleLayout;
    this.reminderListTopBarImg = reminderListTopBarImg;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; attaching is done
    // by addView, and only on request.
    View root = inflater.inflate(R.layout.fragment_reminder_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six required lookups, in field order; rootView must also be a ConstraintLayout for the cast at
   * construction.
   */
  @NonNull
  public static FragmentReminderHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_add_new;
      // The included layout is found by the id of its root, as used in the including layout, and
      // must be present like any other view.
      View layoutAddNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNew == null) {
        break missingId;
      }
      // Building the nested binding from the found root hands its inner lookups to
      // LayoutAddAnnouncementIconBinding.bind, which this method does not catch around.
      LayoutAddAnnouncementIconBinding binding_layoutAddNew = LayoutAddAnnouncementIconBinding.bind(layoutAddNew);

      id = R.id.reminder_home_title_layout;
      LinearLayout reminderHomeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderHomeTitleLayout == null) {
        break missingId;
      }

      id = R.id.reminder_list_top_bar_img;
      CircleTxtImageView reminderListTopBarImg = ViewBindings.findChildViewById(rootView, id);
      if (reminderListTopBarImg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      JvtdTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentReminderHomeBinding((ConstraintLayout) rootView, binding_layoutAddNew,
          reminderHomeTitleLayout, reminderListTopBarImg, tabLayout, titleBar, viewPager);
    }
    // For instance, if view_pager is absent, every earlier lookup has passed, id equals
    // R.id.view_pager, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
