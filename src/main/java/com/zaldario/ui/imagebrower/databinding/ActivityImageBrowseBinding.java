/*
 * Binds the image browser layout's five required child views into final fields so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a view that is already inflated. bind looks
 * the views up in a fixed order and stops at the first one it cannot find.
 */
package com.zaldario.ui.imagebrower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldario.ui.imagebrower.R;

public final class ActivityImageBrowseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageClose;

    public final ImageView imageSave;

    public final TextView textView;

    public final TextView tvLook;

    public final ViewPager viewPager;

    private ActivityImageBrowseBinding(ConstraintLayout rootView, ImageView imageClose,
                                       ImageView imageSave, TextView textView,
                                       TextView tvLook, ViewPager viewPager) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.imageSave = imageSave;
        this.textView = textView;
        this.tvLook = tvLook;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityImageBrowseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since true calls addView on it.
     * Inflating with false and adding afterwards keeps the inflated view, not the parent, as the
     * view passed to bind.
     */
    public static ActivityImageBrowseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_image_browse, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * id is updated before each lookup, so when a view is missing it still holds that view's id,
     * which getResourceName turns into the exception message; for example, if image_save is
     * absent, the message names image_save even though image_close was found.
     */
    public static ActivityImageBrowseBinding bind(View view) {
        TextView tvLook;
        ViewPager viewPager;
        String str;
        // id of the view being looked up; reported when that view is missing
        int id = R.id.image_close;
        ImageView imageClose = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageClose != null) {
            id = R.id.image_save;
            ImageView imageSave = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageSave != null) {
                id = R.id.textView;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_look;
                    tvLook = (TextView)
                            ViewBindings.findChildViewById(view, id);
                    if (tvLook != null) {
                        id = R.id.view_pager;
                        viewPager = (ViewPager)
                                ViewBindings.findChildViewById(view, id);
                        if (viewPager != null)
                        {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type fails here with a ClassCastException.
                            return new ActivityImageBrowseBinding((ConstraintLayout)view,
                                    imageClose, imageSave, textView, tvLook, viewPager) ;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
