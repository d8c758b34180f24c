/*
 * Draws a horizontal row of star ImageViews and turns touches into a rating counted in half-stars.
 * updateTotalImage builds the stars, their spacing and the points table of x boundaries.
 * calculateStar maps a touch x onto that table, and setRate swaps each star's drawable and
 * notifies the listener when the view is ratable. updateTotalImage must run before setRate or
 * touches, since both read the list and points it builds.
 */
package com.zaldario.approve.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldario.approve.R;
import com.zaldario.common.util.DensityUtil;
import com.zaldario.component.fileselectorlib.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class ApproveStarRatingView extends LinearLayout {
    Context mContext;
    private List<ImageView> list;//容纳星星的容器
    private Drawable on, off, half;//on,off,half三个星星的图片
    private boolean ratable;//是否可按，true就是可点，false就是不可
    private float padding;//星星之间的填充距离
    /**
     * Both constructors build the stars through the attrs constructor; without attrs the star
     * drawables stay unset.
     */
    public int totalCount = 10;//总的星星个数，默认是10个
    private float starWidth;//星星的宽度
    private float halfStarWidth;//半个星星的宽度
    private int paddingLeft;//左边空出的距离
    /**
     * Reallocated by updateTotalImage to two entries per star plus one: each star's left edge, its
     * midpoint, and a final end boundary.
     */
    private float[] points = new float[totalCount + 1];//x坐标的尺寸
    private boolean allowHalf = true;//是否允许存在半星
    private float star_padding;

    public ApproveStarRatingView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.StarRatingView);
        //获得属性值
        on = a.getDrawable(R.styleable.StarRatingView_stat_on);//选中状态
        off = a.getDrawable(R.styleable.StarRatingView_stat_off);//未选中状态
        half = a.getDrawable(R.styleable.StarRatingView_stat_half);//半颗
        ratable = a.getBoolean(R.styleable.StarRatingView_ratable, false);//是否是点击还是不可点击
        allowHalf = a.getBoolean(R.styleable.StarRatingView_allow_half, true);//是否允许半颗
        starWidth = a.getDimension(R.styleable.StarRatingView_image_size, ConvertUtils.toPx(mContext, 22));//星星的尺寸
        halfStarWidth = starWidth / 2f;//半颗
        star_padding = a.getDimension(R.styleable.StarRatingView_star_padding, starWidth / 2f);
        paddingLeft = getPaddingLeft();
        list = new ArrayList<>();
        setOrientation(HORIZONTAL);//设置水平布局
        updateTotalImage(totalCount);
        a.recycle();

    }

    public ApproveStarRatingView(Context context) {
        this(context, null);
    }

    /**
     * Affects only later setRate calls; stars already shown keep their current drawables.
     */
    public void setAllowHalf(boolean allowHalf) {
        this.allowHalf = allowHalf;
        invalidate();
    }

    /**
     * With more than 7 stars, the gap is first set from the star width and then replaced by an
     * even share of the free screen width when that share is positive. For example, a 1080 px
     * screen with 66 px stars, 10 stars and 222 px for 74dp gives (1080 − 882) / 9 = 22 px. With 7
     * or fewer stars, star_padding is used.
     */
    public void updateTotalImage(int totalCount) {
        //先移除所有的视图，不然会重复显示
        removeAllViews();
        if (totalCount > 7) {
            padding = starWidth / 2.15f;
            if (totalCount >= 10) {
                padding = starWidth / 2.3f;
            }
            //按屏幕宽度平均分配星星间距
            int screenPadding = (DensityUtil.INSTANCE.getScreenWidth(mContext)
                    - (int) (starWidth * totalCount + DensityUtil.INSTANCE.dip2px(mContext, 74f)))
                    / (totalCount - 1);
            if (screenPadding > 0) {
                padding = screenPadding;
            }
        } else {
            padding = star_padding;
        }
        list.clear();
        this.totalCount = totalCount;
        points = new float[totalCount * 2 + 1];
        for (int i = 0; i < totalCount; i++) {
            //实例化对象
            ImageView iv = new ImageView(mContext);
            //实例化LayoutParams
            LayoutParams params = new LayoutParams((int) starWidth, (int) starWidth);
            // Inner stars get half the gap on each side, the first only on its right and the last
            // only on its left, so neighbours sit about one gap apart and the row has no outer
            // margin.
            if (i != 0 && i != totalCount - 1) {//如果不是第一个和最后一个，设置星星的外间距
                params.setMargins((int) padding / 2, 0, (int) padding / 2, 0);
                points[i * 2] = starWidth * i + padding * i;
                // The half-star boundary sits at the star's midpoint.
                points[i * 2 + 1] = points[i * 2] + halfStarWidth;
            }
            if (i == 0) {//如果是第一个，设置星星右间距
                params.setMargins(0, 0, (int) padding / 2, 0);
                points[0] = 0;
                points[1] = halfStarWidth;
            }
            if (i == totalCount - 1) {//如果是最后一个，设置星星左间距
                params.setMargins((int) padding / 2, 0, 0, 0);
                points[i * 2] = starWidth * i + padding * i;
                points[i * 2 + 1] = points[i * 2] + halfStarWidth;
                // The final boundary lies a quarter star past the last midpoint, so a touch in the
                // last star's right half up to that point rates it full.
                points[totalCount * 2] = points[totalCount * 2 - 1] + (halfStarWidth / 2f);
            }

            iv.setLayoutParams(params);//所以设置实例化的图片的布局都为上面的params
            iv.setImageDrawable(off);//图片刚开始都是未选中的图片
            list.add(iv);//将图片加入list列表中
            addView(list.get(i));
        }
    }

    /**
     * 根据rate值设置星星的显示状态
     */
    public void setRate(int rate) {
        removeAllViews();
        // Without half stars an odd rate is rounded up, so 5 becomes 6, which is three full stars.
        if (!allowHalf && rate % 2 != 0) {
            rate += 1;
        }
        removeAllViews();
        // rate counts half-stars. For 7: score 3, so stars 0–2 show on, star 3 shows half and the
        // rest show off.
        int score = rate / 2;
        boolean havaHalf = rate % 2 == 0 ? false : true;

        int len;
        len = list.size();
        for (int i = 0; i < len; i++) {
            if (i < score) {
                list.get(i).setImageDrawable(on);
            } else {
                list.get(i).setImageDrawable(off);
            }

            if (havaHalf && i == score) {
                list.get(i).setImageDrawable(half);
            }
            addView(list.get(i));
        }

        // Programmatic calls on a non-ratable view never notify the listener.
        if (ratable && onRateChangeListener != null) {
            onRateChangeListener.onRateChange(rate);
        }
    }

    //定义一个监听变化的接口回调
    public interface OnRateChangeListener {
        void onRateChange(int rate);
    }

    //提供一个监听接口的设置方法
    public void setOnRateChangeListener(OnRateChangeListener onRateChangeListener) {
        this.onRateChangeListener = onRateChangeListener;
    }

    //申明刚刚定义的监听对象
    private OnRateChangeListener onRateChangeListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-ratable view leaves touches to the default handling.
        if (!ratable) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setPressed(true);
            // Keeps a scrolling parent from taking over the gesture, so a drag along the row keeps
            // rating.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Every event of the gesture, not only the down, recomputes the rate, so the stars follow
        // the finger.
        setRate(calculateStar(event.getX()));
        return true;
    }

    /**
     * Returns the index of the first boundary to the right of x, which is the rate in half-stars.
     * With 22 px stars and an 11 px gap the table starts 0, 11, 33, 44; x = 40 gives 3 (one and a
     * half stars), a negative x gives 0, and an x past the end gives the full count.
     */
    private int calculateStar(float x) {
        int count = totalCount * 2;
        x -= paddingLeft;
        for (int i = 0; i < points.length; i++) {
            if (points[i] > x) {//说明新范围
                return i;
            }
        }
        return count;
    }
}
