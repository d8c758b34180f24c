package com.zaldario.jim.data.bean

/**
 * One element of an app-assistant message body (AppNotifyTag: div, hr, plain_text, img, link,
 * button, buttonGroup, at). text carries the words and their style, url the picture of an img or
 * the page a link or button opens; a div or buttonGroup holds its children in elements.
 */
class Elements {
    var tag: String? = null
    var text: TextEntity? = null
    var url: String? = null
    var elements: List<Elements>? = null
}
