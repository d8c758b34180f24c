/*
 * Gives typed access to the views of the notice detail layout, so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up each required view by ID and builds a holder of final references. A caller that
 * inflated the layout itself may call bind directly. Each instance is tied to the single root it
 * was built from, and it holds no other state.
 */
package com.zaldario.app.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.notice.R;
import com.zaldario.ui.badge.JvtdBadgeView;
import com.zaldario.ui.toolbar.JvtdToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeDetailBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the supplied root to that type; getRoot hands
     * back this same object.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout llContent;
    public final LinearLayout llFile;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvFileData;
    public final JvtdToolbar titleBar;
    public final TextView tvName;
    /**
     * Declared with the badge view type, matching the cast bind applies to the view found under
     * tv_read_count.
     */
    public final JvtdBadgeView tvReadCount;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final WebView webView;

    private ActivityNoticeDetailBinding(ConstraintLayout rootView, LinearLayout llContent, LinearLayout llFile, SmartRefreshLayout refreshLayout, RecyclerView rvFileData, JvtdToolbar titleBar, TextView tvName, JvtdBadgeView tvReadCount, TextView tvTime, TextView tvTitle, WebView webView) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llFile = llFile;
        this.refreshLayout = refreshLayout;
        this.rvFileData = rvFileData;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvReadCount = tvReadCount;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the returned root is not added to any view
        // group.
        return inflate(inflater, null, false);
    }

    public static ActivityNoticeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false. Attaching inside the inflate
        // call would make it return the parent rather than the layout's own root. Adding the view
        // by hand afterwards means bind always receives the layout root. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoticeDetailBinding bind(View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, control drops out of
        // the nested checks with id still naming that view, so the error below reports the first
        // missing view in this fixed order.
        int id = R.id.ll_content;
        LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llContent != null) {
            id = R.id.ll_file;
            LinearLayout llFile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFile != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    id = R.id.rv_file_data;
                    RecyclerView rvFileData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvFileData != null) {
                        id = R.id.titleBar;
                        JvtdToolbar titleBar = (JvtdToolbar) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.tv_name;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvName != null) {
                                id = R.id.tv_read_count;
                                JvtdBadgeView tvReadCount = (JvtdBadgeView) ViewBindings.findChildViewById(rootView, id);
                                if (tvReadCount != null) {
                                    id = R.id.tv_time;
                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTime != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            id = R.id.webView;
                                            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                                            if (webView != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root must be a ConstraintLayout, or this cast
                                                // raises ClassCastException.
                                                return new ActivityNoticeDetailBinding((ConstraintLayout) rootView, llContent, llFile, refreshLayout, rvFileData, titleBar, tvName, tvReadCount, tvTime, tvTitle, webView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name. For example, a layout with the first seven
        // views but no tv_time leaves id equal to R.id.tv_time, and the message ends with that
        // view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind either yields a fully populated binding or
        // fails, so callers never get a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
