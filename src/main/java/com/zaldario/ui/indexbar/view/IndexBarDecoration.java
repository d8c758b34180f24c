/*
 * Draws grouped section headers for a RecyclerView whose adapter implements IndexBarGroupAble.
 * getItemOffsets reserves space above each item: groupHeaderHeight above a group header and 4
 * pixels above the others. onDraw fills that space with a header bar and group name, or with a
 * thin strip. onDrawOver paints a sticky bar for the first visible item's group at the top of the
 * list, shrinking it when the next item starts a new group so the next header appears to push it
 * away. Each callback returns early if the adapter does not implement the interface.
 */
package com.zaldario.ui.indexbar.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.ui.indexbar.R;

public class IndexBarDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "IndexBarDecoration";

    private Paint headPaint;
    private Paint textPaint;
    private int groupHeaderHeight;  //组标题高度
    private int groupPadding;       //组标题间距
    private Rect textRect;
    private float textSize;
    private Context context;  //上下文，用于获取Resource资源
    private static final float DEFAULT_GROUP_HEIGHT_DP = 32f;  //默认组标题高度
    private static final float DEFAULT_GROUP_TEXT_SIZE_SP = 14f;  //默认组标题字体大小
    private static final float DEFAULT_GROUP_PADDING_DP = 16f;  //默认组标题间距
    /**
     * Display metrics of the given context, used only to convert the group text size from sp. The
     * dp sizes go through dp2px, which reads system metrics instead.
     */
    DisplayMetrics dm;

    public IndexBarDecoration(Context mContext) {
        this.context = mContext;
        this.dm = context.getResources().getDisplayMetrics();
        groupHeaderHeight = dp2px(DEFAULT_GROUP_HEIGHT_DP);  //默认组标题高度
        headPaint = new Paint();
        headPaint.setColor(mContext.getResources().getColor(R.color.color_F7F8FA));
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_GROUP_TEXT_SIZE_SP, dm);
        groupPadding = dp2px(DEFAULT_GROUP_PADDING_DP);  //默认组标题间距
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(mContext.getResources().getColor(com.zaldario.resource.R.color.color_text_h2));
        textRect = new Rect();
    }

    /**
     * 步骤1  先绘制条目，最后绘制分组悬浮条目
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (!(parent.getAdapter() instanceof IndexBarGroupAble)) {
            return;
        }
        IndexBarGroupAble adapter = (IndexBarGroupAble) parent.getAdapter();
        int visibleItemPosition;  //当前条目位置
        int count = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < count; i++) {
            View v = parent.getChildAt(i);
            visibleItemPosition = parent.getChildLayoutPosition(v);
            if (adapter.isGroupHeader(visibleItemPosition)) { //灰色悬浮头
                // The bar is drawn only when the whole reserved gap lies below the top padding. A
                // header whose gap is partly scrolled past gets no bar here.
                if ((v.getTop() - groupHeaderHeight - parent.getPaddingTop()) >= 0) {
                    c.drawRect(left, (v.getTop() - groupHeaderHeight), right, v.getTop(), headPaint);

                    //绘制组标题文字
                    String groupName = adapter.getGroupName(visibleItemPosition);
                    textPaint.getTextBounds(groupName, 0, groupName.length(), textRect);
                    // The baseline sits half a text height below the bar's middle, so the text is
                    // roughly centred. For example, with the item top at 200, groupHeaderHeight 64
                    // and a text height of 20, the bar spans 136 to 200 and the baseline is 200 -
                    // 32 + 10 = 178.
                    c.drawText(
                            groupName,
                            left + groupPadding,
                            v.getTop() - groupHeaderHeight / 2 + textRect.height() / 2,
                            textPaint
                    );
                }
            } else {
                if ((v.getTop() - groupHeaderHeight - parent.getPaddingTop()) >= 0) {
                    // Non-header items get a 4-pixel strip in the gap that getItemOffsets reserved
                    // for them.
                    c.drawRect(left, (v.getTop() - 4), right, v.getTop(), headPaint);
                }
            }
        }
    }

    /**
     * 步骤2  传入所要绘制的类容，绘制完成后，在复写的onDraw()之后进行的绘制
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!(parent.getAdapter() instanceof IndexBarGroupAble)) {
            return;
        }
        IndexBarGroupAble adapter = (IndexBarGroupAble) parent.getAdapter();
        // The cast assumes a LinearLayoutManager; any other layout manager makes it throw.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();  //当前可见的第一个item
        //获取当前第一个可见view
        RecyclerView.ViewHolder viewHolder = parent.findViewHolderForAdapterPosition(firstVisibleItemPosition);
        // If no holder is bound at that position, there is nothing to pin the sticky bar to, so
        // nothing is drawn.
        if (viewHolder == null) {
            return;
        }
        View firstVisibleItem = viewHolder.itemView;  //获取第一个可见item
        if (firstVisibleItem == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        String groupName = adapter.getGroupName(firstVisibleItemPosition);
        if (TextUtils.isEmpty(groupName)) {
            return;
        }
        boolean flag = false;  //标志位，下一个条目是否是组标题
        // The bounds check keeps isGroupHeader from being asked about a position past the last
        // item.
        if ((parent.getAdapter().getItemCount()) > (firstVisibleItemPosition + 1)) {  //数量足够
            if (adapter.isGroupHeader(firstVisibleItemPosition + 1)) {
                flag = true;
            }
        }
        if (flag) {  //说明是组标题悬浮头，需要偏移移动，否则正常显示灰色背景
            // The bar's bottom follows the first item's bottom edge, capped at groupHeaderHeight.
            // With paddingTop 0, height 64 and that edge at 40, top becomes 40, so the bar spans 0
            // to 40 and the text baseline at 40 - 32 + 10 = 18 slides up with it.
            top += Math.min(groupHeaderHeight, (firstVisibleItem.getBottom() - parent.getPaddingTop()));
            c.drawRect(left, parent.getPaddingTop(), right, top, headPaint);
            textPaint.getTextBounds(groupName, 0, groupName.length(), textRect);
            // Clipping to the shrunken bar keeps the upward-moving text from drawing above the top
            // padding or below the bar.
            c.clipRect(left, parent.getPaddingTop(), right, top);
            c.drawText(
                    groupName,
                    left + groupPadding,
                    top - groupHeaderHeight / 2 + textRect.height() / 2,
                    textPaint
            );
        } else { //绘制灰色背景
            c.drawRect(left, top, right, top + groupHeaderHeight, headPaint);
            textPaint.getTextBounds(groupName, 0, groupName.length(), textRect);
            c.drawText(
                    groupName,
                    left + groupPadding,
                    top + groupHeaderHeight / 2 + textRect.height() / 2,
                    textPaint
            );
        }
    }

    /**
     * 获取每项Item之间的间隔
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!(parent.getAdapter() instanceof IndexBarGroupAble)) {
            return;
        }
        IndexBarGroupAble adapter = (IndexBarGroupAble) parent.getAdapter();
//        title  1，
//        item   2，3
//        title  4，
//        item   5，6，7，8,9
//        title  10，
//        title  11，
//        item   12，13
        int position = parent.getChildLayoutPosition(view);  //获取当前条目位置

        if (adapter.isGroupHeader(position)) {  //需要画灰色条目
            // This top offset is the gap that onDraw fills with the header bar, so both must use
            // the same groupHeaderHeight.
            outRect.set(0, groupHeaderHeight, 0, 0);  //此处的groupHeaderHeight就是他所要绘制的灰色条目距离top值
        } else {
            outRect.set(0, 4, 0, 0);  //展示底部阴影
        }

    }

    /**
     * dp转px
     */
    public static int dp2px(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 32 dp at density
        // 2.75 gives 88.5, stored as 88.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 子RecyclerView的ItemDecoration实现接口
     */
    public interface IndexBarGroupAble {
        /**
         * 该位置是否是组标题
         */
        boolean isGroupHeader(int position);

        /**
         * 返回对应位置的分组名称
         */
        String getGroupName(int position);
    }


}
