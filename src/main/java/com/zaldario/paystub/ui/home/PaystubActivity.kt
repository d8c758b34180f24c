/*
 * Pay-slip home screen that shows the logged-in user's header, a year-filtered slip list, and a
 * bottom navigation that switches between the slips and an embedded PsFeedbackListFragment.
 * onCreate sets up the adapters and fragments and observes the PaystubViewModel LiveData
 * (slipList, showTimeTitle, gotoCheckSecret). onResume then requests both the slip list and a
 * feedback refresh, so the data reloads each time the screen returns to the foreground. The screen
 * closes on a toolbar close, a "finish" DataBus event, a detail result code of 1, or a non-empty
 * gotoCheckSecret value.
 */
package com.zaldario.paystub.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.paystub.R
import com.zaldario.paystub.base.BaseActivity
import com.zaldario.paystub.data.pojo.JPLMySlipDataBean
import com.zaldario.paystub.databinding.JplActivityJvtdPaystubHomeBinding
import com.zaldario.paystub.ui.detail.DetailActivity
import com.zaldario.paystub.ui.feedback.PsFeedbackListFragment
import com.zaldario.paystub.ui.secret.SecretActivity
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import com.zaldario.widget.datewheel.DatePicker
import java.util.Calendar

/**
 * @Description: History of payroll vouchers
 */
