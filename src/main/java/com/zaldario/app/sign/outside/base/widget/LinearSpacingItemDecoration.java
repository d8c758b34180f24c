/*
 * RecyclerView item decoration that adds a fixed gap, space, between items. getItemOffsets reads
 * the layout manager: a horizontal LinearLayoutManager puts the gap on the left edge, while
 * vertical ones and any other manager put it on the top. includeEdge, fixed at construction,
 * chooses between gaps only between items and gaps on every side as well.
 */
package com.zaldario.app.sign.outside.base.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private boolean includeEdge;

    /**
     * With this constructor, gaps go only between items and not around the outer edges.
     */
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
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // With edges, every item gets right, top and bottom space, and only the first also
                // gets left, so neighbours share a single gap.
                if (includeEdge) {
                    outRect.right = space;
                    outRect.bottom = space;
                    outRect.top = space;
                    // A view with no adapter position (-1) is treated as not first.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = space;
                    }
                } else {
                    // Without edges, every item but the first gets left space: three items give
                    // two gaps and no outer margin.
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
            // A layout manager that is not a LinearLayoutManager gets the same offsets as a
            // vertical list.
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
