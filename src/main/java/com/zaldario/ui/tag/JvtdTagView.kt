/*
 * Styles a text label as a tag, either from three integer codes or from a GroupType. At
 * construction the three codes are read from XML attributes and passed to the numeric setTheme.
 * That method picks a text color, a text size and one background drawable. Either setTheme
 * overload can be called later to restyle the tag, and the last call wins because each one
 * overwrites both background and text color.
 */
package com.zaldario.ui.tag

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * Has only the two-argument constructor used by XML inflation; attrs may be null, in which case
 * the codes fall back to their defaults.
 */
class JvtdTagView(context: Context, attrs: AttributeSet?): AppCompatTextView(context,attrs) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.JvtdTagView)
        // A default of 1 sends each code to the else branch of setTheme, giving the filled style,
        // blue resources and 10sp text.
        val tagStyle = array.getInteger(R.styleable.JvtdTagView_tag_style, 1)
        val tagColor = array.getInteger(R.styleable.JvtdTagView_tag_color, 1)
        val tagRadius = array.getInteger(R.styleable.JvtdTagView_tag_radius, 1)
        // The TypedArray is recycled before setTheme runs, since only the three copied ints are
        // needed after this point.
        array.recycle()
        setTheme(tagStyle,tagColor, tagRadius)
    }

    /**
     * Three nested whens choose, in order, the style (2, 3 or anything else), the color (2 or
     * anything else) and the size (2, 3 or anything else). Each leaf sets a text size in sp and a
     * background drawable named after that combination. Example: (3, 1, 3) gives
     * circle_blue_large_bg at 14sp, while an unknown code such as 0 or 9 at any level takes that
     * level's else branch.
     */
    fun setTheme(tagStyle: Int, tagColor: Int, tagRadius:Int) {
        when (tagStyle){
            2 -> {// 空心
                when (tagColor){
                    2 -> {
                        // Color code 2 selects the yellow text color and yellow drawables; every
                        // other value selects blue.
                        setTextColor(ContextCompat.getColor(getContext(), R.color.color_tag_yellow))
                        // Size code 2 means 12sp with a midden drawable, 3 means 14sp with a large
                        // one, and anything else means 10sp with a smart one; the same mapping
                        // repeats in every color branch.
                        when (tagRadius) {
                            2 -> {
                                setTextSize(12f)
                                setBackgroundResource(R.drawable.jvtd_tag_empty_yellow_midden_bg)
                            }
                            3 -> {
                                setTextSize(14f)
                                setBackgroundResource(R.drawable.jvtd_tag_empty_yellow_large_bg)
                            }
                            else -> {
                                setTextSize(10f)
                                setBackgroundResource(R.drawable.jvtd_tag_empty_yellow_smart_bg)
                            }
                        }
                    }
                    else -> {
                        setTextColor(ContextCompat.getColor(getContext(), R.color.color_tag_blue))
                        when (tagRadius) {
                            2 -> {
                                setTextSize(12f)
                                setBackgroundResource(R.drawable.jvtd_tag_empty_blue_midden_bg)
                            }
                            3 -> {
                                setTextSize(14f)
                                setBackgroundResource(R.drawable.jvtd_tag_empty_blue_large_bg)
                            }
                            else -> {
                                setTextSize(10f)
                                setBackgroundResource(R.drawable.jvtd_tag_empty_blue_smart_bg)
                            }
                        }
                    }
                }
            }
            // Style 3 uses the circle drawables, with the same color and size mapping as style 2.
            3 -> {
                when (tagColor){
                    2 -> {
                        setTextColor(ContextCompat.getColor(getContext(), R.color.color_tag_yellow))
                        when (tagRadius) {
                            2 -> {
                                setTextSize(12f)
                                setBackgroundResource(R.drawable.jvtd_tag_circle_yellow_midden_bg)
                            }
                            3 -> {
                                setTextSize(14f)
                                setBackgroundResource(R.drawable.jvtd_tag_circle_yellow_large_bg)
                            }
                            else -> {
                                setTextSize(10f)
                                setBackgroundResource(R.drawable.jvtd_tag_circle_yellow_smart_bg)
                            }
                        }
                    }
                    else -> {
                        setTextColor(ContextCompat.getColor(getContext(), R.color.color_tag_blue))
                        when (tagRadius) {
                            2 -> {
                                setTextSize(12f)
                                setBackgroundResource(R.drawable.jvtd_tag_circle_blue_midden_bg)
                            }
                            3 -> {
                                setTextSize(14f)
                                setBackgroundResource(R.drawable.jvtd_tag_circle_blue_large_bg)
                            }
                            else -> {
                                setTextSize(10f)
                                setBackgroundResource(R.drawable.jvtd_tag_circle_blue_smart_bg)
                            }
                        }
                    }
                }
            }
            else -> {// 实心
                when (tagColor){
                    2 -> {
                        // In the filled style both colors use the white text color, so only the
                        // drawable differs between yellow and blue.
                        setTextColor(ContextCompat.getColor(getContext(), R.color.color_tag_white))
                        when (tagRadius) {
                            2 -> {
                                setTextSize(12f)
                                setBackgroundResource(R.drawable.jvtd_tag_full_yellow_midden_bg)
                            }
                            3 -> {
                                setTextSize(14f)
                                setBackgroundResource(R.drawable.jvtd_tag_full_yellow_large_bg)
                            }
                            else -> {
                                setTextSize(10f)
                                setBackgroundResource(R.drawable.jvtd_tag_full_yellow_smart_bg)
                            }
                        }
                    }
                    else -> {
                        setTextColor(ContextCompat.getColor(getContext(), R.color.color_tag_white))
                        when (tagRadius) {
                            2 -> {
                                setTextSize(12f)
                                setBackgroundResource(R.drawable.jvtd_tag_full_blue_midden_bg)
                            }
                            3 -> {
                                setTextSize(14f)
                                setBackgroundResource(R.drawable.jvtd_tag_full_blue_large_bg)
                            }
                            else -> {
                                setTextSize(10f)
                                setBackgroundResource(R.drawable.jvtd_tag_full_blue_smart_bg)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the numeric overload, text size is fixed at 12sp for every group kind, and only
     * background and text color vary.
     */
    fun setTheme(type: GroupType) {
        setTextSize(12f)
        when (type) {
            GroupType.ALL_GROUP -> {
                setBackgroundResource(R.drawable.jvtd_tag_all_group_bg)
                setTextColor(ContextCompat.getColor(getContext(), R.color.color_F54A45))
            }
            GroupType.INTER_GROUP -> {
                setBackgroundResource(R.drawable.jvtd_tag_inter_group_bg)
                setTextColor(ContextCompat.getColor(getContext(), R.color.color_3570FF))
            }
            else -> {
                setBackgroundResource(R.drawable.jvtd_tag_dept_group_bg)
                setTextColor(ContextCompat.getColor(getContext(), R.color.color_FAA019))
            }
        }
    }
}
