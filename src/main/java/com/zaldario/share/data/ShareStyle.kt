/*
 * Picks which entries ShareDialog lists and how ShareAdapter spaces them.
 */
package com.zaldario.share.data

enum class ShareStyle {
    NORMAL, LESS, MORE, OTHER, REFRESH
}
