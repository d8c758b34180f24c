/*
 * Shows the current selection held by SelectDataManager and lets the user remove entries from it.
 * Tapping a row's tv_remove view records its position and asks the view model to remove that id
 * for bpId. The row leaves the list only when "UPDATE_CONTRACT_SELECT_BUS" later fires. When the
 * screen is destroyed after any removal request, true is posted on "REMOVE_CONTRACT_SELECT_BUS".
 */
package com.zaldario.address.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.address.R
import com.zaldario.address.base.BaseActivity
import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.databinding.ActivitySelectedLayoutBinding
import com.zaldario.address.mvvm.ui.adapter.SelectedAdapter
import com.zaldario.address.mvvm.viewmodel.OrganizationViewModel
import com.zaldario.databus.DataBus

class SelectedOrganizationActivity : BaseActivity<OrganizationViewModel>() {
    private val viewBinding by lazy {
        ActivitySelectedLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Reads 0 when the activity is started without the extra; show() always supplies it.
     */
    private val bpId: Long by lazy {
        intent.getLongExtra("BP_ID", 0L)
    }
    private var isRemove = false
    /**
     * -1 means no removal is pending; only one position is held, so a second tap before
     * confirmation replaces the first.
     */
    private var removePosition = -1
    private val adapter: SelectedAdapter by lazy {
        SelectedAdapter().apply {
            addChildClickViewIds(R.id.tv_remove)
            setOnItemChildClickListener { _, _, position ->
                isRemove = true
                removePosition = position
                if (data[position].isDept == true) {
                    viewModel.removeSelectById(data[position].id, bpId)
                } else {
                    viewModel.removeSelectById(data[position].id, bpId)
                }
            }
        }
    }

    override fun getLayoutContentView(): View {
        return viewBinding.root
    }

    override fun getTitleContent(): String {
        return getString(R.string.selected)
    }

    override fun loadData() {
        adapter.setList(SelectDataManager.getInstance().resultSelectData)
        // Drop the pending item once the removal has been confirmed on the bus
        DataBus.with<Boolean>("UPDATE_CONTRACT_SELECT_BUS", false).observe(this) {
            // The position is reset after use, so a repeated bus event cannot remove a second row.
            if (removePosition != -1) {
                adapter.removeAt(removePosition)
                removePosition = -1
            }
        }
    }

    override fun initView() {
        viewBinding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.mRecyclerView.adapter = adapter
    }


    override fun onDestroy() {
        // Nothing is posted when the user only viewed the list.
        if (isRemove) {
            DataBus.with<Boolean>("REMOVE_CONTRACT_SELECT_BUS").postValue(true)
        }
        super.onDestroy()
    }


    companion object {
        fun show(context: Context, bpId: Long) {
            val intent = Intent(context, SelectedOrganizationActivity::class.java).apply {
                putExtra("BP_ID", bpId)
            }
            context.startActivity(intent)
        }
    }
}
