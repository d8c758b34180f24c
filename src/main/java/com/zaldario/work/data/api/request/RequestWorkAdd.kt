/*
 * Mutable body shared by the add and update calls; every field starts null except repeatType,
 * which defaults to 1.
 */
package com.zaldario.work.data.api.request

class RequestWorkAdd {
    var repeatType: Int = 1
    var participateList: ArrayList<String>? = null
    var taskIntanceId: String? = null
    var expirationTime: String? = null
    var remindTime: String? = null
    var taskContent: String? = null
    var endRepeatDate: String? = null
}
