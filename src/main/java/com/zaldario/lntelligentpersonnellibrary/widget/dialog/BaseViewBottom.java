/*
 * Provides a bottom bar frame with cancel, title and OK text views above a content area where
 * callers place their own view. init inflates the layout straight into this LinearLayout and keeps
 * the four children. The public setters then style the texts, attach click listeners to the two
 * buttons, or swap in a new content view.
 */
package com.zaldario.lntelligentpersonnellibrary.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.lntelligentpersonnellibrary.R;

public class BaseViewBottom extends LinearLayout
{
	TextView cancle_txt = null;
	TextView title_txt = null;
	TextView ok_txt = null;
	RelativeLayout contentLayout = null;

	public BaseViewBottom(Context context)
	{
		this(context, null);
	}

	public BaseViewBottom(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public BaseViewBottom(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init()
	{
		// With this as root and attach left at its default of true, inflate returns this view
		// itself, so the lookups below search the attached layout.
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.base_buttom_layout, this);
		cancle_txt = (TextView) view.findViewById(R.id.cancle_id);
		title_txt = (TextView) view.findViewById(R.id.title_id);
		ok_txt = (TextView) view.findViewById(R.id.ok_id);
		contentLayout = (RelativeLayout) view.findViewById(R.id.content_id);
	}


	public void setCancleTextAndColorAndSize(String text,int textColorResId,int textSizeDimenId)
	{
		setStyleToView(cancle_txt,text,textColorResId,textSizeDimenId);
	}

	public void setTitleTextAndColorAndSize(String text,int textColorResId,int textSizeDimenId)
	{
		setStyleToView(title_txt,text,textColorResId,textSizeDimenId);
	}

	public void setOkTxtAndColorAndSize(String text,int textColorResId,int textSizeDimenId)
	{
		setStyleToView(ok_txt,text,textColorResId,textSizeDimenId);
	}

	private void setStyleToView(TextView view,String text,int textColorResId,int textSizeDimenId)
	{
		// Concatenating with an empty string turns a null text into the word null. The colour id
		// is resolved through Resources.getColor, and the size int goes straight to setTextSize,
		// which reads it as scaled pixels, so 16 means 16sp.
		view.setText(""+text);
		view.setTextColor(getContext().getResources().getColor(textColorResId));
		view.setTextSize(textSizeDimenId);
	}

	public void setCancleTxtOnClickListener(View.OnClickListener cancleTxtListener)
	{
		setBaseViewBottomOnClickListener(cancle_txt,cancleTxtListener);
	}

	public void setOkTxtOnClickListener(View.OnClickListener okTxtListener)
	{
		setBaseViewBottomOnClickListener(ok_txt,okTxtListener);
	}

	private void setBaseViewBottomOnClickListener(View view,View.OnClickListener listener)
	{
		view.setOnClickListener(listener);
	}

	public void setContentLayout(View view)
	{
		// Clearing first keeps exactly one content child; the new view fills the area and is
		// centred in it.
		contentLayout.removeAllViews();
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		contentLayout.addView(view,lp);
	}
}
