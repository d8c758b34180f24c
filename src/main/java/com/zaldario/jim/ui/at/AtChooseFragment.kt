/*
 * Shows a searchable list of ImChatPicPojo to mention someone. newInstance puts the list into the
 * arguments as JSON, and AtChooseViewModel turns it into showData for AtChooseAdapter. Search text
 * goes to the view model's filterKey. A row tap or the adapter's result callback hides the
 * fragment and then passes the choice to listener.
 */
package com.zaldario.jim.ui.at

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdFragment
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.databinding.FragmentAtChooseBinding

class AtChooseFragment : JvtdFragment() {
    private lateinit var binding: FragmentAtChooseBinding
    private lateinit var viewModel: AtChooseViewModel
    private val adapter = AtChooseAdapter(this)
    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentAtChooseBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.atChooseToolbar.setNavigationOnClickListener {
            hide()
        }
        binding.atChooseList.setAdapter(adapter)
        binding.atChooseSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.filterKey(s.toString())
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model has to exist here, because afterTextChanged in onViewCreated calls it.
        viewModel =
            ViewModelProvider(this)[AtChooseViewModel::class.java]
        // The activity is the lifecycle owner here, so the observer follows the activity's
        // lifecycle, not the fragment's. It keeps getting updates while the fragment is hidden.
        viewModel.showData.observe(requireActivity(), {
            adapter.setData(it)
            binding.atChooseList.reloadRightSection()
        })
        adapter.setOnResult {
            if (it != null) {
                itemClick(it)
            }
        }
        // arguments are null when the fragment is built without newInstance.
        viewModel.init(arguments)
    }

    private fun hide() {
        // The fragment is hidden, not removed, so it stays attached and can be shown again.
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved.
        requireActivity().supportFragmentManager.beginTransaction().hide(this)
            .commitAllowingStateLoss()
    }

    /**
     * Hides first, then notifies listener. A null listener means the choice is dropped.
     */
    fun itemClick(pojo: ImChatPicPojo) {
        hide()
        listener?.onChooseInfo(pojo)
    }

    interface Listener {
        fun onChooseInfo(pojo: ImChatPicPojo)
    }

    companion object {
        fun newInstance(data: ArrayList<ImChatPicPojo>): AtChooseFragment {
            val fragment = AtChooseFragment()
            val bundle = Bundle()

            // The list is stored as a Gson JSON string under Const.KEY_FROM_DATA, and the same key
            // is what onCreate passes on to the view model through arguments.
            bundle.putString(Const.KEY_FROM_DATA, GsonUtil.instance.toJson(data))
            fragment.arguments = bundle
            return fragment
        }
    }
}
