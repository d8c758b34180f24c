package com.zaldario.jim.data.bean

/**
 * Fields are non-null with no defaults, so all three must be supplied on construction.
 */
data class CloudFolderPermissionBean(
    /**
     * permission 权限
     * readonly 只读
     * readwrite 读写
     */
    val permission: String,
    /**
     * isPersistent 是否永久
     * 1 是
     * 0 否
     */
    val isPersistent: Int,
    /**
     * permissionType 授权资源类型
     * 0 群
     * 1 人
     * 2 社群
     * 3 文件夹
     */
    val permissionType: Int
)
