/*
 * Gives typed access to the views of the notice card layout, whose RelativeLayout root doubles as
 * the frameLayout2 reference. The inflate overloads inflate the layout and pass the root to bind.
 * bind casts the root, then finds six required child views in a fixed order, and either returns a
 * complete holder or throws naming the first view it could not find.
 */
package com.zaldario.app.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.notice.R;

public final class FragmentNoticeCardBinding implements ViewBinding {
    /**
     * Holds the same object as frameLayout2, because bind passes the cast root for both
     * parameters.
     */
    private final RelativeLayout rootView;
    /**
     * Never looked up by ID; it is the root itself, so it can never be reported as missing.
     */
    public final RelativeLayout frameLayout2;
    public final ImageView imageView8;
    public final LinearLayout llContent;
    public final LinearLayout llTop;
    public final ImageView noticeEmpty;
    public final RecyclerView noticeList;
    public final TextView textView12;

    private FragmentNoticeCardBinding(RelativeLayout rootView, RelativeLayout frameLayout2, ImageView imageView8, LinearLayout llContent, LinearLayout llTop, ImageView noticeEmpty, RecyclerView noticeList, TextView textView12) {
        this.rootView = rootView;
        this.frameLayout2 = frameLayout2;
        this.imageView8 = imageView8;
        this.llContent = llContent;
        this.llTop = llTop;
        this.noticeEmpty = noticeEmpty;
        this.noticeList = noticeList;
        this.textView12 = textView12;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentNoticeCardBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached to anything.
        return inflate(inflater, null, false);
    }

    public static FragmentNoticeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout root. When attachToParent
        // is true, the root is added to parent afterwards, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_notice_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNoticeCardBinding bind(View rootView) {
        // Cast before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before any missing-view check runs.
        RelativeLayout frameLayout2 = (RelativeLayout) rootView;
        // id is updated before each lookup, so on a miss it still names the first view that was
        // not found.
        int id = R.id.imageView8;
        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView8 != null) {
            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent != null) {
                id = R.id.ll_top;
                LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llTop != null) {
                    id = R.id.noticeEmpty;
                    ImageView noticeEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (noticeEmpty != null) {
                        id = R.id.noticeList;
                        RecyclerView noticeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (noticeList != null) {
                            id = R.id.textView12;
                            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView12 != null) {
                                // Reached only when all six lookups succeed. The root is passed
                                // twice, filling both rootView and frameLayout2.
                                return new FragmentNoticeCardBinding(frameLayout2, frameLayout2, imageView8, llContent, llTop, noticeEmpty, noticeList, textView12);
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID to its resource name. For example, a layout missing noticeList
        // but holding the four views before it reports noticeList's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a returned binding never has a null view field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
