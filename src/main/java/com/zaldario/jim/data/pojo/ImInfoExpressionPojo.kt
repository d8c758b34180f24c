/*
 * Bundles one emoji with an appendable name buffer and a senderIds map; each instance gets its own
 * default buffer and map.
 */
package com.zaldario.jim.data.pojo

import java.util.HashMap

data class ImInfoExpressionPojo (
        val emoji: String = "",
        val nameList: StringBuilder = StringBuilder(),
        val senderIds: HashMap<String, String> = hashMapOf()){

}
