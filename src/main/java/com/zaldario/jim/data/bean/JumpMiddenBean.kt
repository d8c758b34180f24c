/*
 * Pairs one ImInfoItemPojo, index, with a nullable list of them; both can be reassigned.
 */
package com.zaldario.jim.data.bean

import com.zaldario.jim.data.pojo.ImInfoItemPojo

data class JumpMiddenBean(var index: ImInfoItemPojo?,var data:List<ImInfoItemPojo>?)
