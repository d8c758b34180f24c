package com.zaldario.jim.data.api.request

/**
 * The cloud-disk folder whose permissions of the current user are asked for.
 */
data class FolderPermissionParams(
    val fileStructureId: String?
)