class PaystubActivity : BaseActivity<PaystubViewModel, JplActivityJvtdPaystubHomeBinding>(),
    JvtdToolbarHelper.OnDefaultMenuCloseListener {

    /**
     * Assigned in onCreate and styled in onStart; it is nullable, so onStart uses safe calls.
     */
    private var emptyView: EmptyFragment? = null
    private lateinit var paystubAdapter: PaystubAdapter

    /**
     * Lazy, so a single instance is created the first time onCreate adds it.
     */
    private val psFeedbackFragment by lazy { PsFeedbackListFragment() }

    /**
     * Finishes on any emitted value, true or false alike.
     */
    private val finishObserver = Observer<Boolean> {
        finish()
    }

    /**
     * Registered while fields are initialised, which the Activity Result API requires before the
     * activity is started. Only result code 1 closes this screen; -1 and 0 leave it open.
     */
    private val detailLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1) finish()
        }

    override fun onResume() {
        super.onResume()
        setStatusBarTextDark(false)
        // Both lists reload on every resume, including the first one after onCreate.
        viewModel.mySlipList()
        viewModel.myFeedbackRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //修改下底部导航栏颜色
        window.setNavigationBarColor(Color.WHITE)
        super.onCreate(savedInstanceState)
        JvtdToolbarHelper.defaultMenu(binding.jplTitleNewBar, this, isLight = true)
        // If no login info has been posted on the bus, the header keeps its layout defaults.
        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value?.let {
            binding.textView11.text = it.userFullName
            binding.textView12.text = SecretActivity.PARAMS_PAYSTUB_BPNAME
            // The URL parts are joined with no separator added, so any slash must come from
            // Net.HOST or headPortrait.
            binding.imageView8.setImageText(
                Net.HOST + "file" + it.headPortrait,
                it.userFullName.toString()
            )
        }

        val tips = getString(R.string.paystub_list_empty_tips)
        // A new empty-state fragment is built on every onCreate and replaces whatever the
        // container already holds.
        emptyView = EmptyFragment.newInstance(tips, com.zaldario.empty.R.mipmap.empty_normal_box)
        // commitAllowingStateLoss lets the replace proceed even if state was already saved; the
        // fragment may then be lost on restore.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.emptyContainer, emptyView!!)
            .commitAllowingStateLoss()

        binding.tvPayYear.setOnClickListener {
            selectYear()
        }

        viewModel.gotoCheckSecret.observe(this) {
            val token = it as? String
            // Null, empty or non-String values are ignored. Otherwise the value is passed as the
            // "toast" extra to the route, and this screen finishes.
            if (!TextUtils.isEmpty(token)) {
                ARouter.getInstance().build("/paystub/home").withString("toast", token).navigation()
                finish()
            }
        }

        binding.rvPay.layoutManager = LinearLayoutManager(this)
        paystubAdapter = PaystubAdapter()
        binding.rvPay.adapter = paystubAdapter
        //改变默认的不选中
        binding.paystubBottomNavigation.itemIconTintList = null
        binding.paystubBottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.action_paystub_money -> {
                    binding.rvPay.visibility = View.VISIBLE
                    binding.myFeedbackList.visibility = View.GONE
                    binding.group3.visibility = View.VISIBLE
                }
                R.id.action_paystub_feedback -> {
                    binding.rvPay.visibility = View.GONE
                    binding.myFeedbackList.visibility = View.VISIBLE
                    binding.group3.visibility = View.GONE
                }
            }
            // Returning true shows the tapped item as selected, even for an id that neither branch
            // handles.
            return@setOnNavigationItemSelectedListener true
        }
        viewModel.slipList.observe(this) {
            getDataSuccess(it)
        }
        supportFragmentManager.beginTransaction().replace(R.id.myFeedbackList, psFeedbackFragment)
            .commitAllowingStateLoss()
        viewModel.showTimeTitle.observe(this) {
            binding.tvPayYear.text = it
        }
        // observeForever is not tied to this lifecycle, so the observer is removed in onDestroy.
        DataBus.with<Boolean>("finish", false).observeForever(finishObserver)
        // Called after every observer is attached, so the initial values are shown at once.
        viewModel.showDefault()
    }

    override fun onStart() {
        super.onStart()
        // Styling happens here and not in onCreate because the fragment transaction commits
        // asynchronously; the safe calls skip any view that is not available yet.
        emptyView?.getTitle()?.setTextSize(14f)
        emptyView?.getTitle()
            ?.setTextColor(ContextCompat.getColor(this, com.zaldario.resource.R.color.color_646A73))
        emptyView?.getContentLayout()?.setBackgroundColor(Color.WHITE)
    }

    private fun getDataSuccess(bean: ArrayList<JPLMySlipDataBean>) {
        paystubAdapter.setData(bean)
        // The empty layout depends on the adapter's count after setData, so an empty list shows
        // it.
        binding.showNullLayout.visibility =
            if (paystubAdapter.getData().size == 0) View.VISIBLE else View.GONE
        closeLoading()
    }

    private fun selectYear() {
        // The picker opens at the ViewModel's current calendar, and the chosen date goes back
        // through showJump.
        val picker = DatePicker.newInstance(
            viewModel.getShowCal(),
            showForever = false
        )
        picker.listener = (object : DatePicker.OnListener {
            override fun onResult(date: Calendar, forever: Boolean) {
                viewModel.showJump(date)
            }

            // Clearing the picker leaves the current selection unchanged.
            override fun onClear() {
            }
        })
        picker.show(supportFragmentManager, null)
    }

    override fun onClose() {
        finish()
    }

    override fun onDestroy() {
        // The same key and observer instance are used here as when adding, so exactly that
        // registration is removed.
        DataBus.with<Boolean>("finish", false).removeObserver(finishObserver)
        super.onDestroy()
    }

    /**
     * 进入工资条详情
     */
    fun startDetail(
        id: String?,
        is_notify: Int,
        dataStr: String?,
        group_id: String?,
        bizId: String?
    ) {

        // dataStr is stored under the key "times", not under its parameter name.
        val intentDetail = Intent(this, DetailActivity::class.java)

        intentDetail.putExtra("id", id)
        intentDetail.putExtra("is_notify", is_notify)
        intentDetail.putExtra("times", dataStr)
        intentDetail.putExtra("group_id", group_id)
        intentDetail.putExtra("bizId", bizId)

        // Launched through detailLaunch so the returned result code is checked there.
        detailLaunch.launch(intentDetail)
    }
}
