/*
 * Demo that fills a JvtdTabLayout with four titled tabs and writes the tapped tab into a text
 * view.
 */
package com.zaldario.ui.tab.demo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldario.ui.tab.databinding.ActivityTabDemo2Binding

class DemoTab2Activity : AppCompatActivity() {
    private lateinit var binding: ActivityTabDemo2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabDemo2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        initTabLayout()
    }

    private fun initTabLayout() {
        binding.apply {
            //初始化数据
            val tabList = arrayListOf("审批", "数据统计", "足球赛事", "风云人物")
            for (title in tabList) {
                tabLayout.addTab(title)
            }
            //监听点击事件
            tabLayout.setOnTabClickListener {
                // The index from the listener is shifted by one, so index 0 shows 1.
                tvContent.text = "选中了：" + (it + 1)
            }
        }
    }
}
