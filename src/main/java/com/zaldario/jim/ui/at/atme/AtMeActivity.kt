/*
 * Shows the list of messages that mention the current user, with pull-to-refresh and an empty
 * state. initViewModel obtains AtMeViewModel, observes atMeList and starts the first load. Each
 * emission stops the refresh spinner, sets the EmptyFragment text, and switches between the list
 * views and the empty view. Pulling down calls the same load method again, so every refresh goes
 * through the same observer.
 */
package com.zaldario.jim.ui.at.atme

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.empty.EmptyFragment
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.ActivityAtMeBinding
import com.scwang.smart.refresh.header.ClassicsHeader

class AtMeActivity : BaseActivity<AtMeViewModel, ActivityAtMeBinding>() {
    private lateinit var emptyFragment: EmptyFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        initToolbar()
        initView()
        initViewModel()
    }

    private fun initView() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setEnableRefresh(true)
        // Load-more is off, and each emission installs a new adapter that replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false)
        // The lambda reads viewModel only when a refresh fires, so it can be registered before
        // initViewModel assigns viewModel.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getAtMeList_2()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory())[AtMeViewModel::class.java]
        viewModel.atMeList.observe(this) {
            binding.refreshLayout.finishRefresh()
            // The lookup is posted to a later main-thread message, and the cast throws if no
            // EmptyFragment is found under included_empty.
            binding.includedEmpty.post {
                emptyFragment = supportFragmentManager.findFragmentById(R.id.included_empty) as EmptyFragment
                emptyFragment.setData(
                    getString(R.string.me_list_no_data),
                    com.zaldario.empty.R.mipmap.empty_normal_box
                )
            }
            // A null or empty list takes the else branch and shows only the empty view.
            if (it?.isNotEmpty() == true) {
                binding.tvHeard.visibility = View.VISIBLE
                binding.tvBottom.visibility = View.VISIBLE
                binding.rvData.visibility = View.VISIBLE
                binding.includedEmpty.visibility = View.GONE
                // A new adapter is set on each emission and the order is reversed, so [A, B, C]
                // from the view model is shown as C, B, A.
                val adapter = AtMeAdapter(this, it.reversed())
                binding.rvData.layoutManager = LinearLayoutManager(this)
                binding.rvData.adapter = adapter
            } else {
                binding.tvHeard.visibility = View.GONE
                binding.tvBottom.visibility = View.GONE
                binding.rvData.visibility = View.GONE
                binding.includedEmpty.visibility = View.VISIBLE
            }
        }
        viewModel.getAtMeList_2()
    }


    private fun initToolbar() {
        binding.titleBar.title = "@" + getString(R.string.at_me)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
    }

}
