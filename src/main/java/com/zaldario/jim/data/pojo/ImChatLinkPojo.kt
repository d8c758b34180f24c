/*
 * Holds a link preview together with its sender's details; every field is nullable and null by
 * default, and sendTime is kept as a String.
 */
package com.zaldario.jim.data.pojo

data class ImChatLinkPojo(
        var imageUrl: String? = null,
        var linkUrl: String? = null,
        var isLinked: Boolean? = null,
        var abstract: String? = null,
        var title: String? = null,
        var sender: String? = null,
        var senderId: String? = null,
        var senderPic: String? = null,
        var sendTime: String? = null) {
}
