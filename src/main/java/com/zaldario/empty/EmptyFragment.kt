/*
 * Shows a placeholder page with an icon, a title and optional refresh and return buttons.
 * newInstance stores the title and icon in the fragment arguments. onCreate copies them into
 * fields, and onViewCreated passes them to setData, so they survive recreation and are applied
 * once the view exists. inContainer reuses a page already in a container or adds a new one. The
 * getters and setters read the binding, which is set only in onCreateView, so they must not be
 * called before the view is created.
 */
package com.zaldario.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zaldario.empty.databinding.FragmentEmptyBinding

class EmptyFragment : Fragment(){

    private lateinit var binding: FragmentEmptyBinding
    private var title: String? = "暂无数据"
    private var icon: Int = R.mipmap.empty_normal_box

    companion object {

        @JvmStatic
        fun newInstance(title: String = "暂无数据", icon: Int = R.mipmap.empty_normal_box) =
            EmptyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM_TITLE, title)
                    putInt(ARG_PARAM_ICON, icon)
                }
            }

        /**
         * The empty page already in containerId, as after the screen is restored, or else a new
         * one added there, so a restored screen does not get a second page over the first.
         */
        @JvmStatic
        fun inContainer(fragmentManager: FragmentManager, containerId: Int, title: String, icon: Int): EmptyFragment =
            fragmentManager.findFragmentById(containerId) as? EmptyFragment
                ?: newInstance(title, icon).also {
                    // commit() only schedules the add, so the returned page has no view yet; its
                    // getters and setData must wait until its view is created.
                    fragmentManager.beginTransaction().add(containerId, it).commit()
                }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_PARAM_TITLE).toString()
            icon = it.getInt(ARG_PARAM_ICON)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEmptyBinding.inflate(inflater, container, false)
        // Swallow clicks on the empty view
        binding.root.setOnClickListener { }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData(title.toString(), icon)
    }


     fun getImageView(): ImageView {
        return binding.emptyIcon
    }

    fun getTitle(): TextView {
        return binding.emptyTitle
    }

    fun getContentLayout(): ConstraintLayout {
        return binding. contentLayout
    }

    fun getReturn(): TextView {
        return binding.tvReturn
    }

    fun getRefresh(): TextView {
        return binding.tvRefresh
    }

    /**
     * verticalBias splits the free vertical space inside the icon's constraints: the default 0.3
     * puts 30% of it above the icon and 70% below. Assigning layoutParams back makes the new
     * values take effect.
     */
    fun setIconBias(bias :Float = 0.3f ,topMargin :Int = 0 ){
        val params = getImageView().layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = bias
        params.topMargin = topMargin
        getImageView().layoutParams =params
    }

    /**
     * Refresh and return stay GONE unless asked for, so the call from onViewCreated shows neither.
     * requireActivity() throws if the fragment is not attached.
     */
    fun setData(title :String = "暂无数据" , icon :Int = R.mipmap.empty_normal_box ,isShowRefresh :Boolean = false , isShowBack : Boolean = false) {
        getImageView().setImageResource(icon)
        getTitle().text = title
        getTitle().setTextColor(requireActivity().resources.getColor(R.color.color_8F959E))
        getRefresh().visibility = if(isShowRefresh){
            View.VISIBLE
        } else {
            View.GONE
        }
        getReturn().visibility= if(isShowBack){
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

private const val ARG_PARAM_TITLE = "arg_param_title"
private const val ARG_PARAM_ICON = "arg_param_icon"
