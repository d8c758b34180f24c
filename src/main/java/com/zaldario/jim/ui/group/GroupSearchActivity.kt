/*
 * Runs a live group search. On open, the field takes focus and the keyboard appears after a short
 * delay. Each edit or search-key press asks the view model to search, and the results it publishes
 * fill a list whose rows open the matching chat. Clearing the field publishes null instead of
 * searching. Cancel and back both hide the keyboard before leaving, and cancel ignores repeat taps
 * that come within 800 ms.
 */
package com.zaldario.jim.ui.group

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.JumpUtils
import com.zaldario.jim.databinding.ActivityGroupSearchLayoutBinding
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.jim.ext.visible
import com.zaldario.ui.toast.JvtdToast
import java.util.Timer
import java.util.TimerTask

@Route(path = "/group/search")
class GroupSearchActivity : BaseActivity<MyGroupViewModel, ActivityGroupSearchLayoutBinding>() {

    override fun setEmptyIcon(): Int = com.zaldario.empty.R.mipmap.empty_normal_box

    override fun setEmptyContent(): String = "暂无搜索结果"

    /**
     * The adapter is built lazily, on first use in initView. The shared empty layout shows when
     * the list is empty, and tapping a row jumps to the chat whose chatId that row holds.
     */
    private val adapter: MyGroupAdapter by lazy {
        MyGroupAdapter(this@GroupSearchActivity, false).apply {
            setEmptyView(getGetEmptyLayout().root)
        }.also {
            it.setOnItemClickListener { _, _, position ->
                JumpUtils.jumpToChat(it.data[position].chatId.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 显示键盘
        showKeyboard()
        initView()
    }

    private fun initView() {
        setStatusBarPaddingLayout(binding.llSearch)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener {
            val cur = System.currentTimeMillis()
            // Debounce example: if the last accepted tap was at 1000 ms, a tap at 1500 (500 apart)
            // is dropped and a tap at 1900 (900 apart) closes the screen.
            if (cur - binding.tvCancel.lastClickTime > 800L) {
                binding.tvCancel.lastClickTime = cur
                KeyboardHelper.hide(binding.etSearch)
                finish()
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit runs a search on the current text, so typing "ab" searches for "a"
                // and then for "ab". An emptied field posts null to the result LiveData rather
                // than sending a query.
                if (TextUtils.isEmpty(s.toString())) {
                    viewModel.searchGroupSuccess.postValue(null)
                } else {
                    viewModel.searchGroup(binding.etSearch.text.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keys = binding.etSearch.text
                // Only the search key is consumed. Input that is only whitespace shows a prompt
                // instead of searching, and other actions return false so they get default
                // handling.
                if (TextUtils.isEmpty(keys.trim())) {
                    JvtdToast.show("请输入搜索关键字")
                } else {
                    KeyboardHelper.hide(binding.etSearch)
                    viewModel.searchGroup(binding.etSearch.text.toString())
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // Each published result, including the null from a cleared field, makes the list visible
        // and replaces its contents.
        viewModel.searchGroupSuccess.observe(this, {
            binding.mRecyclerView.visible()
            adapter.setList(it)
        })
    }

    override fun onBackPressed() {
        KeyboardHelper.hide(binding.etSearch)
        super.onBackPressed()
    }

    private fun showKeyboard() {
        //设置可获得焦点
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        //请求获得焦点
        binding.etSearch.requestFocus()
        //延时事件
        val timer = Timer()
        // showSoftInput is called once, after 500 ms, on the Timer's background thread. Cancelling
        // inside run stops the timer so its thread does not linger.
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                val inputManager =
                        binding.etSearch.context
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(binding.etSearch, 0)
            }
        }, 500)
    }

    private fun hideKeyBoard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

}
