/*
 * Collects shared merchant profiles for the given users on the IO dispatcher, picks one merchant
 * id, and sets hasSameBp to 0, 1 or 2 for each emitted list. Errors are logged and end collection
 * without changing hasSameBp.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.log.ZLog
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.repository.ImRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * 判断登录人员与对方是否有共同商家，并设置 hasSameBp
 */
suspend fun CusMessageViewModel.loadSameMerchant(userIds: List<String>) {
    //获取登录人员是否有共同商家
    ImRepository.getSameMerchantForLoginUserByUserIds(userIds)
        .flowOn(Dispatchers.IO)
        .catch { e ->
            ZLog.e("ImRepository.getSameMerchantForLoginUserByUserIds", e)
        }.collect { profiles ->
            // 列表中有登录人员所在商家时取它，否则取第一个商家
            var bpId: Long? = null
            if (!profiles.isNullOrEmpty()) {
                for (profile in profiles) {
                    if (profile.bpId == ImConst.loginUserInfo?.bpId) {
                        bpId = ImConst.loginUserInfo?.bpId
                    }
                }
                if (bpId == null) {
                    // With no match, the first profile wins; for example, login bpId 9 and
                    // profiles 5, 7 give 5.
                    bpId = profiles.first().bpId
                }
            }
            if (bpId != null) {
                if (bpId == ImConst.loginUserInfo?.bpId) {
                    //共同商家，是同一个商家
                    hasSameBp = 0
                    // The staff key is bpId and the other user's uid joined by an underscore.
                    getStaffById("${bpId}_${otherInFo?.uid}")
                } else {
                    //不是同一个商家，切换
                    hasSameBp = 1
                    getCutToken(bpId.toString(), otherInFo?.uid.toString())
                }
            } else {
                // A null or empty profile list ends here.
                hasSameBp = 2
            }
        }
}
