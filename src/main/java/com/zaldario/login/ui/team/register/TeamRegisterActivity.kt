/*
 * Team creation screen: two picker dialogs fill the industry and team-size fields, and the
 * register button sends all three field texts to the view model. Any emission of selectBpResult
 * opens a dialog whose button posts a forced app-exit event so the user must log in again. The
 * last picked entities are kept on the activity, so reopening a picker preselects them.
 */
package com.zaldario.login.ui.team.register

import android.os.Bundle

import com.zaldario.databus.DataBus
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.callback.OnResultCallBack
import com.zaldario.login.data.pojo.BpDataEntity
import com.zaldario.login.databinding.ActivityTeamRegisterBinding
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.resource.buskey.DataBusAppExit
import com.zaldario.ui.dialogbox.JvtdDialog

/**
 * 团队创建页面
 * 如果创建团队成功，则需要用户重新登录
 */
class TeamRegisterActivity : BaseActivity<TeamRegisterViewModel, ActivityTeamRegisterBinding>() {

    /**
     * Both are null until the first pick, so the picker then opens with nothing preselected; each
     * is only written by its dialog callback.
     */
    var selectTeamType: BpDataEntity? = null
    var selectTeamNumber: BpDataEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // own onCreate.
        setNeedTransNavigation(false)
        super.onCreate(savedInstanceState)
        // 添加状态栏高度的padding值
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        binding.etTeamType.singleClick {
            selectTeamTypeDialog()
        }
        binding.etTeamNumber.singleClick {
            selectTeamNumberDailog()
        }
        binding.tvRegister.singleClick {
            // Sends the displayed texts, not the stored entities, so the type argument is whatever
            // name getSelectedTeamTypeName produced.
            viewModel.createTeam(
                binding.etTeamName.text.toString(),
                binding.etTeamType.text.toString(),
                binding.etTeamNumber.text.toString()
            )
        }
        // The emitted value is ignored; any emission counts as success.
        viewModel.selectBpResult.observe(this){
            JvtdDialog.Build()
                .setTitle("提示")
                .setMessage("团队创建成功, 重新登录后使用新团队")
                .setButtonYes("重新登录") {
                    // The bus key is the event class's simple name, and subscribers must use the
                    // same key to receive the exit request.
                    DataBus.with<DataBusAppExit>(DataBusAppExit::class.java.simpleName).postValue(
                        DataBusAppExit(
                        forceExit = true,
                    ))
                    finish()
                }.build()
                .show(supportFragmentManager)
        }
    }

    /**
     * 选择企业类型
     */
    private fun TeamRegisterActivity.selectTeamTypeDialog() {
        SelectTeamTypeDialog.Build()
            .setTitle("行业")
            .setData(viewModel.dpTypeList)
            .setSelectedItem(selectTeamType)
            .setOnResultCallBack(object : OnResultCallBack<BpDataEntity> {
                override fun onResult(result: BpDataEntity) {
                    selectTeamType = result
                    // Type shows a name mapped by the view model, while size (below) shows the
                    // entity's raw value.
                    binding.etTeamType.setText(viewModel.getSelectedTeamTypeName(result))
                }
            })
            .build()
            .show(supportFragmentManager)
    }

    /**
     * 选择企业人数
     */
    private fun selectTeamNumberDailog() {
        // Reuses the type picker with the size list and its own stored selection.
        SelectTeamTypeDialog.Build()
            .setTitle("团队规模")
            .setData(viewModel.dpNumberList)
            .setSelectedItem(selectTeamNumber)
            .setOnResultCallBack(object : OnResultCallBack<BpDataEntity> {
                override fun onResult(result: BpDataEntity) {
                    selectTeamNumber = result
                    binding.etTeamNumber.text = selectTeamNumber?.value
                }
            })
            .build()
            .show(supportFragmentManager)
    }

}
