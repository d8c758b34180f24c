/*
 * A RelativeLayout that switches between one content child and a built-in placeholder made of an
 * icon above a text. The placeholder, noLayout, is added in the constructor, so it sits at child
 * index 0, and the content view is expected at index 1. Callers set the text with setResourcesName
 * and then call show with an EnumShowType name. The matching icon and the current text are cached
 * in mapResources under that name and applied to the placeholder, while the visibilities of child
 * 0 and child 1 are swapped.
 */
package com.zaldario.widget.nulllayoutlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class ShowNullLayout extends RelativeLayout {
    LinearLayout noLayout = null;
    ImageView imageView = null;
    TextView textView = null;
    private String content;
    /**
     * Keyed by show-type name, each entry holds an Integer icon id and a String text. An entry is
     * rewritten on every show of that name, so its text is whatever content held at the latest
     * call.
     */
    Map<String, Object[]> mapResources = new HashMap<>();

    public ShowNullLayout(Context context) {
        this(context, null);
    }

    public ShowNullLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowNullLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        noLayout = new LinearLayout(getContext());
        noLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView = new ImageView(getContext());
        noLayout.addView(imageView, imageLayoutParams);

        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        textView = new TextView(getContext());
        // A top margin of 10 px on the image.
        imageLayoutParams.topMargin = 10;
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        // This overload takes the 16 as sp.
        textView.setTextSize(16);
        noLayout.addView(textView, contentParams);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centered in the parent and, because it is added first, it becomes child 0 ahead of any
        // inflated content children.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(noLayout, layoutParams);
    }

    /**
     * 设置textview的颜色
     */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public ShowNullLayout setResourcesName(String content) {
        this.content = content;
        return this;
    }

    private void addDataToMapContent(String course) {
        // Child 0 is the placeholder and child 1 the content; getChildAt(1) must exist, because
        // both are passed to showViewOrHide.
        View view = getChildAt(0);
        View childAt = getChildAt(1);
        // Every NO_ name shows the placeholder and hides the content, and NO_DATA and NO_NORMAL
        // share the same icon; OK_DATA does the reverse and stores nothing.
        if (EnumShowType.NO_DATA.name().equals(course)) {
            mapResources.put(course, new Object[]{R.mipmap.empty_normal, content});
            showViewOrHide(view, childAt, View.VISIBLE, View.GONE);
        } else if (EnumShowType.NO_NET.name().equals(course)) {
            mapResources.put(course, new Object[]{R.mipmap.empty_network_error, content});
            showViewOrHide(view, childAt, View.VISIBLE, View.GONE);
        } else if (EnumShowType.NO_BUILDING.name().equals(course)) {
            mapResources.put(course, new Object[]{R.mipmap.empty_building, content});
            showViewOrHide(view, childAt, View.VISIBLE, View.GONE);
        } else if (EnumShowType.NO_ERROR.name().equals(course)) {
            mapResources.put(course, new Object[]{R.mipmap.empty_error, content});
            showViewOrHide(view, childAt, View.VISIBLE, View.GONE);
        } else if (EnumShowType.NO_IM_NORMAL.name().equals(course)) {
            mapResources.put(course, new Object[]{R.mipmap.empty_im_normal, content});
            showViewOrHide(view, childAt, View.VISIBLE, View.GONE);
        } else if (EnumShowType.NO_NORMAL.name().equals(course)) {
            mapResources.put(course, new Object[]{R.mipmap.empty_normal, content});
            showViewOrHide(view, childAt, View.VISIBLE, View.GONE);
        } else if (EnumShowType.NO_SEARCH.name().equals(course)) {
            mapResources.put(course, new Object[]{R.mipmap.empty_search, content});
            showViewOrHide(view, childAt, View.VISIBLE, View.GONE);
        } else if (EnumShowType.OK_DATA.name().equals(course)) {
            showViewOrHide(view, childAt, View.GONE, View.VISIBLE);
        }
        // Names never stored, including OK_DATA and any unknown or null string, fall back to the
        // launcher icon with a fixed error text; for an unknown name the visibilities are left
        // unchanged. Example: show("NO_NET") after setResourcesName("x") shows the network icon
        // with x.
        Object[] objects = mapResources.get(course);
        if (objects != null) {
            setNullLayoutIconAndTextToView((Integer) objects[0], (String) objects[1]);
        } else {
            setNullLayoutIconAndTextToView(R.mipmap.ic_launcher, "error : check show type");
        }
    }

    /**
     * The first visibility goes to view and the second to childAt, whatever the parameter names
     * say.
     */
    private void showViewOrHide(View view, View childAt, int gone, int visible) {
        view.setVisibility(gone);
        childAt.setVisibility(visible);
    }

    /**
     * show child for key
     */
    public ShowNullLayout show(String course) {
        // More than two children is rejected: every child is hidden, then the placeholder alone is
        // shown with an error text. For example, the placeholder plus two content views counts 3
        // and takes this branch.
        if (getChildCount() > 2) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(View.GONE);
            }
            noLayout.setVisibility(View.VISIBLE);
            setNullLayoutIconAndTextToView(R.mipmap.ic_launcher, "error : child layout count no > 2");
        } else {
            addDataToMapContent(course);
        }
        return this;
    }

    private ShowNullLayout setNullLayoutIconAndTextToView(int iconId, String content) {

        imageView.setImageResource(iconId);
        textView.setText(content);
        return this;
    }
}
