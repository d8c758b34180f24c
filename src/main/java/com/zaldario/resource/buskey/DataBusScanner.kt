package com.zaldario.resource.buskey

/**
 * The text a QR code scan read; null when nothing was read.
 */
data class DataBusScanner(
    /* 扫码结果 */
    val text: String?
)
