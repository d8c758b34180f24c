package com.zaldario.work.ext

import com.zaldario.common.net.Net

/**
 * The full address of an image path the server gave: absolute http(s) addresses stay as they are,
 * relative paths are joined as Net.HOST + "file" + path (the path brings its own leading slash).
 */
fun String.buildImageNetPath(): String =
    if (startsWith("http")) this else Net.HOST + "file" + this
