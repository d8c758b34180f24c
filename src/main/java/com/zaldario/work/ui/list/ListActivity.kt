/*
 * Shows one task type's work items in two lists, an active one and a finished one. Each list is
 * fed by its own ViewModel LiveData into a separate WorkAdapter. taskType and title must be
 * injected before onCreate, because onCreate reads them for the toolbar and for visibility
 * choices. onResume and every reflush event reload both lists. A status tap in either list opens a
 * dialog that calls back into the ViewModel.
 */
package com.zaldario.work.ui.list

import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.devkit.widget.TagExpantView
import com.zaldario.work.R
import com.zaldario.work.base.BaseActivity
import com.zaldario.work.databinding.ActivityListBinding
import com.zaldario.devkit.ext.singleClick
import com.zaldario.work.ui.filter.FilterFragment
import com.zaldario.work.ui.filter.StatusChangeDialog

class ListActivity : BaseActivity<ListViewModel, ActivityListBinding>(), WorkAdapter.OnListener {

    /**
     * Stays 1 unless the launch intent carries taskType. The value 4 skips the filter menu and
     * shows the finished list without the expander.
     */
    @JvmField
    var taskType = 1
    @JvmField
    var title: String = ""
    private lateinit var adapter: WorkAdapter
    private lateinit var adapterFinish: WorkAdapter
    /**
     * Created once per activity. showFilterPage adds it on the first call and only shows it on
     * later calls.
     */
    private val filterPage by lazy { FilterFragment.newInstance() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.workAllToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.workAllToolbar.title = title
        initList()
        binding.listWorkAdd.singleClick {
            ARouter.getInstance().build("/work/add").navigation()
        }
        // The expander toggles the finished list: close hides it, and any other state shows it.
        binding.tagExpantView.setClickListener(object : TagExpantView.OnClickListener {
            override fun onState(close: Boolean) {
                binding.workListFinish.visibility = if (close) View.GONE else View.VISIBLE
            }
        })
        // addData clears the adapter first, so each emission replaces the list instead of
        // appending to it.
        viewModel.dataLiveData.observe(this) { list ->
            adapter.addData(list)
        }
        viewModel.finishData.observe(this) { list ->
            adapterFinish.addData(list)
        }
        viewModel.reflush.observe(this) {
            viewModel.getList(taskType)
            viewModel.flushFinish(taskType)
        }
        // Other types reveal the expander and divider and leave the finished list to the expander.
        // Type 4 shows the finished list outright.
        if (taskType != 4) {
            binding.tagExpantView.visibility = View.VISIBLE
            binding.view7.visibility = View.VISIBLE
        }else{
            binding.workListFinish.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getList(taskType)
        viewModel.flushFinish(taskType)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        //类型为4时不显示筛选入口
        if (taskType != 4)
            menuInflater.inflate(R.menu.menu_list_filter, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_list_filter -> {
                showFilterPage()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // On back key-up, a visible filter page is hidden first. Normal back handling runs only
        // when the filter page is not visible.
        return if (keyCode == KeyEvent.KEYCODE_BACK && filterPage.isVisible) {
            filterPage.hide()
            true
        } else
            super.onKeyUp(keyCode, event)
    }

    private fun showFilterPage() {
        val transaction = supportFragmentManager.beginTransaction()
        if (filterPage.isAdded) {
            transaction.show(filterPage)
        } else {
            transaction.add(R.id.filter_container, filterPage)
        }
        // commitAllowingStateLoss lets the transaction run even after state is saved, but the
        // change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    private fun initList(){
        binding.workListAll.layoutManager = LinearLayoutManager(this)
        adapter = WorkAdapter(this)
        binding.workListAll.adapter = adapter
        binding.workListFinish.layoutManager = LinearLayoutManager(this)
        adapterFinish = WorkAdapter(this)
        binding.workListFinish.adapter = adapterFinish
    }

    /**
     * The dialog uses status to offer finish or start. The chosen callback sends workId to the
     * ViewModel.
     */
    override fun onChangeWorkStatus(workId: String?, status: Int?) {
        val dialog = StatusChangeDialog(status,
            object : StatusChangeDialog.OnListener {
                override fun onChangeFinish() {
                    viewModel.changeFinishWork(workId)
                }

                override fun onChangeStart() {
                    viewModel.changeStartWork(workId)
                }
            })
        dialog.show(supportFragmentManager)
    }
}
