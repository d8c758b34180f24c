/*
 * Filters a list of WorkPojo items, handed over in the launching intent, by name and shows the
 * matches in a four-column grid. On start it focuses the search field, shows the soft keyboard 500
 * ms later, and puts a prompt in the empty view. The IME search action runs the filter. Matches go
 * to an AppAdapter built with the trimmed query. Blank input or no matches shows the EmptyFragment
 * hosted in includedEmpty with a message instead. Cancel hides the keyboard and finishes the
 * screen.
 */
package com.zaldario.app.workbench.ui.search

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.app.workbench.base.BaseActivity
import com.zaldario.app.workbench.data.pojo.WorkPojo
import com.zaldario.app.workbench.databinding.ActivityWorkBenchSearchBinding
import com.zaldario.app.workbench.ui.microapp.AppAdapter
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.devkit.ext.gone
import com.zaldario.devkit.ext.visible
import com.zaldario.empty.EmptyFragment

class WorkBenchSearchActivity : BaseActivity<JvtdViewModel, ActivityWorkBenchSearchBinding>() {

    /**
     * Read from the "allWorkPojo" extra on first access, which is the first search with non-blank
     * text, and reused for every later search.
     */
    private val data: ArrayList<WorkPojo> by lazy {
        intent.getSerializableExtra("allWorkPojo") as ArrayList<WorkPojo>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.llSearch)
        showKeyboard()
        initClick()
    }

    /**
     * Posting defers the fragment lookup until the view's message queue runs. The cast assumes the
     * fragment in includedEmpty is an EmptyFragment. The given text becomes its title, with the
     * search image and a grey title colour.
     */
    private fun includedEmpty(str: String) {
        binding.includedEmpty.post {
            val emptyFragment = supportFragmentManager.findFragmentById(binding.includedEmpty.id) as EmptyFragment
            emptyFragment.setData(str, com.zaldario.empty.R.mipmap.empty_search)
            emptyFragment.getTitle().setTextColor(resources.getColor(com.zaldario.resource.R.color.color_8F959E))
        }
    }

    private fun initClick() {
        binding.tvCancel.setOnClickListener {
            hideKeyBoard()
            finish()
        }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed (returns true); any other action returns
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val content = binding.etSearch.text
                    // Whitespace-only input counts as empty and shows the prompt instead of
                    // filtering.
                    if (!TextUtils.isEmpty(content.trim())) {
                        hideKeyBoard()
                        val tempList: ArrayList<WorkPojo> = ArrayList()
                        if (data.size > 0) {
                            for (workPojo: WorkPojo in data) {
                                // Case-sensitive substring test against the trimmed query; a null
                                // name never matches. Example: input " app " becomes "app", which
                                // matches "My app" but not "App".
                                if (workPojo.name?.contains(binding.etSearch.text.trim()) == true) {
                                    tempList.add(workPojo)

                                    // The adapter is rebuilt after each match, so the grid ends up
                                    // showing the full match list.
                                    initRecycleView(tempList)
                                }
                            }
                        }
                        // An empty result shows the empty view, which lies over the grid; the
                        // previous grid adapter stays in place under it.
                        if (tempList.isEmpty()) {
                            binding.includedEmpty.visible()
                            includedEmpty("暂无搜索结果")
                        } else {
                            binding.includedEmpty.gone()
                        }
                    } else {
                        binding.includedEmpty.visible()
                        includedEmpty("请输入关键词搜索")
                    }
                    return true
                }
                return false
            }
        })
    }

    private fun initRecycleView(tempList: ArrayList<WorkPojo>) {
        val appAdapter = AppAdapter(
            tempList,
            this,
            isSearch = true,
            searchStr = binding.etSearch.text.trim().toString()
        )
        // The grid uses four columns.
        binding.rvSearch.layoutManager = GridLayoutManager(this, 4)
        binding.rvSearch.adapter = appAdapter
    }

    private fun showKeyboard() {
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        binding.etSearch.requestFocus()

        // The keyboard is shown 500 ms later on the UI thread, through the view, after the window
        // can take input.
        binding.etSearch.postDelayed({
            val inputManager =
                binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.etSearch, 0)
        }, 500)
        binding.includedEmpty.visible()
        includedEmpty("请输入关键词搜索")
    }

    private fun hideKeyBoard() {
        // Hides the keyboard attached to the search field's window, whether or not that field
        // still has focus.
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

}
