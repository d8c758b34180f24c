/*
 * Runs a four-digit security password screen that either sets a new password or changes an
 * existing one, chosen by a boolean extra that is read once. Text from the code field goes to the
 * view model, which sends the current code back to fill four digit boxes. It also sends a step
 * number that retitles the screen and clears the input. onCreate tells the view model the mode
 * through isSetSoft, and a success event closes the screen.
 */
package com.zaldario.login.ui.account.softpwd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.databus.DataBus
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.base.IdentifyCodeEditText
import com.zaldario.login.data.UserLocal
import com.zaldario.login.databinding.ActivitySetSoftPwdLayoutBinding
import com.zaldario.login.ui.account.AccountCenterViewModel
import com.zaldario.login.ui.account.CheckPasswordActivity
import com.zaldario.login.ui.ext.gone
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.login.ui.ext.visible
import com.zaldario.resource.R

/**
 * 设置或者修改安全密码
 */
class SetOrEditSoftPwdActivity :
    BaseActivity<AccountCenterViewModel, ActivitySetSoftPwdLayoutBinding>() {
    companion object {
        const val IS_SET = "IS_SET"  //设置或者修改安全密码,true：设置  false： 修改
        /**
         * Starts this screen with the mode flag in the IS_SET extra.
         */
        fun show(context: Context, isSet: Boolean) {
            val intent = Intent(context, SetOrEditSoftPwdActivity::class.java)
            intent.putExtra(IS_SET, isSet)
            context.startActivity(intent)
        }
    }

    /**
     * The extra is missing unless show was used, so set mode (true) is the default.
     */
    private val isSet by lazy {
        intent.getBooleanExtra(IS_SET, true)
    };

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
        // The mode goes to the view model after the observers are registered, so the view model
        // knows which flow the steps follow.
        viewModel.isSetSoft.postValue(isSet)
    }

    private fun initListener() {
        // Opens CheckPasswordActivity with the user's mobile text, then closes this screen.
        binding.tvForget.singleClick {
            val user = UserLocal.user.value
            CheckPasswordActivity.show(
                this@SetOrEditSoftPwdActivity,
                user?.mobile.toString(),
                3
            )
            finish()
        }
        binding.editTextTextPersonName.setOnKeyListener(object : IdentifyCodeEditText.OnResultListener {
            override fun onResult(text: String) {
                viewModel.inputCode(text)
            }
        })
        viewModel.setSoftStep.observe(this) {
            updateUI(it)
        }
        viewModel.inputCode.observe(this) {
            showNum(it)
        }

        // Only set mode notifies other listeners on the bus key. Both modes then close.
        viewModel.setOrUpSoftSuccess.observe(this) {
            if (isSet) {
                DataBus.with<Boolean>("UPDATE_SET_SOFT_SUCCESS", false).postValue(true)
            }
            finish()
        }
    }

    /**
     * Steps are read per mode. In set mode, step 1 asks for the confirmation. In change mode, step
     * 1 asks for the new password and step 2 asks for the confirmation. Any other pair leaves the
     * screen unchanged.
     */
    private fun updateUI(it: Int) {
        if (it == 1 && isSet) {
            binding.tvTitle.text = "再次输入安全密码"
            binding.tvDesc.text = "请输入四位数字密码"
            clearNum()
            binding.editTextTextPersonName.setText("")
        } else if (!isSet && it == 1) {
            showKeyboard()
            binding.tvDesc.text = "请输入新的安全密码"
            binding.tvForget.gone()
            clearNum()
            binding.editTextTextPersonName.setText("")
        } else if (it == 2 && !isSet) {
            binding.tvTitle.text = "再次输入安全密码"
            binding.tvDesc.text = "请输入四位数字密码"
            clearNum()
            binding.editTextTextPersonName.setText("")
        }
    }

    private fun initView() {
        setStatusBarPaddingLayout(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        showKeyboard()
        if (!isSet) {
            binding.tvTitle.text = "修改安全密码"
            binding.tvDesc.text = "请输入旧安全密码"
            binding.tvForget.visible()
        }
    }

    private fun showKeyboard() {
        // Focus and the keyboard wait 500 ms after posting on the field.
        binding.editTextTextPersonName.postDelayed({
            binding.editTextTextPersonName.requestFocus()
            KeyboardHelper.show(binding.editTextTextPersonName)
        }, 500)
    }

    /**
     * The boxes are cleared first, so a shorter code leaves the later boxes empty. For example,
     * "12" fills boxes 1 and 2 only. Characters past the fourth are ignored.
     */
    private fun showNum(code: String) {
        val charArray = code.toCharArray()
        clearNum()
        charArray.forEachIndexed { index, c ->
            when (index) {
                0 -> {
                    binding.textCode1.setNum(c.toString())
                }
                1 -> {
                    binding.textCode2.setNum(c.toString())
                }
                2 -> {
                    binding.textCode3.setNum(c.toString())
                }
                3 -> {
                    binding.textCode4.setNum(c.toString())
                }
            }
        }
    }

    private fun TextView.setNum(s: String) {
        text = s
        // The selected state marks the box as filled.
        isSelected = true
    }

    /**
     * This resets text and selection on all four boxes, which undoes setNum.
     */
    private fun clearNum() {
        binding.textCode1.text = ""
        binding.textCode1.isSelected = false
        binding.textCode2.text = ""
        binding.textCode2.isSelected = false
        binding.textCode3.text = ""
        binding.textCode3.isSelected = false
        binding.textCode4.text = ""
        binding.textCode4.isSelected = false
    }
}
