package com.zaldario.jim.ui.forwarding.selected

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.databinding.ActivitySelectedContactsBinding

/**
 * 已选择（/im/forwarding/selected）：列出转发时已选的会话，可逐个移除。
 * selectList 为已选会话的 JSON；移除后把剩余列表以 JSON 放在 "forwardingSelectedList" 下返回（RESULT_OK）。
 */
class SelectedContactsActivity : BaseActivity<JvtdViewModel, ActivitySelectedContactsBinding>() {

    @JvmField
    var selectList: String? = null

    private val selectedList = arrayListOf<ImChatEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.setNavigationOnClickListener { finish() }

        GsonUtil.getInstance().fromJson<List<ImChatEntity>>(
            selectList,
            object : TypeToken<List<ImChatEntity>>() {}.type
        )?.let { selectedList.addAll(it) }

        val adapter = SelectedContactsAdapter(this, selectedList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnClickListener(object : SelectedContactsAdapter.DeleteOnClickListener {
            override fun onItemClick(itemBean: ImChatEntity) {
                val index = selectedList.indexOf(itemBean)
                if (index < 0) return
                selectedList.removeAt(index)
                adapter.notifyItemRemoved(index)
                // The caller rebuilds its selection from the list returned here.
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "forwardingSelectedList",
                        GsonUtil.getInstance().toJson(selectedList)
                    )
                )
            }
        })
    }
}
