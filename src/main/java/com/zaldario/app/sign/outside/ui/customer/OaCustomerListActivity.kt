/*
 * Shows a searchable, paged list of customers and returns the one the user taps to the calling
 * activity. onCreate wires the listeners and the observer, then loads page 1. Every load goes
 * through viewModel.getList, and the single observer on dataListLiveData either replaces or
 * extends the adapter's list, depending on viewModel.pageNum. The search text is kept in
 * viewModel.clientName, so refresh and load more reuse the last stored filter. A chosen row is
 * sent back as JSON with RESULT_OK, and the activity finishes.
 */
package com.zaldario.app.sign.outside.ui.customer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.app.attendance.ext.fragment
import com.zaldario.app.sign.outside.base.BaseActivity
import com.zaldario.app.sign.outside.data.pojo.SignOutsideCustomerPojo
import com.zaldario.app.sign.outside.ext.singleClick
import com.zaldario.app.signOutside.R
import com.zaldario.app.signOutside.databinding.ActivitySignOutsideCustomerListBinding
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class OaCustomerListActivity :
    BaseActivity<OaCustomerListViewModel, ActivitySignOutsideCustomerListBinding>() {

    private lateinit var adapter: BaseQuickAdapter<SignOutsideCustomerPojo, BaseViewHolder>
    private lateinit var emptyFragment: EmptyFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        window.setNavigationBarColor(Color.WHITE)
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.titleBar)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }

        initView()
        initListener()
        initObserver()

        // The first load asks for page 1 with whatever clientName the view model holds at start.
        onRefresh()
    }

    private fun initListener() {
        binding.ivClearSearch.singleClick {
            // Clearing the text also fires afterTextChanged, which stores the empty name and hides
            // the clear icon. Page 1 is then reloaded with no name filter.
            binding.etSearch.setText("")
            viewModel.clientName = ""
            viewModel.getList(1)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing only stores the filter; no request is made until the search key is
                // pressed or the field is cleared. A pull to refresh after typing still uses the
                // stored text.
                viewModel.clientName = s.toString()
                binding.ivClearSearch.visibility =
                    if (TextUtils.isEmpty(s)) View.INVISIBLE else View.VISIBLE
            }
        })

        // Only IME_ACTION_SEARCH is consumed. Returning false for any other action leaves it to
        // the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper.hide(binding.etSearch)
                viewModel.clientName = binding.etSearch.text.toString()
                viewModel.getList(1)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun initObserver() {
        viewModel.dataListLiveData.observe(this) {
            // Replace or append is decided by viewModel.pageNum when the data arrives, so the view
            // model must hold the page of the posted result. For example, page 1 from a refresh,
            // search or clear replaces the list, and page 2 after a load more appends to it.
            if (viewModel.pageNum == 1) {
                // A null value leaves the adapter unchanged. The refresh and load-more indicators
                // are still stopped, and the empty state is checked again.
                it?.let { list -> adapter.setList(list) }
            } else {
                it?.let { list -> adapter.addData(list) }
            }

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            checkIsNoData()
        }
    }

    private fun initView() {
        emptyFragment = binding.navView.fragment as EmptyFragment
        // This is posted, so it runs after onCreate returns, not inline during setup.
        binding.root.post {
            emptyFragment.getContentLayout().setBackgroundColor(JvtdRes.getColor(android.R.color.transparent))
        }

        adapter = object : BaseQuickAdapter<SignOutsideCustomerPojo, BaseViewHolder>
        (R.layout.layout_oa_customer_list_item) {
            override fun convert(
                holder: BaseViewHolder,
                item: SignOutsideCustomerPojo
            ) {
                holder.run {
                    setText(R.id.tv_name, item.clientName.orEmpty())
                    getView<CircleTxtImageView>(R.id.tvi_icon).setImageText(
                        null,
                        item.clientName.orEmpty()
                    )
                }

                // Tapping a row ends the picker: the whole item is serialised to JSON under the
                // "data" extra and returned with RESULT_OK. The caller has to decode it back into
                // SignOutsideCustomerPojo.
                holder.itemView.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra("data", GsonUtil.instance.toJson(item))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }

        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.isNestedScrollingEnabled = false
        binding.rvData.adapter = adapter
    }

    private fun onRefresh() {
        viewModel.getList(1)
    }

    private fun onLoadMore() {
        // Asks for the page after the one stored in the view model; for example, with pageNum 3 it
        // requests page 4.
        viewModel.getList(viewModel.pageNum + 1)
    }

    private fun checkIsNoData() {
        // The empty view and the list are never shown together. With zero rows, including after a
        // search that matches nothing, navView takes the list's place.
        if (adapter.itemCount == 0) {
            binding.run {
                navView.visibility = View.VISIBLE
                rvData.visibility = View.GONE
            }
        } else {
            binding.run {
                navView.visibility = View.GONE
                rvData.visibility = View.VISIBLE
            }
        }
    }
}
