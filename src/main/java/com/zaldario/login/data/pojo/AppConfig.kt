package com.zaldario.login.data.pojo

/**
 * Groups five nullable, read-only URL strings, so any of them may be absent.
 */
data class AppConfig(val h5Url:String?,
                            val imUrl:String?,
                            val apiUrl:String?,
                            val socketUrl:String?,
                            val fileUrl:String?
)
