/*
 * Carries feedback text, a mobile number, image URLs and a type, each of which may be null.
 */
package com.zaldario.jim.data.api.request

data class RequestSaveFeedBack(var feedback:String?,var mobile:String?,var imageUrls:List<String>?,var type:Int?)
