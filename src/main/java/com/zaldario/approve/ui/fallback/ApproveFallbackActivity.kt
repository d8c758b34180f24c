/*
 * Screen for returning an approval task to an earlier node, where the user picks a return type, a
 * history node and a reason. onCreate copies the process, task and instance ids from the intent
 * into the view model, then builds the views, wires clicks, attaches observers and asks for the
 * history nodes. The loaded nodes fill a wrapping flexbox list whose adapter holds the single
 * selected node. On confirm, the reason, the chosen type code and that node's id go to the view
 * model. A successful result finishes with RESULT_OK and the next instance id.
 */
package com.zaldario.approve.ui.fallback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.databinding.ActivityApproveFallbackBinding
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.widget.BopBottomDialogAdapter
import com.zaldario.approve.widget.select.ApproveSelectPickerUtil
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.ui.toolbar.JvtdToolbarHelper

class ApproveFallbackActivity : BaseActivity<ApproveFallbackModel, ActivityApproveFallbackBinding>() {

    /**
     * Display titles for the two return types; index 0 pairs with code "1" and index 1 with code
     * "2" wherever beans are built below.
     */
    private val typeTitles = arrayListOf("依次审批", "从当前节点审批")

    /**
     * Current return type; its code is what submit sends, and it is non-null from initView onward.
     */
    var currentSelectType: BopBottomDialogAdapter.ApproveBottomDialogBean? = null

    /**
     * Created with the activity itself, and owns the selected history node that submit reads.
     */
    val adapter = ApproveFallbackAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        // Ids are stored on the view model before any loading or submitting, since getHistoryNodes
        // and fallbackSubmit run after these assignments.
        viewModel.processId = intent.getStringExtra("processId")
        viewModel.taskId = intent.getStringExtra("taskId")
        viewModel.instId = intent.getStringExtra("instId")
        initView()
        // Observers are attached before initData starts the history request, so the loaded list
        // reaches the adapter.
        initOnClick()
        initObserver()
        initData()
    }

    private fun initObserver() {
        viewModel.fallbackResultLiveData.observe(this) {
            // Only a true flag is acted on; a false result leaves the screen open with no message
            // from this observer.
            if (it.first) {
                JvtdToast.show("退回成功")
                val intent = Intent()
                // The second element of the pair goes back to the caller as nextInstId.
                intent.putExtra("nextInstId", it.second)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        viewModel.historyNodesLiveData.observe(this) {
            // The first node is preselected so confirming without a tap still sends a node id; an
            // empty or null list leaves the selection unchanged.
            if (!it.isNullOrEmpty()) {
                // The selection is set before setList so the first bind already shows the check
                // mark.
                adapter.selectedItem = it[0]
            }
            adapter.setList(it)
        }
    }

    private fun initOnClick() {
        binding.llSignAddType.singleClick {
            showSignTypeDialog()
        }
        binding.tvConfirm.singleClick {
            submit()
        }
        binding.tvCancel.singleClick {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun initData() {
        viewModel.getHistoryNodes()
    }

    private fun initView() {
        val closeListener = object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
            override fun onClose() {
                // The toolbar's close menu finishes every activity tracked by ActivityManager,
                // unlike the back arrow, which finishes only this one.
                ActivityManager.finishAllActivity()
            }
        }
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        JvtdToolbarHelper.defaultMenu(binding.titleBar, closeListener, null, false);
        binding.titleBar.setNavigationOnClickListener { finish() }

        val layoutManager = FlexboxLayoutManager(this).apply {
            setFlexDirection(FlexDirection.ROW)
            setFlexWrap(FlexWrap.WRAP)
        }
        binding.rvData.layoutManager = layoutManager
        binding.rvData.isNestedScrollingEnabled = false
        binding.rvData.adapter = adapter
        // Defaults to the first type with code "1" so the label and submit have a value before the
        // picker is ever opened.
        updateSelectedType(
            BopBottomDialogAdapter.ApproveBottomDialogBean(
                typeTitles[0],
                "1",
                true
            )
        )
    }

    private fun updateSelectedType(select: BopBottomDialogAdapter.ApproveBottomDialogBean) {
        currentSelectType = select
        binding.tvApproveSelectedName.text = currentSelectType?.content ?: ""
    }

    internal fun showSignTypeDialog() {
        val selectedList = ArrayList<BopBottomDialogAdapter.ApproveBottomDialogBean>()
        // The current choice is passed as the preselected entry so the picker opens with it
        // marked.
        currentSelectType?.apply { selectedList.add(this) }
        val dataList = ArrayList<BopBottomDialogAdapter.ApproveBottomDialogBean>()
        dataList.add(
            BopBottomDialogAdapter.ApproveBottomDialogBean(
                typeTitles[0],
                "1",
                currentSelectType?.code == "1"
            )
        )
        dataList.add(
            BopBottomDialogAdapter.ApproveBottomDialogBean(
                typeTitles[1],
                "2",
                currentSelectType?.code == "2"
            )
        )
        ApproveSelectPickerUtil.Build(this)
            .setTitle("退回类型")
            .setConfirmText("确定")
            .setDataSource(dataList)
            .setSearchAble(false)
            .setMultiSelectAle(false)
            .setSelectedList(selectedList)
            .setCallBack {
                // An empty callback list leaves the current type unchanged; the cast relies on the
                // picker returning beans from dataList.
                if (it.isNotEmpty()) {
                    val select = it[0] as BopBottomDialogAdapter.ApproveBottomDialogBean
                    updateSelectedType(select)
                }
            }
            .create()
    }

    /**
     * The reason is sent as typed, possibly empty; nextNodeId is null when no history node is
     * selected, for example after an empty list.
     */
    internal fun submit() {
        val reason = binding.etReason.text.toString()
        val returnType = currentSelectType?.code
        val nextNodeId = adapter.selectedItem?.nodeId
        viewModel.fallbackSubmit(reason, returnType, nextNodeId)
    }
}
