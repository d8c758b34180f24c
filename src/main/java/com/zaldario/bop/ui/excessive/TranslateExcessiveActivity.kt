/*
 * Pass-through screen that routes by an integer jump type, or sends a logged-out user to login.
 * For type 0 it requests camera and microphone, and for type 1 it opens "/mine/code" at once. For
 * type 2 it requests location only when UserLocal.isPerson() is false. The activity is its own
 * permission callback: full grants open the scanner or attendance route, while partial grants and
 * denials just close it.
 */
package com.zaldario.bop.ui.excessive

import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zaldario.bop.base.BaseActivity
import com.zaldario.bop.databinding.ActivityTranslateLayoutBinding
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.data.UserLocal
import com.zaldario.login.ui.LoginActivity

/**
 * Intent extra key for the jump type: 0 is the scanner path, 1 the code path and 2 the attendance
 * path.
 */
const val SHORTCUT_JUMP_TYPE = "SHORTCUT_JUMP_TYPE"

class TranslateExcessiveActivity : BaseActivity<JvtdViewModel, ActivityTranslateLayoutBinding>(),
    OnPermissionCallback {
    /**
     * Read once on first use; a missing extra gives 0, so a plain launch takes the camera and
     * microphone path.
     */
    private val jumpType by lazy { intent.getIntExtra(SHORTCUT_JUMP_TYPE, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserLocal.isLogin()) {
            when {
                jumpType == 0 -> {
                    // The result arrives in onGranted or onDenied below.
                    XXPermissions.with(this)
                        .permission(
                            arrayListOf(
                                Permission.CAMERA,
                                Permission.RECORD_AUDIO
                            )
                        )
                        .request(this)
                }
                jumpType == 1 -> {
                    // This path needs no permission, so it navigates and finishes here.
                    ARouter.getInstance().build("/mine/code").navigation()
                    finish()
                }
                jumpType == 2 -> {
                    if (!UserLocal.isPerson()) {
                        XXPermissions.with(this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(this)
                    }
                }
            }

        } else {
            // The user is not logged in, so open LoginActivity and close this screen without
            // routing.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // all is true only when every requested permission was granted.
        if (all) {
            if (jumpType == 0) {
                ARouter.getInstance().build("/scanner/home").navigation(this)
                finish()
            }
            if (jumpType == 2) {
                ARouter.getInstance().build("/attendance/home").navigation(this)
                finish()
            }

        } else {
            finish()
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // Runs the interface's default onDenied before closing the screen.
        super<OnPermissionCallback>.onDenied(permissions, never)
        finish()
    }

}
