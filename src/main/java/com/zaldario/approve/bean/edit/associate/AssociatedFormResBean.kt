/*
 * Holds one page of form rows as string-keyed maps, plus a more-pages flag.
 */
package com.zaldario.approve.bean.edit.associate

import com.zaldario.utils.net.libray.bean.BaseJsonEntity

class AssociatedFormResBean : BaseJsonEntity() {
    var hasNextPage = false
    var list: List<Map<String, Any>>? = null
}
