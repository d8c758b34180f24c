/*
 * Adds a fixed gap, in pixels, between RecyclerView items. A horizontal LinearLayoutManager puts
 * the gap on the left of every item after the first. Any other layout manager, vertical or not
 * linear, puts it on the top. With includeEdge set, the outer edges get the gap too, so the items
 * are spaced on all sides.
 */
package com.zaldario.approve.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * When false, only the gaps between neighbouring items are added: none at the ends and none on
     * the cross-axis sides.
     */
    private boolean includeEdge;
    private int space;

    public LinearSpacingItemDecoration(int space) {
        init(space, false);
    }

    public LinearSpacingItemDecoration(int space, boolean includeEdge) {
        init(space, includeEdge);
    }

    private void init(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // Every item gets right, top and bottom, and only the first also gets left. With
                // space 8, that gives 8 px before the first item and 8 px between each pair, since
                // each item's right gap separates it from the next.
                if (includeEdge) {
                    outRect.right = space;
                    outRect.bottom = space;
                    outRect.top = space;
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = space;
                    }
                } else {
                    // Skipping position 0 leaves no space before the first item or after the last
                    // one.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = space;
                    }
                }
            } else {
                if (includeEdge) {
                    outRect.right = space;
                    outRect.bottom = space;
                    outRect.left = space;
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = space;
                    }
                } else {
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.top = space;
                    }
                }
            }
        } else {
            // Layout managers that are not linear get the same offsets as the vertical case.
            if (includeEdge) {
                outRect.right = space;
                outRect.bottom = space;
                outRect.left = space;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = space;
                }
            } else {
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = space;
                }
            }
        }
    }
}
