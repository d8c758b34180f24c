/*
 * Runs a login screen that splits work with LoginViewModel: the username and password watchers
 * send both fields to loginDataChanged, and the view model's LiveData streams come back as
 * login-button enablement, login outcomes, the visible tab layout and requests to open the SMS
 * step. The activity mostly renders those streams and forwards user actions to the view model:
 * login, tab selection and the agreement checkbox. The watchers are attached before the saved
 * email is written into the username field, so the prefilled value goes through the same
 * validation. When msg is non-empty at the end of onCreate it is shown once in a dialog.
 */
package com.zaldario.login.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ActivityUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.login.R
import com.zaldario.login.TextClickableSpan
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.data.UserLocal
import com.zaldario.login.databinding.ActivityLoginBinding
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.login.ui.password.ResetPasswordActivity
import com.zaldario.login.ui.register.RegisterActivity
import com.zaldario.login.ui.sms.LoginSmsFragment
import com.zaldario.login.utils.LoginCommonUtils
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean

/**
 * 登录
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    //是否明文展示密码
    var isShowPasswordInput = false

    //从哪里返回到登录页面显示提示信息
    @JvmField
    var msg: String? = null

    /**
     * Holds the SMS fragment most recently created by showSmsCode, so the next call can remove it
     * and onBackPressed can check whether it is visible.
     */
    private var smsFragment: LoginSmsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)

        setStatusBarPaddingLayout(binding.smsLayout)

        val username = binding.username
        val password = binding.password
        val login = binding.login

        val ivClearPassword = binding.ivClearPassword
        // Clearing through setText fires the afterTextChanged watcher below, which hides this icon
        // again and re-runs validation.
        ivClearPassword.singleClick {
            password.setText("")
        }
        val ivClearUsername = binding.ivClearUsername
        ivClearUsername.singleClick {
            username.setText("")
        }

        val activity: LoginActivity = this
        // Null states are ignored, so the button keeps its last enabled value until the view model
        // publishes a non-null form state.
        viewModel.loginFormState.observe(this, Observer {
            val loginState = it ?: return@Observer

            // disable login button unless both username / password is valid
            login.isEnabled = loginState.isDataValid
        })

        viewModel.loginResult.observe(this, Observer {
            val loginResult = it ?: return@Observer

            activity.loginResult(loginResult)
        })

        username.afterTextChanged {
            // Clear icon follows emptiness: "" gives GONE and "a" gives VISIBLE; both fields'
            // current text is then sent, so validity always reflects the pair and not just the
            // field that changed.
            ivClearUsername.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
            viewModel.loginDataChanged(
                username.text.toString(),
                password.text.toString()
            )
        }

        password.afterTextChanged {
            ivClearPassword.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
            viewModel.loginDataChanged(
                username.text.toString(),
                password.text.toString()
            )
        }

        // Five IME actions start the same login path as the button; returning false leaves the
        // event unconsumed, so the editor can still run its default handling.
        password.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_GO,
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_NEXT -> {
                    KeyboardHelper.hide(activity.binding.username)
                    KeyboardHelper.hide(activity.binding.password)

                    //登录
                    activity.viewModel.login()
                }
            }
            false
        }


        // The show/hide eye icon is visible only while the password field has focus.
        password.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                activity.binding.ivShowPassword.visibility = View.VISIBLE
            } else {
                activity.binding.ivShowPassword.visibility = View.GONE
            }
        }

        login.singleClick {
            KeyboardHelper.hide(activity.binding.username)
            KeyboardHelper.hide(activity.binding.password)

            //登录
            activity.viewModel.login()
        }

        binding.tvRegister.singleClick {
            val intent = Intent(activity, RegisterActivity::class.java)
            activity.startActivity(intent)
        }

        binding.tvForgetPassword.singleClick {
            val intent = Intent(activity, ResetPasswordActivity::class.java)
            activity.startActivity(intent)
        }

        // Mirrors the checkbox into viewModel.checkAgreement on every toggle.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.checkAgreement.value = isChecked
        }

        binding.ivShowPassword.setOnClickListener {
            // Each tap flips the flag, then sets the matching icon and transformation; both
            // branches return the cursor to the end after the swap.
            isShowPasswordInput = !isShowPasswordInput
            if (isShowPasswordInput) {
                activity.binding.ivShowPassword.setImageResource(R.mipmap.login_eyeopen)
                //显示登录密码
                password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                //把光标设置到最后
                password.setSelection(
                    password.text.toString().length
                )
            } else {
                activity.binding.ivShowPassword.setImageResource(R.mipmap.login_eyeclose)
                //隐藏登录密码
                password.transformationMethod = PasswordTransformationMethod.getInstance()
                //把光标设置到最后
                password.setSelection(
                    password.text.toString().length
                )
            }
        }

        // Tab 0 is the SMS tab and tab 1 the password tab, matching switchTab, which treats only
        // position 1 as password mode.
        binding.loginTabLayout.addTab(binding.loginTabLayout.newTab())
        binding.loginTabLayout.getTabAt(0)?.text = "短信登录"
        binding.loginTabLayout.addTab(binding.loginTabLayout.newTab())
        binding.loginTabLayout.getTabAt(1)?.text = "密码登录"
        // View.tooltipText exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= 26) {
            binding.loginTabLayout.getTabAt(0)?.view?.tooltipText = ""
            binding.loginTabLayout.getTabAt(1)?.view?.tooltipText = ""
        }
        // Selection only reports the position to the view model; the layout changes later, when
        // the loginType observer below receives the value.
        binding.loginTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    viewModel.switchTab(it.position)
                }
            }
        })

        viewModel.loginType.observe(this, Observer {
            switchTab(it)
        })

        viewModel.gotoSmsCode.observe(this,Observer {
            showSmsCode(it)
        })

        // Setting the saved email fires the username watcher, so the clear icon and form validity
        // are updated for the prefilled text.
        username.setText(UserLocal.getLoginEmail())

        initAgreement()

        // Runs last, after all views and observers are set up.
        checkExitDialog()
    }

    /**
     * Shows a one-button dialog only when msg is neither null nor empty; the data bean reaches the
     * dialog through the "key_params_data" argument.
     */
    private fun checkExitDialog(){
        if (!TextUtils.isEmpty(msg)){
            val dialog = JvtdDialog()
            val bundle = Bundle()
            val dataBean = JvtdDialogDataBean()
            dataBean.title = "提示"
            dataBean.message = msg
            dataBean.btnTxtTitle = "确定"
            bundle.putSerializable("key_params_data",dataBean)
            dialog.setArguments(bundle)
            dialog.onOkListener = { }
            dialog.show(this.supportFragmentManager)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * LinkMovementMethod is required for taps on ClickableSpans to reach onClick, and the
     * transparent highlight color removes the selection tint shown while a link is pressed.
     */
    private fun initAgreement() {
        binding.tvAgreement.highlightColor = JvtdRes.getColor(android.R.color.transparent)
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        val builder = SpannableStringUtils.getBuilder("", this)
        builder.append(JvtdRes.getString(R.string.login_label_user_agreement))
            .setClickSpan(
                object : TextClickableSpan(JvtdRes.getColor(com.zaldario.resource.R.color.color_main_level6)) {
                    @SuppressLint("ResourceType")
                    override fun onClick(widget: View) {
                        LoginCommonUtils.toServiceAgreement()
                    }
                })
        // The result reads as the user-agreement link, "与", then the privacy-agreement link, with
        // only the two labels clickable.
        builder.append("与")
        builder.append(JvtdRes.getString(R.string.login_label_privacy_agreement))
            .setClickSpan(
                object : TextClickableSpan(JvtdRes.getColor(com.zaldario.resource.R.color.color_main_level6)) {
                    override fun onClick(widget: View) {
                        LoginCommonUtils.toPrivacyAgreement()
                    }
                })
        binding.tvAgreement.text = builder.create()
    }

    /**
     * error and success are checked independently, so a result carrying both shows the toast and
     * then calls loginToMain.
     */
    fun loginResult(loginResult: LoginResult) {
        if (loginResult.error != null) {
            ToastHelper.show(loginResult.error)
        }
        if (loginResult.success != null) {
            LoginCommonUtils.loginToMain()
        }
    }

    /**
     * 显示短信登录
     * @param isExistUser Boolean true:账号已存在
     */
    private fun showSmsCode(isExistUser: Boolean) {
        // Each call builds a new fragment and removes the previously added one in the same
        // transaction, so smsLayout holds at most one SMS fragment.
        val transaction = this.supportFragmentManager.beginTransaction()
        val targetFragment = LoginSmsFragment()
        smsFragment?.let { if (it.isAdded) transaction.remove(it) }
        smsFragment = targetFragment
        if (!smsFragment!!.isAdded) {
            transaction.add(R.id.smsLayout, smsFragment!!)
        } else {
            transaction.show(smsFragment!!)
        }
        // The username text is passed as the phone, with action type 0 and automatic SMS sending
        // off; the arguments are attached before commit, so the fragment has them when it is
        // created.
        val bundle = Bundle()
        bundle.putString("key_params_phone", binding.username.text.toString())
        bundle.putInt("key_params_sms_action_type", 0)
        bundle.putBoolean("KEY_PARAMS_IS_EXIST_USER", isExistUser)
        bundle.putBoolean("KEY_PARAMS_AUTO_SEND_SMS", false)
        targetFragment.arguments = bundle
        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved; the change is then not restored if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {

        // Back first hides a visible SMS fragment; only when none is showing does it close the
        // whole app.
        if (smsFragment != null && (smsFragment?.isVisible == true)){
            smsFragment?.hide()
        } else {
            ActivityUtil.closeApp()
        }

    }

    /**
     * Position 1 shows the password input and the forgot-password link; any other position hides
     * both.
     */
    private fun switchTab(position: Int) {
        if (position == 1) {
            binding.clPasswordInput.visibility = View.VISIBLE
            binding.tvForgetPassword.visibility = View.VISIBLE
        } else {
            binding.clPasswordInput.visibility = View.GONE
            binding.tvForgetPassword.visibility = View.GONE
        }
    }
}

/**
 * Extension function to simplify setting an afterTextChanged action to EditText components.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // Only afterTextChanged forwards the text; each call adds a new watcher, and earlier watchers
    // stay attached.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}
