/*
 * Groups two mutable data classes for file message bodies; neither extends the sealed parent, so
 * it acts only as a namespace. Every property is a nullable var with a default, so either class
 * can be created with no arguments and filled in later.
 */
package com.zaldario.jim.data.bean

/**
 *    文件类消息实体
 */
sealed class MessageBodyFileBean {

    /**
     * Created empty, this gives null strings, fileSize 0 and isCloudDiskObject false, not null,
     * because those two have non-null defaults.
     */
    data class FileMessageBean(
            var orgFileName: String? = null,// :   "chjava.pdf",
            var url: String? = null,// :   "chjava.pdf",
            var fileSize: Long? = 0,// :   25748,
            var fileId: String? = null,// :   "60JIZSZZ",
            var isCloudDiskObject: Boolean? = false,//       isCloudDiskObject:   false,
            var fileStructureId: String? = null,// :   "HHD00001",
            var id: String? = null,// :   "s8CbCAbs",
            var folderId: String? = null,// :   "23636WV1",
            var parentId: String? = null,// :   "pK619f5y",
            var objectType: String? = null// :   "File"
    )


    /**
     * Repeats every FileMessageBean field and adds chatId and chatType; the two classes share no
     * type, so a field change must be made in both.
     */
    data class FileMessageChatBean(
            var chatId: String? = null,// :   "EHJZYG0W"
            var chatType: Int? = 0,//      chatType:   1

            var orgFileName: String? = null,// :   "chjava.pdf",
            var url: String? = null,// :   "chjava.pdf",
            var fileSize: Long? = 0,// :   25748,
            var fileId: String? = null,// :   "60JIZSZZ",
            var isCloudDiskObject: Boolean? = false,//       isCloudDiskObject:   false,
            var fileStructureId: String? = null,// :   "HHD00001",
            var id: String? = null,// :   "s8CbCAbs",
            var folderId: String? = null,// :   "23636WV1",
            var parentId: String? = null,// :   "pK619f5y",
            var objectType: String? = null// :   "File"
    )
}
