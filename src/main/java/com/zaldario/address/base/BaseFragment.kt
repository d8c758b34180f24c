/*
 * Base fragment that keeps one lazily built empty-state view per fragment. Subclasses set its text
 * and icon through overridable hooks, and getGetEmptyLayout hands the view out ready to be
 * attached again.
 */
package com.zaldario.address.base

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.zaldario.empty.databinding.FragmentEmptyBinding

/**
 * fragment 基类
 *
 */
abstract class BaseFragment : Fragment() {


    private val emptyViewBinding : FragmentEmptyBinding by lazy {
        FragmentEmptyBinding.inflate(layoutInflater).apply {
            // The hooks are read once, at first access, so later changes to their return values do
            // not reach the view.
            emptyTitle.text = setEmptyContent()
                // A return value of 0 selects the default box image.
                if (setEmptyIcon() != 0){
                    emptyIcon.setImageResource(setEmptyIcon())
                }else{
                    emptyIcon.setImageResource(com.zaldario.empty.R.mipmap.empty_normal_box)
                }
        }
    }

    open fun setEmptyContent() : String {
        return "";
    }

    @DrawableRes
    open fun setEmptyIcon() : Int {
        return 0;
    }

    fun getGetEmptyLayout() : FragmentEmptyBinding {
       emptyViewBinding.run {
            // A view that still has a parent cannot be added to another container, so it is
            // detached first.
            if (root.parent !== null){
                (root.parent as ViewGroup).removeView(root);
            }
        }
        return emptyViewBinding;
    }
}
