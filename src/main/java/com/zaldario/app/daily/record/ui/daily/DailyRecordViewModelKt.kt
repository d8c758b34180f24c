/*
 * Names of the chat folder and the photo temp file under external files.
 */
package com.zaldario.app.daily.record.ui.daily

const val FILE_DIR_CHAT="chat" //聊天图片文件夹

//拍照临时路径
const val cropPic="crop_pic.png"
