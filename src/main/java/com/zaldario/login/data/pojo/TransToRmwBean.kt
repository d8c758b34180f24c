/*
 * Pairs an optional image file with a forwarding type defaulting to 2.
 */
package com.zaldario.login.data.pojo

import java.io.File

data class TransToRmwBean(var imageFile: File?=null, var forwardingType:Int?=2)
