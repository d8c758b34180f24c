/*
 * Screen that creates a task or, when workId is non-empty, shows an existing task with finish,
 * restart and delete actions. User input from the text field, the pickers and the contact picker
 * goes into view-model setters. The screen redraws itself only from view-model LiveData observed
 * in onCreate. workId must hold its value before onCreate runs, because onCreate reads it once to
 * pick add or detail mode. The participant list travels to and from the contact picker through the
 * shared SelectData holder.
 */
package com.zaldario.work.ui.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.business.infinite.libray.connect.SelectData
import com.zaldario.business.infinite.libray.connect.bottom.SelectPopOkBean
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.empty.EmptyFragment
import com.zaldario.resource.R
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.widget.datelibrary.DateTimePicker
import com.zaldario.widget.datewheel.DatePicker
import com.zaldario.widget.timelibrary.TimePicker
import com.zaldario.work.base.BaseActivity
import com.zaldario.work.base.widget.ItemListPicker
import com.zaldario.work.databinding.ActivityWorkAddBinding
import com.zaldario.work.ext.buildImageNetPath
import com.zaldario.devkit.ext.singleClick
import java.util.ArrayList
import java.util.Calendar

/**
 * Adapter callbacks: tapping an item or "more" opens the participant overlay, and tapping "add"
 * opens the contact picker.
 */
