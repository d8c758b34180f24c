package com.zaldario.login.account

import android.widget.EditText
import com.zaldario.login.R
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.login.ui.account.AccountCancelDialog
import com.zaldario.login.ui.account.AccountCenterActivity
import com.zaldario.login.ui.account.CheckPasswordActivity
import com.zaldario.login.ui.sms.LoginSmsFragment
import com.zaldario.ui.dialogbox.JvtdDialog
import org.robolectric.Robolectric

/** Steps through the account centre that its tests share. */
object AccountSteps {

    /** The account centre, once it knows whether a soft password is set. */
    fun accountCentre(): AccountCenterActivity {
        val centre = Robolectric.buildActivity(AccountCenterActivity::class.java).setup().get()
        waitFor { centre.binding.tvAccountPwd.text.toString() in setOf("已设置", "未设置") }
        return centre
    }

    /** "修改" in the change-phone notice of the account centre. */
    fun confirmPhoneChange(centre: AccountCenterActivity) {
        centre.binding.clUpdatePhone.performClick()
        waitFor { centre.supportFragmentManager.fragments.any { it is JvtdDialog && it.view != null } }
        val notice = centre.supportFragmentManager.fragments.filterIsInstance<JvtdDialog>().last()
        viewWithText(notice.requireView(), "修改")!!.performClick()
    }

    /** The cancel dialog's main button, tapped after the 800 ms (of real time) in which it ignores another tap. */
    fun tapCancelButton(centre: AccountCenterActivity) {
        Thread.sleep(850)
        val dialog = centre.supportFragmentManager.fragments.filterIsInstance<AccountCancelDialog>().last()
        dialog.requireView().findViewById<android.view.View>(R.id.tv_sure).performClick()
    }

    /** Waits for the code the identity check sent to the mobile, then types the given code (default: the one sent). */
    fun typeSmsCode(check: CheckPasswordActivity, mobile: String, sentBefore: Int, code: ((String) -> String)? = null) {
        waitFor { server.store().smsLog.size > sentBefore && server.lastSmsCode(mobile) != null }
        val sent = server.lastSmsCode(mobile)!!
        val fragment = check.supportFragmentManager.fragments.filterIsInstance<LoginSmsFragment>().single()
        fragment.requireView().findViewById<EditText>(R.id.editTextTextPersonName).setText(code?.invoke(sent) ?: sent)
    }
}
