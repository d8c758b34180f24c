/*
 * Builds a demo screen that loads a string-array resource into an index-bar list, pins four extra
 * entries above it, and shows a toast with the tapped entry's data. The binding is inflated in
 * onCreate before setData runs, and setData gives the adapter its data before asking the view to
 * reload its sections.
 */
package com.zaldario.ui.indexbar

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import com.zaldario.ui.indexbar.adapter.BaseJvtdIndexBarAdapter
import com.zaldario.ui.indexbar.adapter.SimpleIndexBarAdapter
import com.zaldario.ui.indexbar.bean.IndexBarDataBean
import com.zaldario.ui.indexbar.databinding.ActivityIndexBarDemoBinding

class DemoIndexBarActivity : Activity() {
    private lateinit var binding: ActivityIndexBarDemoBinding
    private var mList = ArrayList<IndexBarDataBean<String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndexBarDemoBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setData()
    }

    private fun setData() {
        val strings = resources.getStringArray(R.array.array_name)
        var bean: IndexBarDataBean<String>
        for (i in strings.indices) {
            bean = IndexBarDataBean(strings[i], strings[i])
            mList.add(bean)
        }
        // Each insert goes to index 0, so the pinned entries end up in reverse order of these
        // calls. The adapter's sort keeps that order because pinned entries compare as equal.
        mList.add(0, IndexBarDataBean("全部", "全部", true))
        mList.add(0, IndexBarDataBean("全部3", "全部3", true))
        mList.add(0, IndexBarDataBean("全部1", "全部1", true))
        mList.add(0, IndexBarDataBean("全部4", "全部4", true))
        val adapter = SimpleIndexBarAdapter()
        binding.jivIndex.setAdapter(adapter)
        adapter.setData(mList)
        binding.jivIndex.reloadRightSection()
        adapter.setOnResult(object : BaseJvtdIndexBarAdapter.OnResultCallBack<String> {
            override fun onResult(result: String) {
                Toast.makeText(this@DemoIndexBarActivity, "点击了$result", Toast.LENGTH_LONG).show()
            }

        })
    }
}
