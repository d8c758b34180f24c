/*
 * Argument keys written by ItemListPicker.newInstance and read back in its onViewCreated.
 */
@file:JvmName("ItemListPickerKt")

package com.zaldario.work.base.widget

const val ARG_ITEM_DATA = "item_data"
const val ARG_ITEM_INDEX = "item_index"
const val ARG_ITEM_TITLE = "item_title"
