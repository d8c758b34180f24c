/*
 * Groups a general URL with Android, iOS and PC URLs.
 */
package com.zaldario.jim.data.bean

import com.google.gson.annotations.SerializedName

class MultiLink {
    var url: String? = null
    /**
     * Gson also accepts the key android_url for this field.
     */
    @SerializedName(value = "androidUrl", alternate = ["android_url"])
    var androidUrl: String? = null
    var iosUrl: String? = null
    var pcUrl: String? = null
}
