/*
 * Advert image data in which every field is nullable, and the show start and end times are kept as
 * strings.
 */
package com.zaldario.bop.data.bean

data class AdBean(
    val bpId: String?,
    val imgUrl: String?,
    val imgType: Int?,
    val imgFile: String?,
    val imgId: String?,
    val imgDesc: String?,
    val startShowTime: String?,
    val endShowTime: String?
)
