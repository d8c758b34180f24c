/*
 * Argument keys that newInstance writes and onViewCreated reads back.
 */
@file:JvmName("JvtdSingleChoiceDialogKt")

package com.zaldario.ui.dialogbox

const val ARG_SINGLE_ITEM_DATA = "item_data"
const val ARG_SINGLE_ITEM_INDEX = "item_index"

const val ARG_SINGLE_ITEM_TITLE = "item_title"
