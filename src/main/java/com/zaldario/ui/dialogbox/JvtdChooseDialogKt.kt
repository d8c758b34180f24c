/*
 * Argument keys shared by newInstance and onViewCreated of JvtdChooseDialog.
 */
package com.zaldario.ui.dialogbox

const val ARG_ITEM_DATA = "item_data"
const val ARG_ITEM_INDEX = "item_index"
const val ARG_ITEM_TITLE = "item_title"
