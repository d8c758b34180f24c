/*
 * Fetches the operate-folder permissions for one folder id over the network and emits the parsed
 * bean to a collector. The id, which may be null, is wrapped in the request as is.
 */
package com.zaldario.jim.data.repository

import com.zaldario.common.net.Net
import com.zaldario.jim.data.api.ApiMain
import com.zaldario.jim.data.api.request.FolderPermissionParams
import com.zaldario.jim.data.api.request.RequestData
import com.zaldario.jim.data.bean.CloudFolderPermissionBean
import kotlinx.coroutines.flow.FlowCollector

class FolderPermissionFlow(private val fileStructureId: String?) {
    suspend fun collectInto(collector: FlowCollector<CloudFolderPermissionBean>) {
        val bean = Net.of(ApiMain::class.java)
            .getMyOperateFolderPermission(RequestData<FolderPermissionParams>(FolderPermissionParams(fileStructureId)))
            .parse<CloudFolderPermissionBean>()
        // Emits one value per call, with no null check here, unlike StaffByIdFlow.
        collector.emit(bean)
    }

}
