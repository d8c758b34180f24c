/*
 * A serializable photo record: both names default to empty and may be null, but the path may not.
 */
package com.zaldario.app.attendance.data.bean

import java.io.Serializable

class ClockInPhotoFileEntity(var orgFileName: String? = "", var fileName: String? = "",var filePath:String="") :
    Serializable {


}
