/*
 * Names the DataBus channel key that the clock-in timer posts to.
 */
package com.zaldario.bop.service

const val SPEED_CLOCK_IN = "SPEED_CLOCK_IN"
