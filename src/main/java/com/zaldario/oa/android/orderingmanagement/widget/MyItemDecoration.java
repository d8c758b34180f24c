package com.zaldario.oa.android.orderingmanagement.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：每项上方 space dp（第一项仅在 includeFirst 时留出），左右各 side dp
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeFirst;
    private final int side;

    public MyItemDecoration(Context context, int spaceDp, boolean includeFirst, int sideDp) {
        this.space = dp(context, spaceDp);
        this.includeFirst = includeFirst;
        this.side = dp(context, sideDp);
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = side;
        outRect.right = side;
        outRect.top = position == 0 && !includeFirst ? 0 : space;
    }
}
