package com.zaldario.jim.data.bean

//请求那个会话
data class MessageFetchRelativeBean(val chatId: String?,
                                    //锚消息ID
                                    val cursorMid: String?,
                                    //锚消息之前需要获取的消息数
                                    val beforeCount: Int?,
                                    //锚消息之后需要获取的消息数
                                    val afterCount: Int?)
