/*
 * A LinearLayout title bar that inflates one root layout holding three variants and shows the one
 * chosen by intType, read from the intType XML attribute or set later with setIntType. For the
 * chosen variant it looks up the child views, stores them in a freshly made builder and makes that
 * variant visible; the builders for the other types stay null. Callers take the builder from the
 * getter for the active type, give it a callback with buider and call create to wire clicks.
 * setCenterTitle and setWhiteThemColor always act on the type 2 variant.
 */
package com.zaldario.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleNewBar extends LinearLayout {
    private View rootView = null;
    /**
     * 0 selects layout one, 1 layout two, 2 layout three; any other value builds no builder and
     * the code makes no variant visible. It stays 0 when no attribute is given.
     */
    private int intType = 0;
    LayoutOneBuider layoutOneBuider = null;
    LayoutThreeBuider layoutThreeBuider = null;
    LayoutTwoBuider layoutTwoBuider = null;



    public TitleNewBar(Context context) {
        this(context,null);
    }

    public TitleNewBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * intType must be read before init(), because init() picks and wires the layout when the bar is built.
     */
    public TitleNewBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context,attrs);
        init();
    }


    /**
     * 初始化自定义属性
     * @param context
     * @param attrs
     */
    private void initAttr(Context context, AttributeSet attrs) {
        // Code-only construction passes null attrs, so intType keeps its default of 0 and layout
        // one is shown.
        if(attrs == null){
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.title_new_bar);
        if(a == null){
            return;
        }
        // Only attributes actually set in XML appear in the index list, so an unset intType leaves
        // the field unchanged rather than writing a default.
        int n = a.getIndexCount();
        for(int i=0;i<n;i++){
            int index = a.getIndex(i);
            if(index == R.styleable.title_new_bar_intType) {
                intType = a.getInteger(index,0);
            }
        }
        // The TypedArray must be recycled after use; it is not touched again.
        a.recycle();
    }

    /**
     * 设置布局类型
     * @param type
     */
    public void setIntType(int type){
        this.intType = type;
        // Hiding all three first means only the newly chosen variant ends up visible; for an
        // unknown type all three stay hidden.
        if(rootView!=null){
            rootView.findViewById(R.id.title_bar_one_layout_id).setVisibility(GONE);
            rootView.findViewById(R.id.title_bar_two_layout_id).setVisibility(GONE);
            rootView.findViewById(R.id.title_bar_three_layout_id).setVisibility(GONE);
        }
        // Clearing every builder before rebuilding keeps the getters in step with the type:
        // switching from 0 to 2 leaves getlayoutOneBuider returning null and getLayoutThreeBuider
        // a new, unwired builder, so buider and create must be called again.
        layoutOneBuider = null;
        layoutTwoBuider = null;
        layoutThreeBuider = null;
        if(intType == 0){
            initOneLayout();
        }else if(intType == 1){
            initTwoLayout();
        }else if(intType == 2){
            initThreeLayout();
        }
    }

    private void init() {
        // Inflating with this as root attaches the views to the bar and returns the bar itself, so
        // rootView refers to this view.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.title_bar_root_layout,this);
        if(intType == 0){
            initOneLayout();
        }else if(intType == 1){
            initTwoLayout();
        }else if(intType == 2){
            initThreeLayout();
        }
    }

    private void initTwoLayout() {
        if(rootView!=null){
            // The same ids are used in every variant, so each lookup is scoped to this variant's
            // container to get its own copy.
            LinearLayout title_bar_two_layout_id = rootView.findViewById(R.id.title_bar_two_layout_id);
            ImageView left_one_img_id = title_bar_two_layout_id.findViewById(R.id.left_one_img_id);
            ImageView left_two_img_id = title_bar_two_layout_id.findViewById(R.id.left_two_img_id);
            TextView title_id = title_bar_two_layout_id.findViewById(R.id.title_id);
            TextView sub_title_id = title_bar_two_layout_id.findViewById(R.id.sub_title_id);
            ImageView right_one_img_id = title_bar_two_layout_id.findViewById(R.id.right_one_img_id);
            ImageView right_two_img_id = title_bar_two_layout_id.findViewById(R.id.right_two_img_id);
            layoutTwoBuider = new LayoutTwoBuider();
            layoutTwoBuider.left_one_img = left_one_img_id;
            layoutTwoBuider.left_two_img = left_two_img_id;
            layoutTwoBuider.titleTextView = title_id;
            layoutTwoBuider.titleTextView_sub = sub_title_id;
            layoutTwoBuider.right_one_img = right_one_img_id;
            layoutTwoBuider.right_two_img = right_two_img_id;
            // Only the container's visibility changes here; the click listeners are attached
            // later, when create is called on the builder.
            title_bar_two_layout_id.setVisibility(VISIBLE);
        }
    }



    private void initThreeLayout() {
        if(rootView!=null){
            LinearLayout title_bar_three_layout_id = rootView.findViewById(R.id.title_bar_three_layout_id);
            ImageView left_one_img_id = title_bar_three_layout_id.findViewById(R.id.left_one_img_id);
            TextView title_id = title_bar_three_layout_id.findViewById(R.id.title_id);
            TextView right_one_txt_id = title_bar_three_layout_id.findViewById(R.id.right_one_txt_id);
            layoutThreeBuider = new LayoutThreeBuider();
            layoutThreeBuider.left_one_img = left_one_img_id;
            layoutThreeBuider.titleTextView = title_id;
            layoutThreeBuider.right_one_txt = right_one_txt_id;
            title_bar_three_layout_id.setVisibility(VISIBLE);
        }
    }

    private void initOneLayout() {
        if(rootView!=null){
            LinearLayout title_bar_one_layout_id = rootView.findViewById(R.id.title_bar_one_layout_id);
            ImageView left_one_img_id = title_bar_one_layout_id.findViewById(R.id.left_one_img_id);
            TextView title_id = title_bar_one_layout_id.findViewById(R.id.title_id);
            layoutOneBuider = new LayoutOneBuider();
            layoutOneBuider.left_one_img = left_one_img_id;
            layoutOneBuider.titleTextView = title_id;
            title_bar_one_layout_id.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns null unless the current intType is 0. The other two getters follow the same
     * rule for types 2 and 1.
     */
    public LayoutOneBuider getlayoutOneBuider(){
        return layoutOneBuider;
    }

    public LayoutThreeBuider getLayoutThreeBuider() {
        return layoutThreeBuider;
    }

    public LayoutTwoBuider getLayoutTwoBuider() {
        return layoutTwoBuider;
    }

    public void setCenterTitle(String centerTitle){
        if(rootView!=null){
            // Writes to the type 2 variant's title whatever the current intType is, not to the
            // title of the active builder.
            LinearLayout title_bar_three_layout_id = rootView.findViewById(R.id.title_bar_three_layout_id);
            TextView title_id = title_bar_three_layout_id.findViewById(R.id.title_id);
            title_id.setText(centerTitle);
        }
    }

    /**
     * 修改中间标题和背景颜色
     * @param bgColor
     * @param txtColor
     */
    public void setWhiteThemColor(int bgColor,int txtColor,int drawable){
        // Recolours the type 2 background and title, hides its right text and sets the left image
        // to the given drawable resource id; like setCenterTitle it ignores intType.
        if(rootView!=null){
            LinearLayout title_bar_three_layout_id = rootView.findViewById(R.id.title_bar_three_layout_id);
            title_bar_three_layout_id.setBackgroundColor(bgColor);
            TextView title_id = title_bar_three_layout_id.findViewById(R.id.title_id);
            title_id.setTextColor(txtColor);
            TextView right_one_txt_id = title_bar_three_layout_id.findViewById(R.id.right_one_txt_id);
            right_one_txt_id.setVisibility(GONE);
            ImageView left_one_img_id = title_bar_three_layout_id.findViewById(R.id.left_one_img_id);
            left_one_img_id.setImageResource(drawable);
        }
    }


}
