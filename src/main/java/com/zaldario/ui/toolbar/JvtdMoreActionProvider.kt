/*
 * Supplies a toolbar action view with a "more" icon, a path icon and a divider, styled light or
 * dark. Listeners and the style flag are kept in fields, so callers may set them before or after
 * the menu creates the view. Setters apply at once to an existing binding, and onCreateActionView
 * replays the stored values onto a freshly inflated one. Click handlers read the listener field
 * when clicked, so a later setter replaces the behaviour.
 */
package com.zaldario.ui.toolbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ActionProvider

import com.zaldario.ui.toolbar.databinding.JvtdMenuMoreLayoutBinding

class JvtdMoreActionProvider(context: Context) : ActionProvider(context) {

    /**
     * Null until the menu asks for the action view, so every method guards its access with safe
     * calls.
     */
    private var binding: JvtdMenuMoreLayoutBinding? = null

    private var moreListener: View.OnClickListener? = null
    private var pathListener: View.OnClickListener? = null

    private var isLight: Boolean = false

    override fun onCreateActionView(): View {
        binding = JvtdMenuMoreLayoutBinding.inflate(LayoutInflater.from(context))
        // Clicks are wired here only when a listener was stored before the view existed; a later
        // setMoreListener or setPathListener wires them itself.
        if (moreListener != null && binding != null) {
            binding?.imageView?.setOnClickListener {
                moreListener?.onClick(binding?.imageView);
            }
        }
        if (pathListener != null && binding != null) {
            binding?.imageView2?.setOnClickListener {
                pathListener?.onClick(binding?.imageView2);
            }
        }

        // Reapplies the stored flag, because setStyle calls made before inflation had no views to
        // change.
        setStyle(isLight)
        return binding?.root ?: View(context);
    }

    fun setMoreListener(listener: View.OnClickListener?) {
        moreListener = listener
        binding?.imageView?.setOnClickListener {
            moreListener?.onClick(binding?.imageView);
        }
    }

    fun setPathListener(listener: View.OnClickListener?) {
        pathListener = listener
        binding?.imageView2?.setOnClickListener {
            pathListener?.onClick(binding?.imageView2);
        }
    }

    fun setStyle(isLight: Boolean) {
        this.isLight = isLight
        binding?.clContent?.setBackgroundResource(if (isLight) R.drawable.menu_more_bg else R.drawable.menu_more_bg_dee0e3)
        binding?.imageView?.setImageResource(if (isLight) R.drawable.ic_icon_toolbar_more_white else R.drawable.ic_icon_toolbar_more)
        binding?.imageView2?.setImageResource(if (isLight) R.drawable.ic_icon_toolbar_path_white else R.drawable.ic_icon_toolbar_path)
        binding?.view3?.setBackgroundColor(ContextCompat.getColor(context, if (isLight) R.color.color_action_provider_light else R.color.color_action_provider))
    }
}
