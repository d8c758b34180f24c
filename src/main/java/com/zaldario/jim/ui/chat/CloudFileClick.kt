/*
 * Decides what a tap on a cloud file or folder message does, using the folder permission fetched
 * from ImRepository. The permission flow runs on the IO dispatcher while collection stays in the
 * caller's context. Upstream errors are only logged, so the user gets no feedback. A missing or
 * non-persistent permission posts showOpenFileNoPermission. Otherwise folders open a cloud route
 * and editable files go to viewModel.fileJump.
 */
package com.zaldario.jim.ui.chat

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.WpsUtil
import com.zaldario.jim.data.bean.MessageBodyFileBean
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.ui.toast.JvtdToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal suspend fun cloudFileClick(
    fileStructureId: String?,
    viewModel: CusMessageViewModel,
    onClickType: Int?,
    fileMessageBean: MessageBodyFileBean.FileMessageBean?,
    activity: Activity,
    pojo: ImInfoItemPojo
) {
    // fileStructureId.toString() turns a null id into the text "null", which is still sent as the
    // folder id.
    ImRepository.getMyOperateFolderPermission(fileStructureId.toString()).flowOn(Dispatchers.IO)
        .catch { error -> ZLog.e("ImRepository.cloudFileClick", error) }
        .collect { permission ->
            if (permission?.permission.isNullOrEmpty()) {
                //没权限
                viewModel.showOpenFileNoPermission.postValue(true)
            } else {
                // A non-empty permission string is not enough, because isPersistent equal to 0
                // also blocks opening. A null isPersistent passes this check.
                if (permission?.isPersistent == 0) {
                    //没权限
                    viewModel.showOpenFileNoPermission.postValue(true)
                    return@collect
                }
                // Types 0 and 1 open the shared folder. Any other type, including null, is treated
                // as a file to edit online.
                if (onClickType == 0 || onClickType == 1) {
                    //进入云盘文件夹
                    ARouter.getInstance().build("/cloud/activity").withString(
                        "url",
                        "clouddisk-h5/shareFolder?folderId=" + fileMessageBean?.folderId + "&parentId=" + fileMessageBean?.parentId + "&parentObjectId&parentChatId"
                    ).navigation(activity)
                } else {
                    // WpsUtil judges editability from the original file name. Unsupported names
                    // show a toast instead of jumping.
                    if (WpsUtil.isWpsEdit(fileMessageBean?.orgFileName)) {
                        //wps编辑
                        val permissionValue = if (permission?.permissionType == 1 || permission?.permissionType == 2) "write" else "read"
                        // ImConst.loginUserInfo?.bpId.toString() yields "null" when there is no
                        // login info.
                        val joinInfo =
                            WpsJumpValueBean(
                                fileMessageBean?.fileId,
                                fileMessageBean?.orgFileName,
                                viewModel.chatId,
                                pojo.type,
                                pojo.mid,
                                viewModel.chatInfo?.type,
                                pojo.senderUid,
                                pojo.senderName,
                                ImConst.loginUserInfo?.bpId.toString(),
                                null,
                                permissionValue
                            )
                        viewModel.fileJump(1, joinInfo, activity)
                    } else {
                        //不支持的文件类型
                        JvtdToast.show(OriginalContext.INSTANCE.context?.getString(R.string.online_edit_not_supported))
                    }
                }
            }
        }
}
