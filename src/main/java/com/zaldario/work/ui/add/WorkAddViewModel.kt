package com.zaldario.work.ui.add

/**
 * Same limit as the "/350" counter in the detail collector.
 */
const val WORK_INPUT_COUNT = 350
