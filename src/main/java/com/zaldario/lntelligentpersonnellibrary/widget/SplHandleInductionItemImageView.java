/*
 * Shows a read-only attachment row with a title and one of two things: a file, shown by the name
 * Utils.getName derives from the given string plus an image or PDF icon, or an empty label in its
 * place. setFile and setEmpty work independently, so a caller shows a file by calling both.
 */
package com.zaldario.lntelligentpersonnellibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;

public class SplHandleInductionItemImageView extends LinearLayout {

    private TextView tv_handle_induction_image_name;
    private FrameLayout fl_handle_induction_image;
    private TextView tv_handle_induction_image_file_name;
    private TextView tv_handle_induction_image_file_size;
    private ImageView iv_induction_image;
    private View view;
    private Context context;
    private TextView tv_handle_induction_empty;

    public SplHandleInductionItemImageView(Context context) {
        this(context, null);
    }

    public SplHandleInductionItemImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SplHandleInductionItemImageView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(attrs,defStyleAttr);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        // Inflated with this as parent but not attached, then added, so the layout root's own
        // layout params apply.
        view = LayoutInflater.from(getContext()).inflate(R.layout.spl_include_handle_induction_imageview_item, this, false);
        addView(view);
        tv_handle_induction_image_name =view.findViewById(R.id.tv_handle_induction_image_name);
        fl_handle_induction_image =view.findViewById(R.id.fl_handle_induction_image);
        tv_handle_induction_image_file_name =view.findViewById(R.id.tv_handle_induction_image_file_name);
        tv_handle_induction_image_file_size =view.findViewById(R.id.tv_handle_induction_image_file_size);
        iv_induction_image =view.findViewById(R.id.iv_induction_image);
        tv_handle_induction_empty =view.findViewById(R.id.tv_handle_induction_empty);
    }

    public void setTitle(String title){
        tv_handle_induction_image_name.setText(title);
    }

    /**
     * Changes only the name and icon, not visibility; setEmpty(false) is what makes the file box
     * appear.
     */
    public void setFile(String file, boolean isImg){

        tv_handle_induction_image_file_name.setText(Utils.getName(file));
        if (isImg){
            iv_induction_image.setImageResource(R.mipmap.spl_enclosure_image_icon);
        }else {
            iv_induction_image.setImageResource(R.mipmap.spl_enclosure_pdf_icon);
        }

    }

    /**
     * Shows exactly one of the empty label and the file box.
     */
    public  void setEmpty(boolean isEmpty){
        tv_handle_induction_empty.setVisibility(isEmpty? VISIBLE:GONE);
        fl_handle_induction_image.setVisibility(isEmpty? GONE:VISIBLE );
    }
}
