/*
 * Adds a fixed pixel gap between RecyclerView items by setting each item's offset rectangle.
 * Horizontal LinearLayoutManager lists put the gap on an item's left, and all other lists on its
 * top. Item 0 gets that leading gap only when edges are included, and edges also add the gap on
 * the other three sides.
 */
package com.zaldario.app.attendanceV1.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 布局间隔（线形列表）
 */

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels for each side that gets one, stored as passed to the constructor.
     */
    private int space;
    /**
     * False gives gaps only between neighbours; true also pads the list's outer edges.
     */
    private boolean includeEdge;

    public LinearSpacingItemDecoration(int space) {
        this.init(space, false);
    }

    public LinearSpacingItemDecoration(int space, boolean includeEdge) {
        this.init(space, includeEdge);
    }

    private void init(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            int orientation = llm.getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Example with space 8 and edges: item 0 gets 8 on all four sides, item 1 gets
                // right, top and bottom but no left, so neighbours sit 8 apart, not 16.
                if (includeEdge) {
                    outRect.right = space;
                    outRect.bottom = space;
                    outRect.top = space;
                    if (parent.getChildPosition(view) == 0) {
                        outRect.left = space;
                    }
                } else {
                    // Without edges, item 0 keeps a zero left offset and each later item gets 8 on
                    // its left.
                    if (parent.getChildPosition(view) != 0) {
                        outRect.left = space;
                    }
                }
            } else {
                if (includeEdge) {
                    outRect.right = space;
                    outRect.bottom = space;
                    outRect.left = space;
                    if (parent.getChildPosition(view) == 0) {
                        outRect.top = space;
                    }
                } else {
                    if (parent.getChildPosition(view) != 0) {
                        outRect.top = space;
                    }
                }
            }
        } else {
            // A layout manager that is not a LinearLayoutManager, or a null one, falls through to
            // the vertical rules.
            if (includeEdge) {
                outRect.right = space;
                outRect.bottom = space;
                outRect.left = space;
                if (parent.getChildPosition(view) == 0) {
                    outRect.top = space;
                }
            } else {
                if (parent.getChildPosition(view) != 0) {
                    outRect.top = space;
                }
            }
        }
    }

}
