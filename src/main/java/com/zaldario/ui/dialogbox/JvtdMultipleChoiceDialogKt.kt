/*
 * Argument keys shared by newInstance and onViewCreated of the multiple-choice dialog.
 */
@file:JvmName("JvtdMultipleChoiceDialogKt")

package com.zaldario.ui.dialogbox

const val ARG_MULTIPLE_ITEM_DATA = "item_data"

const val ARG_MULTIPLE_ITEM_INDEX = "item_index"

const val ARG_MULTIPLE_ITEM_TITLE = "item_title"
