/*
 * Click handler that opens the permission settings page for the listed permissions through
 * XXPermissions, starting from the held dialog.
 */
package com.zaldario.jim.ui.chat

import android.view.View
import com.hjq.permissions.XXPermissions
import com.zaldario.ui.dialogbox.JvtdDialog

class DeniedPermissionClick constructor(
    private val dialog: JvtdDialog,
    private val permissions: List<String>,
) : (View) -> Unit {

    override fun invoke(view: View) {
        XXPermissions.startPermissionActivity(dialog, permissions)
    }

}