class WorkAddActivity : BaseActivity<WorkAddViewModel, ActivityWorkAddBinding>(),
    WorkParticipateAdapter.OnItemClickListener {

    @JvmField
    var workId: String = ""

    private val adapter by lazy { WorkParticipateAdapter(this) }

    /**
     * One fragment instance is reused: showParticipate adds it the first time and only shows it
     * afterwards, and the back key hides it.
     */
    private val showParticipatePage by lazy {
        WorkShowParticipateFragment.newInstance()
    }

    /**
     * Reads the whole field text instead of the Editable argument and pushes it to the view model
     * after every change.
     */
    private val textChangeWatch = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            viewModel.setInput(binding.editTextTextPersonName.text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        window.navigationBarColor = JvtdRes.getColor(R.color.white)
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.workAddToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.adapter = adapter
        // Called before any observer is registered and before showDetail, so the view model knows
        // the id first.
        viewModel.initWorkId(workId)

        binding.view20.singleClick {
            clickParticipate()
        }

        binding.view15.singleClick {
            clickTime()
        }

        binding.view16.singleClick {
            clickRepeat()
        }

        binding.view17.singleClick {
            clickRepeatOverTime()
        }

        binding.view18.singleClick {
            clickTipTime()
        }

        viewModel.finishPage.observe(this) {
            if (it.isSuccess) {
                // "0#…" only tells a loaded detail's state; a saved or deleted task closes the page
                if (it.getOrNull()?.startsWith("0#") != true) finish()
            } else {
                ToastHelper
                    .show(it.exceptionOrNull()?.message.toString())
            }
        }

        // Blank messages are ignored. Each non-empty message adds a new EmptyFragment.
        viewModel.emptyLiveData.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                showEmpty(it)
            }
        }

        binding.workAddOk.singleClick {
            viewModel.addWorkOk()
        }

        // The watcher is detached while the text is set from the view model so it does not echo back
        viewModel.inputContent.observe(this) {
            binding.editTextTextPersonName.removeTextChangedListener(textChangeWatch)
            binding.editTextTextPersonName.setText(it)
            binding.editTextTextPersonName.addTextChangedListener(textChangeWatch)
            // The field is editable only when the view model allows editing, which matters in
            // detail mode.
            binding.editTextTextPersonName.isEnabled = viewModel.isEditInfo()
        }

        binding.editTextTextPersonName.addTextChangedListener(textChangeWatch)

        viewModel.expirationInput.observe(this) {
            binding.workAddInputSign.text = it
        }

        viewModel.createName.observe(this) {
            initMe(it)
        }

        // Any touch on the scroll view hides the keyboard. Returning false lets the touch still
        // scroll.
        binding.workAddScrollview.setOnTouchListener { _, _ ->
            KeyboardHelper.hide(binding.editTextTextPersonName)
            false
        }

        viewModel.expirationTime.observe(this) {
            binding.textView9.text = it
        }

        // true marks the deadline as overdue and paints it with the alert color.
        viewModel.expirationTimeOver.observe(this) {
            binding.textView9.setTextColor(
                JvtdRes.getColor(
                    if (it) R.color.color_FF5046 else R.color.color_333333
                )
            )
        }

        viewModel.repeatType.observe(this) {
            binding.textView10.text = it
        }

        viewModel.endRepeatDate.observe(this) {
            binding.textView11.text = it
        }

        viewModel.endRepeatVisible.observe(this) {
            binding.group2.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.remindTime.observe(this) {
            binding.textView12.text = it
        }

        viewModel.participate.observe(this) {
            flushParticipate(it)
        }

        viewModel.participateCount.observe(this) {
            binding.textView8.text = it
        }

        viewModel.createInfo.observe(this) {
            binding.textView13.text = it
        }

        viewModel.workState.observe(this) {
            resetState(it)
        }

        viewModel.delState.observe(this) {
            resetDelButton(it)
        }

        // Detail mode loads the task and swaps the OK button for the action bar. The delete click
        // is bound only in this branch.
        if (!TextUtils.isEmpty(workId)) {
            binding.workAddToolbar.title = "任务详情"
            viewModel.showDetail(workId)
            binding.workAddOk.visibility = View.GONE
            binding.workDetailDoLayout.visibility = View.VISIBLE

            binding.workDoDelete.singleClick {
                deleteWork()
            }
        } else {
            binding.workAddOk.visibility = View.VISIBLE
            binding.workDetailDoLayout.visibility = View.GONE
        }
    }

    /**
     * isFinish true turns the button into a restart action (startWork); false makes it a finish
     * action (finishWork). Each call binds the click again, so the button always matches the
     * latest state.
     */
    private fun resetState(isFinish: Boolean) {
        if (isFinish) {
            binding.workDoFinish.text = "未完成"
            binding.workDoFinish.setTextColor(JvtdRes.getColor(R.color.color_FF9801))
            binding.workDoFinish.setImage(
                JvtdRes.getDrawable(
                    R.drawable.ic_icon_work_start
                )
            )
            binding.workDoFinish.singleClick {
                viewModel.startWork(workId)
            }
        } else {
            binding.workDoFinish.text = "完成"
            binding.workDoFinish.setTextColor(JvtdRes.getColor(R.color.color_main))
            binding.workDoFinish.setImage(
                JvtdRes.getDrawable(
                    R.drawable.ic_icon_bottom_finish
                )
            )
            binding.workDoFinish.singleClick {
                viewModel.finishWork(workId)
            }
        }
    }

    /**
     * Only the creator sees delete. When editing is not allowed, the row arrows become INVISIBLE,
     * so they keep their layout space. Nothing here makes them visible again.
     */
    private fun resetDelButton(isCreater: Boolean) {
        binding.workDoDelete.visibility = if (isCreater) View.VISIBLE else View.GONE

        if (!viewModel.isEditInfo()) {
            binding.imageView7.visibility = View.INVISIBLE
            binding.imageView9.visibility = View.INVISIBLE
            binding.imageView11.visibility = View.INVISIBLE
            binding.imageView12.visibility = View.INVISIBLE
            binding.imageView14.visibility = View.INVISIBLE
        }
    }

    /**
     * Opens a confirmation dialog whose texts travel in a serialized bean under "key_params_data".
     * Only OK calls deleteWork; cancel does nothing.
     */
    fun deleteWork() {
        val dialog = JvtdDialog()

        val bundle = Bundle()
        val bean = JvtdDialogDataBean()
        bean.title = "删除确认"
        bean.message = "是否删除当前任务？"
        bean.btnCancelTitle = "取消"
        bean.btnTxtTitle = "确认"
        bundle.putSerializable(
            "key_params_data", bean
        )
        dialog.arguments = bundle
        dialog.onCancelListener = {
        }
        dialog.onOkListener = {
            viewModel.deleteWork(workId)
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Hides the keyboard before the default handling of toolbar items such as home-up.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        KeyboardHelper.hide(binding.editTextTextPersonName)
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back first closes the participant overlay and consumes the event. Only when the overlay is
     * not visible does back fall through to the default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showParticipatePage.isVisible) {
                showParticipatePage.hide()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * An empty list shows the placeholder textView17 and makes the grid INVISIBLE instead of GONE,
     * so the grid keeps its space.
     */
    private fun flushParticipate(result: ArrayList<SelectPopOkBean>) {
        adapter.addData(result)

        if (result.size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.textView17.visibility = View.GONE
        } else {
            binding.textView17.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.INVISIBLE
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires. On RESULT_OK it takes the picker's output from
     * SelectData, resets the holder to an empty list and tells the view model the participants
     * changed. Any other result leaves the list unchanged.
     */
    private val selectPerson =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.participateList = SelectData.ins.getOutData()
                SelectData.ins.setOutData(arrayListOf())
                viewModel.setParticipate(true)
            }
        }

    /**
     * Seeds SelectData with the current participants before launching, so the picker reads the
     * existing selection from the same holder it later writes to.
     */
    fun clickParticipate() {
        if (!viewModel.isEditInfo()) return

        val intent = Intent(
            this,
            SelectConnectNewActivity::class.java
        )
        // 选择联系人
        intent.putExtra("business_type", "all")
        SelectData.ins.setOutData(viewModel.participateList)
        selectPerson.launch(intent)
    }

    /**
     * Shows the creator's avatar, built from the network image path with the name as its text,
     * next to the name.
     */
    private fun initMe(createInfo: CreateInfo) {
        binding.imageView5.setImageText(
            createInfo.pic?.buildImageNetPath(),
            createInfo.name.toString()
        )

        binding.textView6.text = createInfo.name
    }

    /**
     * The picker opens at the view model's default deadline and includes time fields. The picked
     * Calendar goes straight to setExpirationTime.
     */
    fun clickTime() {
        if (!viewModel.isEditInfo()) return

        val dialog = DateTimePicker.newInstance(
            viewModel.getExpirationTimeDefault(),
            title = "截止时间",
            time = true
        )
        dialog.listener = (object : DateTimePicker.OnListener {
            override fun onClear() {
            }

            override fun onResult(date: Calendar) {
                viewModel.setExpirationTime(date, true)
            }
        })
        dialog.show(supportFragmentManager, null)
    }

    /**
     * The repeat options are serialized to a JSON string because ItemListPicker takes its items as
     * a string. viewModel.index marks the current choice.
     */
    fun clickRepeat() {
        if (!viewModel.isEditInfo()) return

        val myArray: Array<out String> = resources.getStringArray(R.array.repeat_item_data)
        val arrayToString: String = GsonUtil.getInstance().toJson(myArray)

        val dialog = ItemListPicker.newInstance(
            arrayToString,
            viewModel.index,
            title = "选择重复周期"
        )

        dialog.listener = (object : ItemListPicker.OnListener {

            override fun onClear() {
            }

            // After a choice, the row's arrow becomes a close icon whose click runs clearRepeat.
            override fun onResult(result: Int?) {
                viewModel.setRepeatType(result, true)
                binding.imageView11.setImageResource(R.drawable.ic_icon_arrow_close)
                binding.imageView11.singleClick {
                    clearRepeat()
                }
            }
        })
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Clears the repeat type, restores the arrow icon and removes the click listener, so the icon
     * no longer clears anything.
     */
    fun clearRepeat() {
        viewModel.setRepeatType(null, true)
        binding.imageView11.setImageResource(com.zaldario.devkit.R.drawable.ic_arrow_right)
        binding.imageView11.setOnClickListener(null)
    }

    /**
     * Opens at the current end-repeat date, or today if none is set. The dialog also offers a
     * "repeat forever" choice, and the picker's isEnd flag is passed on unchanged.
     */
    fun clickRepeatOverTime() {
        if (!viewModel.isEditInfo()) return

        val calendar =
            if (viewModel.getEndRepeatType() != null) {
                viewModel.getEndRepeatType()!!
            } else {
                Calendar.getInstance()
            }

        val dialog = DatePicker.newInstance(
            calendar,
            "结束重复",
            forever = false,
            showForever = true,
            foreverTitle = "一直重复"
        )
        dialog.listener = (object : DatePicker.OnListener {
            override fun onClear() {
            }

            override fun onResult(date: Calendar, isEnd: Boolean) {
                viewModel.setEndRepeatDate(date, isEnd, true)
            }
        })
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Opens at getExpirationTime2, or the current time if that is null, with a 15-minute step. For
     * example, minutes can only be set to 0, 15, 30 or 45.
     */
    fun clickTipTime() {
        if (!viewModel.isEditInfo()) return

        val calendar =
            if (viewModel.getExpirationTime2() != null) {
                viewModel.getExpirationTime2()!!
            } else {
                Calendar.getInstance()
            }


        val dialog =
            TimePicker.newInstance(
                calendar,
                "选择时间",
                stepMinute = 15
            )

        dialog.listener = (object : TimePicker.OnListener {
            override fun onClear() {
            }

            // Like clickRepeat, a chosen time turns the arrow into a close icon whose click runs
            // clearTipTime.
            override fun onResult(date: Calendar) {
                viewModel.setRemindTime(date, true)
                binding.imageView14.setImageResource(R.drawable.ic_icon_arrow_close)
                binding.imageView14.singleClick {
                    clearTipTime()
                }
            }
        })

        dialog.show(supportFragmentManager, "WorkAddActivity")
    }

    /**
     * Clears the reminder and returns the icon to a plain arrow with no click listener.
     */
    fun clearTipTime() {
        viewModel.setRemindTime(null, true)
        binding.imageView14.setImageResource(com.zaldario.devkit.R.drawable.ic_arrow_right)
        binding.imageView14.setOnClickListener(null)
    }

    override fun onClickItem() {
        showParticipate()
    }

    override fun onClickMore() {
        showParticipate()
    }

    override fun onClickAdd() {
        clickParticipate()
    }

    /**
     * commitAllowingStateLoss lets the transaction run even after the activity's state has been
     * saved, where a plain commit would throw.
     */
    private fun showParticipate() {
        val fm = supportFragmentManager.beginTransaction()
        if (showParticipatePage.isAdded) {
            fm.show(showParticipatePage)
        } else {
            fm.add(com.zaldario.work.R.id.show_container, showParticipatePage)
        }
        fm.commitAllowingStateLoss()
    }

    /**
     * Adds a new EmptyFragment into show_empty on every call. Earlier ones are not removed, so
     * repeated messages stack.
     */
    private fun showEmpty(title: String) {
        val fm = supportFragmentManager.beginTransaction()
        fm.add(com.zaldario.work.R.id.show_empty, EmptyFragment.newInstance(title))
        fm.commitAllowingStateLoss()
    }

}
