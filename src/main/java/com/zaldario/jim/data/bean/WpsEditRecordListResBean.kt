package com.zaldario.jim.data.bean

/**
 * Every field is nullable, but only the Int fields have defaults. Building one in code therefore
 * still needs every String field passed, even as null, while the Int fields can be left out.
 */
data class WpsEditRecordListResBean(
        //logType : 1   1：保存  100：加入主文件夹  101：移除主文件夹
        // size : 66240  创建时间独有
        // createTime : 0  创建时间独有
        // modifier : 用户ID
        // modifierName : 修改人名称
        // avatar : 修改人头像
        // modifyTime : 修改时间
        // fileId : 文件ID
        // id : 版本记录id
        // logDesc : 修改文件版本描述
        // fileName : 版本文件的文件名称（会根据版本启用id变更而变更）
        // versionId : 文件到对应的 版本ID
        var logType: Int? = 0,
        var fileName: String?,
        var versionId: String?,
        var logDesc: String?,
        var modifyTime: Int? = 0,
        var size: Int? = 0,
        var createTime: Int? = 0,
        var modifier: String?,
        var id: String?,
        var modifierName: String?,
        var avatar: String?,
        var fileId: String?
)
