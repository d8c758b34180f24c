/*
 * Shows the receivers of a group announcement in an indexed, searchable list. The fragment is
 * hidden rather than removed, so one instance can be reused. The list arrives as JSON in the
 * arguments, and GroupAnnouncementReceiversViewModel.init reads it. Later, updateDataList
 * refreshes the list in place. The view model's showData drives both the title and the adapter.
 * While the fragment is visible, back presses and the toolbar hide it. itemClick hides it and
 * passes the chosen receiver to listener.
 */
package com.zaldario.jim.ui.announcement.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.devkit.base.JvtdFragment
import com.zaldario.jim.data.bean.GroupAnnouncementReceiversItem
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.databinding.FragmentGroupAnnouncementReceiversBinding
import com.zaldario.resource.R as JvtdResourceR

class GroupAnnouncementReceiversFragment : JvtdFragment(){
    private lateinit var binding: FragmentGroupAnnouncementReceiversBinding
    var listener: Listener? = null
    private val adapter = GroupAnnouncementReceiversAdapter(this)
    private lateinit var viewModel: GroupAnnouncementReceiversViewModel
    companion object {
        /**
         * The list is stored as JSON under Const.KEY_FROM_DATA. The "type" key is written only for
         * a non-null type, so a null type leaves it absent.
         */
        fun newInstance(data: List<GroupAnnouncementReceiversItem>?,type: Int?): GroupAnnouncementReceiversFragment {
            val bottomSheetFragment = GroupAnnouncementReceiversFragment()
            val args = Bundle()
            args.putString(Const.KEY_FROM_DATA, GsonUtil.getInstance().toJson(data))
            type?.let {
                args.putInt("type", type)
            }
            bottomSheetFragment.arguments = args
            return bottomSheetFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupAnnouncementReceiversBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.atChooseList.setAdapter(adapter)
        binding.titleBar.setNavigationIcon(JvtdResourceR.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            hide()
        }
        // The observer is set up before init so the first data init emits reaches the list. Its
        // owner is the activity, so it follows the activity lifecycle.
        viewModel.showData.observe(requireActivity()) {
            // Types 0, 1 and 2 give a title for checked, unchecked or liked people with the count,
            // for example "已查收人员 5人". Any other type gets a generic list title.
            val tip = when (viewModel.type) {
                0 -> "已查收人员 ${it?.size}人"
                1 -> "未查收人员 ${it?.size}人"
                2 -> "点赞人员 ${it?.size}人"
                else -> "人员列表"
            }
            binding.titleBar.setTitle(tip)
            adapter.setData(it)
            // The right-side index section is rebuilt after each new data set, so the letters
            // match the current list.
            binding.atChooseList.reloadRightSection()
        }

        // viewModel already exists here because onCreate, where it is created, runs before
        // onViewCreated.
        viewModel.init(arguments)

        binding.tvSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit re-filters through the view model. Because hide() clears this field,
                // hiding also sends an empty search and resets the filter.
                viewModel.searchChange(s.toString())
            }

        })

        //拦截返回事件
        backPressedCallback.isEnabled = !isHidden
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed. Its
        // enabled state follows isHidden.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * The callback is created at construction time, so it exists before onViewCreated and
     * onHiddenChanged touch it.
     */
    private val backPressedCallback = object: OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            hide()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When hidden, the callback is disabled so back presses go on to the activity's other
        // handlers.
        backPressedCallback.isEnabled = !hidden
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupAnnouncementReceiversViewModel::class.java]

    }

    private fun hide(){
        binding.tvSearch.setText("")
        KeyboardHelper.hide(binding.tvSearch)
        // The fragment is hidden, not removed, so its view and view model stay for reuse. The
        // transaction uses the activity's supportFragmentManager, and commitAllowingStateLoss lets
        // it run after state is saved.
        requireActivity().supportFragmentManager.beginTransaction().hide(this).commitAllowingStateLoss()
    }


    /**
     * The arguments are rewritten as well, so a later init from them sees the newest list. A null
     * type becomes 0 in both the view model and the arguments.
     */
    fun updateDataList(data: List<GroupAnnouncementReceiversItem>?, type: Int?) {
        viewModel.type = type?:0
        arguments?.putString(Const.KEY_FROM_DATA, GsonUtil.getInstance().toJson(data))
        arguments?.putInt("type", type?:0)
        viewModel.updateDataList(data = data)
    }

    fun itemClick(pojo: GroupAnnouncementReceiversItem) {
        // The fragment hides before the listener is called. With no listener set, a click only
        // hides it.
        hide()
        listener?.onChooseInfo(pojo)
    }

    /**
     * The host implements this to receive the receiver that was tapped.
     */
    interface Listener {
        fun onChooseInfo(pojo: GroupAnnouncementReceiversItem)
    }
}
