/*
 * Shows a per-person monthly statistics list. onCreate sets up the title bar, registers click
 * handling and then fills the adapter. Rows are built locally as TestPeronMonthParentBean objects
 * and passed to PersonMonthAdapter through setList. Tapping a row flips its isOpen flag and
 * rebinds only that position, which expands or collapses its child rows.
 */
package com.zaldario.app.attendance.ui.statistical.month

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.data.bean.test.TestPeronMonthParentBean
import com.zaldario.app.attendance.databinding.ActivityStatisticalPersonMonthBinding
import com.zaldario.app.attendance.ui.clock.ClockInViewModel
import com.zaldario.app.attendance.ui.statistical.adapter.PersonMonthAdapter

/**
 * 个人的月统计详情页
 */
class StatisticalPersonMonthActivity : BaseActivity<ClockInViewModel, ActivityStatisticalPersonMonthBinding>(){
    /**
     * Because the adapter is lazy, initClick and initData, which run in that order, share one
     * instance however it is first reached.
     */
    private val personMonthAdapter by lazy {
        PersonMonthAdapter(ArrayList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        setDefaultMenu(binding.titleBar)
        // The click listener can be registered before any data exists because it is stored on the
        // adapter, not on item views.
        initClick()
        initData()
    }

    private fun initData() {
        //先用测试数据
        val list= ArrayList<TestPeronMonthParentBean>()
        list.add(TestPeronMonthParentBean("应出勤天数","21天",false))
        list.add(TestPeronMonthParentBean("实际出勤天数","20天",false,1,3, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("休息日实际出勤天数","10天",false,1,3, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("迟到","3次，35分钟",false,2,4, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("早退","21天",false,2,4, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("缺卡","4天",false,1,8, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("外勤","4天",false,1,4, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("换班","4天",false,1,3, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("请假","1天2小时",false,1,4, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("出差","4天",false,1,3, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("外出","2天4小时",false,1,4, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("加班","1天4小时",false,1,4, listOf("","") as MutableList<String>))
        list.add(TestPeronMonthParentBean("补卡申请","4次",false,1,4, listOf("","") as MutableList<String>))

        // The layout manager is assigned before the adapter because a RecyclerView without one
        // lays out no rows.
        binding.rvPersonMonth.layoutManager=LinearLayoutManager(this)
        binding.rvPersonMonth.adapter=personMonthAdapter
        personMonthAdapter.setList(list)


    }

    private fun initClick() {
        // The title bar's navigation icon closes this screen.
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        personMonthAdapter.setOnItemClickListener { adapter, view, position ->
            personMonthAdapter.data[position].isOpen=!personMonthAdapter.data[position].isOpen
            personMonthAdapter.notifyItemChanged(position)
        }
    }
}
