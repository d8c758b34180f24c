/*
 * Hosts the chat list that AddGroupViewModel supplies, along with a back toolbar and a button that
 * switches the host activity to its add view. The ViewModel is fetched in onCreate, before
 * onViewCreated starts observing it. Each list the LiveData emits replaces the adapter with a new
 * one built on that list.
 */
package com.zaldario.jim.ui.group.wechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.jim.data.bean.ImWeChatBean
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.FragmentWechatsBinding
import com.zaldario.jim.ui.group.AddGroupActivity
import com.zaldario.jim.ui.group.frag.AddGroupViewModel
import java.util.ArrayList

class WeChatsFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = WeChatsFragment()
    }

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance and
     * its LiveData.
     */
    private lateinit var viewModel: AddGroupViewModel
    private lateinit var binding: FragmentWechatsBinding
    private var adapter: WeChatsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, because onViewCreated observes `viewModel` and needs
        // it set.
        viewModel = ViewModelProvider(
            requireActivity(), ViewModelFactory()
        ).get(AddGroupViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager attaches the returned root
        // itself.
        binding = FragmentWechatsBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        binding.weChatsList.layoutManager = LinearLayoutManager(
            requireActivity()
        )

        binding.weChatsNew.setOnClickListener {
            // Works only when the host is AddGroupActivity. Under any other host the click does
            // nothing.
            if (requireActivity() is AddGroupActivity) {
                (requireActivity() as AddGroupActivity).showAddFrag()
            }
        }

        // Observed with the view's lifecycle as owner, so the observer is removed when this
        // fragment's view is destroyed.
        viewModel.weChatLiveData.observe(viewLifecycleOwner) {
            // Assumes the emitted list is an ArrayList. Any other List type throws
            // ClassCastException here.
            it as ArrayList<ImWeChatBean>
            // A new adapter for each emission, holding that same list instance.
            adapter = WeChatsAdapter(
                this,
                it
            )

            binding.weChatsList.adapter = adapter
        }
    }
}
