/*
 * Holds the header and content views of a cascade picker and sets which content panes show from a
 * type code. The constructor stores the given views. Type 0 shows both the horizontal and vertical
 * panes, type 1 hides the horizontal one, and any other code leaves visibility as the layout set
 * it. The setSytleTo methods each restyle one header or label view through a shared helper that
 * takes a colour resource, text and size.
 */
package com.zaldario.component.cascadelibrary;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewBeans {
    public TextView cancle_tv;
    public TextView select_title_tv;
    public TextView ok_tv;
    public TextView content_horizontal_select_txt;
    public LinearLayout content_horizontal_layout;
    public RecyclerView content_horizontal_recyclerView_layout;
    public RelativeLayout content_vertical_layout;
    public RecyclerView content_vertical_recyclerView_layout;

    /**
     * Used only to resolve colour resource ids in setSytleToTextView.
     */
    private Context context;
    public ViewBeans(Context context,TextView cancle_tv, TextView select_title_tv,
                     TextView ok_tv, TextView content_horizontal_select_txt,
                     LinearLayout content_horizontal_layout, RecyclerView content_horizontal_recyclerView_layout,
                     RelativeLayout content_vertical_layout, RecyclerView content_vertical_recyclerView_layout,
                     int type) {
        this.context = context;
        this.cancle_tv = cancle_tv;
        this.select_title_tv = select_title_tv;
        this.ok_tv = ok_tv;
        this.content_horizontal_select_txt = content_horizontal_select_txt;
        this.content_horizontal_layout = content_horizontal_layout;
        this.content_horizontal_recyclerView_layout = content_horizontal_recyclerView_layout;
        this.content_vertical_layout = content_vertical_layout;
        this.content_vertical_recyclerView_layout = content_vertical_recyclerView_layout;

        if(type==0){//两层
            content_horizontal_layout.setVisibility(View.VISIBLE);
            content_vertical_layout.setVisibility(View.VISIBLE);
        }else if(type==1){//一层
            // GONE, unlike INVISIBLE, frees the horizontal pane's space in the layout.
            content_horizontal_layout.setVisibility(View.GONE);
            content_vertical_layout.setVisibility(View.VISIBLE);
        }

    }

    private void setSytleToTextView(TextView textView,int color,String name,int textSize){
        // color must be a colour resource id, not an ARGB value, because it is looked up through
        // Resources.
        textView.setTextColor(context.getResources().getColor(color));
        textView.setText(name);
        // textSize goes to TextView.setTextSize(float), which reads it in scaled pixels (sp).
        textView.setTextSize(textSize);
    }

    public void setSytleToOkTv(int color,String name,int textSize){
        setSytleToTextView(ok_tv,color,name,textSize);
    }
    public void setSytleToCancleTv(int color,String name,int textSize){
        setSytleToTextView(cancle_tv,color,name,textSize);
    }
    public void setSytleToSelectTitleTv(int color,String name,int textSize){
        setSytleToTextView(select_title_tv,color,name,textSize);
    }
    public void setSytleToContentHorizontalSelectTxt(int color,String name,int textSize){
        setSytleToTextView(content_horizontal_select_txt,color,name,textSize);
    }

}
