/*
 * Picture entry whose uid and name are fixed at construction; only url can be reassigned.
 */
package com.zaldario.jim.data.pojo

data class ImChatPicPojo (val uid: String? = "",
                          val name: String? = "",
                          var url: String? = ""){


}
